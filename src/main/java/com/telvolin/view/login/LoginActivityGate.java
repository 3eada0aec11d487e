/*
 * Adds static Done and OnResult flags and accessors for static callback fields. Its chainable
 * overrides return this, typed as the gate, so a call chain keeps that type.
 */
package com.telvolin.view.login;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.data.DeepLinkingData;

public class LoginActivityGate extends LoginActivityActionHolder{

	public static boolean OnResult = true;
	public static boolean Done = true;
	protected static Runnable $Done;
	protected static OnActivityResultRunnable $OnResult;
	public static Runnable Done(){
		return $Done;
	}
	public static OnActivityResultRunnable OnResult(){
		return $OnResult;
	}
	public void fire(){}
	public LoginActivityGate withResult(int requestCode){ return this;}
	public LoginActivityGate withResult(){ return this;}
	public LoginActivityGate deepLinkingData(DeepLinkingData deepLinkingData){return this;}

}
