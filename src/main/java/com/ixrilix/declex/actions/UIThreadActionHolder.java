/*
 * Posts the Runnable given to build onto the main looper of context when execute runs; with no
 * Runnable set, execute does nothing.
 */
package com.ixrilix.declex.actions;

import android.content.Context;
import android.os.Handler;

public class UIThreadActionHolder {
	
	Context context;
	
	Runnable Run;
	
	void init(){}
	
    void build(Runnable Run){
    	this.Run = Run;
    }

    void execute() {
    	if (Run != null) {
    		Handler mainHandler = new Handler(context.getMainLooper());
    		// post queues the Runnable even when called from the main thread, so Run never runs
    		// inline.
    		mainHandler.post(Run);
    	}
    }
}
