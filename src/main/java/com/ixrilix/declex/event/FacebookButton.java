/*
 * Sends one FacebookButton_ event over the default EventBus. init creates the event object, build
 * remembers the finish and failure callbacks, and execute reports failure when nothing subscribes
 * or otherwise attaches the callbacks and posts. The order init, build, execute matters, because
 * execute uses the event field once a subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class FacebookButton  {
    private FacebookButton_ event;

    private EventFinishedRunnable Finished; 

    private OnFailedRunnable Failed; 

     void init() {
        event = FacebookButton_.create();

    }

     void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) { 
        this.Finished = Finished;
        this.Failed = Failed;
    }

     void execute() { 
        // With no subscriber for FacebookButton_, the failure callback gets null and the event is
        // not posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(FacebookButton_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

         if (Finished != null ) {
            event.setNextListener(new Runnable() {
                // Ensures the finish callback runs only once per wrapper.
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
        public FacebookButton_ event;

        /**
         * Stores the event first so that the overriding run can read it.
         */
        public void onEventFinished(FacebookButton_  event) {
            this.event = event;
            run();
        }
    }

}
