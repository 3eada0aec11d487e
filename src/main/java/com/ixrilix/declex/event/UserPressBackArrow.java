/*
 * Sends a payload-free UserPressBackArrow_ event through the default EventBus, with optional
 * completion and failure callbacks. init must run before execute because it creates the event that
 * gets posted, and build stores the callbacks. If nothing subscribes to UserPressBackArrow_,
 * execute reports failure with null and returns without posting. If there is a subscriber,
 * Finished is placed on the event as its next listener, and the event is then posted.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserPressBackArrow 
{
    private UserPressBackArrow_ event;



    /**
     * Saves the finished event in its public field before calling run.
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public UserPressBackArrow_ event;
        public void onEventFinished(UserPressBackArrow_ e) {
            event = e;
            run();
        }
    }

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    void init(){
        event = UserPressBackArrow_.create();
    }
    void build(EventFinishedRunnable  Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber, the callbacks are never attached to the event and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserPressBackArrow_.class)){
            if (Failed!=null){
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished!=null) {
            event.setNextListener( new Runnable() {
                // Guards Finished so repeated calls run it once.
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

}
