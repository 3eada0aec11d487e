/*
 * Posts a BackPressed_ event carrying a notAllowedGoingBack flag on the default EventBus. Call
 * init first; the boolean overload sets the flag on the new event, not on this object's field.
 * Then call build with the finished and failed callbacks, then execute. If no subscriber exists,
 * execute calls Failed with null and posts nothing. Otherwise it wraps each given callback so it
 * fires at most once, and posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class BackPressed {
	
	boolean notAllowedGoingBack;
	private BackPressed_ event;

	void init() {
		this.event = BackPressed_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed){
    	this.Finished = Finished;
        this.Failed = Failed;
	}

	void execute(){

        if (!EventBus.getDefault().hasSubscriberForEvent(BackPressed_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {
                boolean called;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            });
        }
        if (Failed != null) {
            event.setFailedListener(new OnFailedRunnable() {
                boolean called;

                @Override
                public void run() {
                    if (!called) { // Avoid double firing
                        called = true;
                        // Forwards the error held in this listener's e field to Failed.
                        Failed.onFailed(e);
                    }
                }
            });
        }

        event.postEvent();
	}
	
	void init(boolean notAllowedGoingBack){
    	init();
        event.setNotAllowedGoingBack(notAllowedGoingBack);
	}

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    public static abstract class EventFinishedRunnable implements Runnable {

        public BackPressed_ event;

        public void onEventFinished(BackPressed_ event) {
            this.event = event;
            this.run();
        }

    }

}
