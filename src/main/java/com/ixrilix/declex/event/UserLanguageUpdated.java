/*
 * Runs one send of a UserLanguageUpdated_ event carrying a language string through the default
 * EventBus: init or init(language) creates the event, build stores the callbacks, and execute
 * posts. Calling execute before init leaves event null. Callbacks reach the receiver as once-only
 * wrappers on the event, and the language goes onto the event, not onto this object's own field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserLanguageUpdated {
    public static abstract class EventFinishedRunnable implements Runnable {
        public UserLanguageUpdated_ event;

        /**
         * Sets event before calling run(), so the run body sees the finished event.
         */
        public void onEventFinished(UserLanguageUpdated_ event) {
            this.event = event;
            run();
        };
    }
    
    String language;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private UserLanguageUpdated_ event;
    
    void init() {
        event = UserLanguageUpdated_.create();
    }
    
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }
    
    void execute() {
    
        // No subscriber counts as failure: Failed gets null, if set, and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserLanguageUpdated_.class)) {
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
     * init() runs first so setLanguage has an event to write to.
     */
    void init(String language) {
        init();
        event.setLanguage(language);
    }
}
