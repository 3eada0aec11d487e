/*
 * Sends a UserLoaded_ event through the default EventBus once, with optional completion and
 * failure callbacks. Calls must come in order: init or init(user) creates the event and sets its
 * user, build stores the callbacks, and execute posts. If no subscriber is registered for
 * UserLoaded_, execute reports failure with null and posts nothing. Finished does not run here; it
 * is attached to the event as its next listener, so a subscriber decides when it fires.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

public class UserLoaded 
{
    private UserLoaded_ event;
    User_ user;


    /**
     * Saves the event it is handed before calling run, so run can read the event field.
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public UserLoaded_ event;
        public void onEventFinished(UserLoaded_ e) {
            event = e;
            run();
        }
    }

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    void init(){
        event = UserLoaded_.create();
    }
    void build(EventFinishedRunnable  Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // This check happens before any callback is wired, so with no subscriber the event is
        // never posted and Finished is never attached.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserLoaded_.class)){
            if (Failed!=null){
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished!=null) {
            event.setNextListener( new Runnable() {
                // The flag means repeated calls of this runnable run Finished at most once.
                boolean called;
                @Override
                public void run() {
                    if (!called){
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            } );
        }
        if (Failed!=null) {
            event.setFailedListener( new OnFailedRunnable() {
                boolean called;
                @Override
                public void run() {
                    if (!called){
                        called = true;
                        Failed.onFailed(e);
                    }
                }
            } );
        }
        event.postEvent();
    }

    /**
     * Calls init() first, so each call replaces any earlier event with a new one before the user
     * is set.
     */
    void init(User_ user){
        init();
        event.setUser(user);

    }
}
