/*
 * Runs one CurrentGameWillChange_ through the default EventBus in three steps: init creates the
 * event, build stores the finish and failure callbacks, and execute attaches them to the event and
 * posts it. The steps must come in that order, because execute dereferences the event field once a
 * subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class CurrentGameWillChange  {
    private CurrentGameWillChange_ event;

    private EventFinishedRunnable Finished; 

    private OnFailedRunnable Failed; 

     void init() {
        event = CurrentGameWillChange_.create();

    }

     void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) { 
        this.Finished = Finished;
        this.Failed = Failed;
    }

     void execute() { 
        // With no subscriber for CurrentGameWillChange_, the failure callback receives null and
        // nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(CurrentGameWillChange_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

         if (Finished != null ) {
            event.setNextListener(new Runnable() {
                // Makes the finish callback fire at most once, however often the listener is run.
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
        public CurrentGameWillChange_ event;

        /**
         * The event is stored before run so that the subclass's run can read it from the field.
         */
        public void onEventFinished(CurrentGameWillChange_  event) {
            this.event = event;
            run();
        }
    }

}
