/*
 * Sends a UserRegistered_ event with a registration message through the default EventBus, with
 * optional completion and failure callbacks. The order is init(message), then build, then execute.
 * init creates the event and copies the message onto it, and build keeps the callbacks. execute
 * either reports failure with null when UserRegistered_ has no subscriber, or attaches Finished to
 * the event as its next listener and posts it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserRegistered 
{
    private UserRegistered_ event;
    String registrationMessage;


    /**
     * Records the event it receives and then runs, so run can read event.
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public UserRegistered_ event;
        public void onEventFinished(UserRegistered_ e) {
            event = e;
            run();
        }
    }

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    void init(){
        event = UserRegistered_.create();
    }
    void build(EventFinishedRunnable  Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // The subscriber check comes first, so no callback is attached and nothing is posted when
        // no one listens.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserRegistered_.class)){
            if (Failed!=null){
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished!=null) {
            event.setNextListener( new Runnable() {
                // The flag stops Finished from running more than once, however many times this
                // runnable is called.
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
     * Goes through init(), so each call starts from a new event, and it sets only the message.
     */
    void init(String registrationMessage){
        init();
        event.setRegistrationMessage(registrationMessage);

    }
}
