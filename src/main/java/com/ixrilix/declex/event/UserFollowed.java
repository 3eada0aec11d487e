/*
 * Runs one send of a UserFollowed_ event carrying a followed flag through the default EventBus:
 * init or init(followed) creates the event, build stores the callbacks, and execute posts. init
 * must come first or execute meets a null event. The flag is set on the event instance; this
 * object's own followed field is not written here.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserFollowed {
    public static abstract class EventFinishedRunnable implements Runnable {
        public UserFollowed_ event;

        public void onEventFinished(UserFollowed_ event) {
            this.event = event;
            run();
        };
    }
    
    boolean followed;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private UserFollowed_ event;
    
    void init() {
        event = UserFollowed_.create();
    }
    
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }
    
    void execute() {
    
        // No subscriber: the caller's Failed receives null and the event is never posted or given
        // listeners.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserFollowed_.class)) {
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
            // The called flag lets only the first run() reach Failed, forwarding e.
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
    
    /**
     * Example: init(true) creates the event, after which its getFollowed() returns true.
     */
    void init(boolean followed) {
        init();
        event.setFollowed(followed);
    }
}
