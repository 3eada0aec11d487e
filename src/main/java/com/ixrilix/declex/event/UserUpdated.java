/*
 * Drives a user-update event carrying a User_ through the default EventBus. init(user) calls
 * init() to create the event and then attaches the user to it. build() keeps the callbacks, and
 * execute() either reports failure or attaches one-shot wrappers and posts. One of the init
 * methods must run before execute() when a subscriber exists, since execute() dereferences the
 * event field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

public class UserUpdated {

    void init(){
        event = UserUpdated_.create();
    }

    void build( final EventFinishedRunnable Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute (){
        // Without a subscriber for UserUpdated_, Failed gets null and the event is never posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserUpdated_.class)) {
            if(Failed!= null) Failed.onFailed(null);
            return;
        }

        if(Finished != null) event.setNextListener(new Runnable() {
            boolean called = false;

            @Override
            public void run() {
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

    private UserUpdated_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    User_ user;

    void init(User_ user) {

        init();

        event.setUser(user);
    }

    public static abstract class EventFinishedRunnable implements Runnable {

        public UserUpdated_ event;

        public void onEventFinished(UserUpdated_ event){
            this.event = event;
            run();
        }

    }
}
