/*
 * Carries an error message to subscribers of AutoLoginNotPossible_ on the default EventBus. init
 * creates the event, and init with a message stores it on that event rather than in this object's
 * errorMessage; build records the finished and failed callbacks. execute must follow init. If
 * nobody subscribes to the event class, execute calls Failed with null and returns. Otherwise it
 * installs run-once listeners for the callbacks that were given and posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class AutoLoginNotPossible {

	String errorMessage;
	
	private AutoLoginNotPossible_ event;
	
	void init() {
		this.event = AutoLoginNotPossible_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	private OnFailedRunnable Failed;
	private EventFinishedRunnable Finished;

	void execute() {

        if (!EventBus.getDefault().hasSubscriberForEvent(AutoLoginNotPossible_.class)) {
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
                        Failed.onFailed(e);
                    }
                }
            });
        }

        event.postEvent();
	}
	
	void init(String errorMessage) {
		init();
        this.event.setErrorMessage(errorMessage);
	}

    public static abstract class EventFinishedRunnable implements Runnable {
       
        public AutoLoginNotPossible_ event;

        /**
         * Stores the event before calling run so that run can read it from the event field.
         */
        public void onEventFinished(AutoLoginNotPossible_ event) {
            this.event = event;
            this.run();            
        }

    }
    
}
