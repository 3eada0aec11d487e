/*
 * Drives a sign-out event through the default EventBus. init() creates the event object and
 * build() stores a finished and a failed callback. execute() then either reports failure or
 * attaches one-shot wrappers of those callbacks to the event and posts it. When a subscriber
 * exists, init() must run before execute(), because execute() dereferences the event field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserSignedOut {

    void init(){
        event = UserSignedOut_.create();
    }

    void build( final EventFinishedRunnable Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute (){
        // With no subscriber for the event class, Failed receives null and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserSignedOut_.class)) {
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

    private UserSignedOut_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;


    public static abstract class EventFinishedRunnable implements Runnable {

        public UserSignedOut_ event;

        public void onEventFinished(UserSignedOut_ event){
            this.event = event;
            run();
        }

    }
}
