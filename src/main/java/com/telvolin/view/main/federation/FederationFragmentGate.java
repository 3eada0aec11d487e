/*
 * Subclass whose fluent methods return this and change nothing, so chained calls keep the gate
 * type but set no container, no mode and no back stack.
 */
package com.telvolin.view.main.federation;

public class FederationFragmentGate extends FederationFragmentActionHolder{
    public static boolean Started = true;
    protected static Runnable $Started;

    public static Runnable Started(){
        return $Started;
    }

    public void fire(){

    }
    public FederationFragmentGate replace(){
        return this;
    }
    public FederationFragmentGate add(){
        return this;
    }
    public FederationFragmentGate container(int id){
        return this;
    }
    public FederationFragmentGate addToBackStack(String tag){
        return this;
    }
    public FederationFragmentGate addToBackStack(){
        return this;
    }
}
