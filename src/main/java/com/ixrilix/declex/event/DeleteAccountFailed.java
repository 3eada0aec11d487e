/*
 * Delivers one DeleteAccountFailed_ event, which can carry an error message, over the default
 * EventBus. init or init(errorMessage) creates the event, build keeps the finish and failure
 * callbacks, and execute either reports failure when nothing subscribes or attaches the callbacks
 * and posts. init must run before execute.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountFailed  {
    private DeleteAccountFailed_ event;

    private EventFinishedRunnable Finished; 

    private OnFailedRunnable Failed;
    
    /**
     * Package-visible, so the accessors in DeleteAccountFailed_ read and write it directly.
     */
    String errorMessage;

     void init() {
        event = DeleteAccountFailed_.create();

    }

     void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) { 
        this.Finished = Finished;
        this.Failed = Failed;
    }

     void execute() { 
        // Without a subscriber, the failure callback gets null and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(DeleteAccountFailed_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

         if (Finished != null ) {
            event.setNextListener(new Runnable() {
                // Limits the finish callback to a single call.
                boolean called = false;
                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            });
         }

         if (Failed != null ) {
            event.setFailedListener(new OnFailedRunnable() {
                boolean called = false;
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
     * Sets the message on the newly created event, not on this object's own errorMessage field.
     */
    void init(String errorMessage) {
        init();
        event.setErrorMessage(errorMessage);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public DeleteAccountFailed_ event;

        public void onEventFinished(DeleteAccountFailed_  event) {
            this.event = event;
            run();
        }
    }

}
