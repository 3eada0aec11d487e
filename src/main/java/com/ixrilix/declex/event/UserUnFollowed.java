/*
 * Drives an unfollow event carrying a boolean through the default EventBus. init(unfollowed) calls
 * init() to create the event and then copies the flag onto it. build() keeps the callbacks, and
 * execute() either reports failure or attaches one-shot wrappers and posts the event. Because
 * execute() dereferences the event field, one of the init methods must run first when a subscriber
 * exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserUnFollowed {

    void init(){
        event = UserUnFollowed_.create();
    }

    void build( final EventFinishedRunnable Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute (){
        if (!EventBus.getDefault().hasSubscriberForEvent(UserUnFollowed_.class)) {
            if(Failed!= null) Failed.onFailed(null);
            return;
        }

        if(Finished != null) event.setNextListener(new Runnable() {
            boolean called = false;
            @Override
            public void run() {
                // The guard lets the wrapped Finished run at most once, even if a subscriber
                // invokes the continuation repeatedly.
                if(called) return;
                called = true;

                Finished.onEventFinished(event);
            }
        });
        if(Failed != null) event.setFailedListener(new OnFailedRunnable() {
            boolean called = false;
            @Override
            public void run() {
                if(called) return;
                called = true;

                Failed.onFailed (e);
            }
        });

        event.postEvent();
    }

    private UserUnFollowed_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    boolean unfollowed;

    void init(boolean unfollowed) {

        init();

        event.setUnfollowed(unfollowed);
    }

    public static abstract class EventFinishedRunnable implements Runnable {

        public UserUnFollowed_ event;

        public void onEventFinished(UserUnFollowed_ event){
            this.event = event;
            run();
        }

    }
}
