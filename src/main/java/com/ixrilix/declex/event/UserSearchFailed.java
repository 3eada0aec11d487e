/*
 * Sends a UserSearchFailed_ event with an error message through the default EventBus, with
 * optional completion and failure callbacks. The calls go in order: init(errorMessage) creates the
 * event and sets the message, build stores the callbacks, and execute posts. When no subscriber
 * exists for UserSearchFailed_, execute calls Failed with null and posts nothing. Otherwise
 * Finished is attached to the event as a next listener that runs once, and the event is posted.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UserSearchFailed 
{
    String errorMessage;
    private UserSearchFailed_ event;


    /**
     * Saves the event it receives into its field and then calls run.
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public UserSearchFailed_ event;
        public void onEventFinished(UserSearchFailed_ e) {
            event = e;
            run();
        }
    }

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    void init(){
        event = UserSearchFailed_.create();
    }
    void build(EventFinishedRunnable  Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Checked first, so without a subscriber no listener is attached and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserSearchFailed_.class)){
            if (Failed!=null){
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished!=null) {
            event.setNextListener( new Runnable() {
                // Ensures Finished fires at most once no matter how often this runnable is called.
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
     * Calls init() first, so the message always lands on a newly created event.
     */
    void init(String errorMessage){
        init();
        event.setErrorMessage(errorMessage);

    }
}
