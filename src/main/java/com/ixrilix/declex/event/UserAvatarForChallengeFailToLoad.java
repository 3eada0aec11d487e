/*
 * Drives one send of a UserAvatarForChallengeFailToLoad_ event carrying an error message over the
 * default EventBus. A caller runs init or init(errorMessage), then build with its callbacks, then
 * execute; skipping init leaves event null for execute. The finished and failed callbacks reach
 * the receiver only as once-only wrappers stored on the posted event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserAvatarForChallengeFailToLoad {
    public static abstract class EventFinishedRunnable implements Runnable {
        public UserAvatarForChallengeFailToLoad_ event;

        public void onEventFinished(UserAvatarForChallengeFailToLoad_ event) {
            this.event = event;
            run();
        };
    }
    
    String errorMessage;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private UserAvatarForChallengeFailToLoad_ event;
    
    void init() {
        event = UserAvatarForChallengeFailToLoad_.create();
    }
    
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }
    
    void execute() {
    
        // Checked before anything is attached, so with no subscriber the callbacks never land on
        // the event and only Failed(null) runs.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserAvatarForChallengeFailToLoad_.class)) {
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
            // Guards Failed like the finished wrapper: only the first run() reaches it, forwarding
            // e.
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
     * init() must come first, because it creates the event that setErrorMessage writes to.
     */
    void init(String errorMessage) {
        init();
        event.setErrorMessage(errorMessage);
    }
}
