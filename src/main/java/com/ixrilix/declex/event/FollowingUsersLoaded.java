/*
 * Builds and posts an event carrying the list of users being followed on the default EventBus. The
 * order is init, then build, then execute: init(List) makes the FollowingUsersLoaded_ instance
 * through init() and sets the list on it, and build keeps the two callbacks. execute checks for
 * subscribers, attaches run-once wrappers of the callbacks to that instance, and posts it. If init
 * was skipped and a subscriber exists, event is null when execute uses it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowingUsersLoaded {

    private FollowingUsersLoaded_ event;

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;


    void init() {
        event = FollowingUsersLoaded_.create();
    }

    void build(EventFinishedRunnable Finished,
               OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // The check runs before any wrapper is attached, so with no subscriber Failed(null) is the
        // only effect.
        if (!EventBus.getDefault().hasSubscriberForEvent(FollowingUsersLoaded_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }
        
        if (Finished != null) {
            event.setNextListener(new Runnable() {
                // Per-wrapper flag: a second run() on the same wrapper is ignored, so Finished
                // fires once even if handlers run the listener more than once.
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

    public abstract static class EventFinishedRunnable implements Runnable {
        public FollowingUsersLoaded_ event;
        public void onEventFinished(FollowingUsersLoaded_ event) {
            this.event = event;
            run();
        }
    }

    List<User_> followingUsers;

    void init(List<User_> followingUsers) {
        init();

        event.setFollowingUsers(followingUsers);
    }

}
