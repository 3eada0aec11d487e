/*
 * Sends one CurrentWillGameChanged_ over the default EventBus: init makes the event object, build
 * keeps the finish and failure callbacks, and execute attaches them and posts. Keep that order,
 * because once a subscriber exists execute uses the event field that init sets.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class CurrentWillGameChanged  {
    private CurrentWillGameChanged_ event;

    private EventFinishedRunnable Finished; 

    private OnFailedRunnable Failed; 

     void init() {
        event = CurrentWillGameChanged_.create();

    }

     void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) { 
        this.Finished = Finished;
        this.Failed = Failed;
    }

     void execute() { 
        // If nothing subscribes to CurrentWillGameChanged_, the failure callback, when present,
        // gets null and the post is skipped.
        if (!EventBus.getDefault().hasSubscriberForEvent(CurrentWillGameChanged_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

         if (Finished != null ) {
            event.setNextListener(new Runnable() {
                // A flag per wrapper, so repeated runs reach the finish callback only once.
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

    public static abstract class EventFinishedRunnable implements Runnable {
        public CurrentWillGameChanged_ event;

        /**
         * Assigning the field first lets the overriding run read the delivered event.
         */
        public void onEventFinished(CurrentWillGameChanged_  event) {
            this.event = event;
            run();
        }
    }

}
