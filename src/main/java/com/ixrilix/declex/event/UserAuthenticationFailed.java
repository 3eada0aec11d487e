/*
 * Runs one send of a UserAuthenticationFailed_ event: init or init(errorMessage) creates the
 * object to post, build stores the caller's callbacks, and execute posts it on the default
 * EventBus, so calls must go in that order. The message lands on that separate event instance, not
 * on this object's own errorMessage field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserAuthenticationFailed {
    public static abstract class EventFinishedRunnable implements Runnable {
        public UserAuthenticationFailed_ event;

        /**
         * Stores the event in the public field before run(), so a subclass's run body can read it.
         */
        public void onEventFinished(UserAuthenticationFailed_ event) {
            this.event = event;
            run();
        };
    }
    
    String errorMessage;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private UserAuthenticationFailed_ event;
    
    void init() {
        event = UserAuthenticationFailed_.create();
    }
    
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }
    
    void execute() {
    
        // No subscriber means failure: Failed gets null, nothing is posted and Finished never
        // runs.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserAuthenticationFailed_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }
    
        if (Finished != null) {
            // Example: if the receiver runs getNextListener() twice, called is already true the
            // second time, so Finished runs once.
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
