/*
 * Adds a static Started flag and an accessor for a static Started callback. Each chainable
 * override only returns this, typed as the gate, so chained calls keep the gate type without
 * changing the holder's state.
 */
package com.telvolin.view.login;

public class LoginFragmentGate extends LoginFragmentActionHolder{

	public static boolean Started = true;
	protected static Runnable $Started;
	public static Runnable Started(){
		return $Started;
	}
	public void fire(){}
	public LoginFragmentGate isWaitingForLoginAfterActivate(boolean isWaitingForLoginAfterActivate){return this;}
	public LoginFragmentGate activateToken(java.lang.String activateToken){return this;}
	public LoginFragmentGate replace(){ return this;}
	public LoginFragmentGate add(){ return this;}
	public LoginFragmentGate container(int containerViewId){ return this;}
	public LoginFragmentGate addToBackStack(){ return this;}
	public LoginFragmentGate addToBackStack(java.lang.String name){ return this;}

}
