/*
 * Sends a UserFailToLoad_ event with an error message through the default EventBus in three steps:
 * init or init(errorMessage) creates the event, build keeps the caller's finished and failed
 * callbacks, and execute posts. Without init, event is null when execute runs. Only the separate
 * event instance carries the message; this object's errorMessage field is not written here.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserFailToLoad {
    public static abstract class EventFinishedRunnable implements Runnable {
        public UserFailToLoad_ event;

        /**
         * Saves the event first so the run body can use it.
         */
        public void onEventFinished(UserFailToLoad_ event) {
            this.event = event;
            run();
        };
    }
    
    String errorMessage;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private UserFailToLoad_ event;
    
    void init() {
        event = UserFailToLoad_.create();
    }
    
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }
    
    void execute() {
    
        // Example: no subscriber and Failed set means onFailed(null) runs and the method returns
        // without posting.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserFailToLoad_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }
    
        if (Finished != null) {
            // Attached only when Finished exists, so without Finished getNextListener() on the
            // event stays null.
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
                    if (!called) {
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
        event.setErrorMessage(errorMessage);
    }
}
