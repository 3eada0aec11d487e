/*
 * Action holder whose chainable calls return this without changing the container, transaction
 * method or back stack, and whose fire does nothing. The static Started flag and the $Started
 * runnable, read through Started(), are shared by all instances.
 */
package com.telvolin.view.friends.facebook;

public class FacebookFriendsFragmentGate extends FacebookFriendsFragmentActionHolder {

    protected static Runnable $Started;

    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
	
	}

    @Override
	public FacebookFriendsFragmentGate container(int containerId) {
	    
	    return this;
	}

    @Override
    public FacebookFriendsFragmentGate replace() {
        return this;
    }

    @Override
    public FacebookFriendsFragmentGate add() {
        return this;
    }

    @Override
    public FacebookFriendsFragmentGate addToBackStack() {
	    // Goes to this class's addToBackStack(String), so it also leaves the transaction
	    // untouched.
	    return addToBackStack(null);
    }

    @Override
    public FacebookFriendsFragmentGate addToBackStack(String tag) {
        return this;
    }

}
