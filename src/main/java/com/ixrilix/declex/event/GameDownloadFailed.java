/*
 * Runs a download-failure event as an action. init creates a GameDownloadFailed_ carrier,
 * init(errorMessage) also stores the text on it, and build records the success and failure
 * callbacks. execute then posts the carrier on the default EventBus. init must come before
 * execute, since execute uses the carrier whenever a subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class GameDownloadFailed {

    public abstract static class EventFinishedRunnable implements Runnable
    {

        public GameDownloadFailed_ event;

        /**
         * Stores the event before run so the subclass's run can read it.
         */
        public void onEventFinished(GameDownloadFailed_ event) {
            this.event = event;
             run();
        }
    }

    private GameDownloadFailed.EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private GameDownloadFailed_ event;
    
    void init() {
        event = GameDownloadFailed_.create();
    }

    void build(final GameDownloadFailed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if(!EventBus.getDefault().hasSubscriberForEvent(GameDownloadFailed_.class)) {
             if(Failed != null) {
                 // The failure callback receives null here because no exception exists.
                 Failed.onFailed(null);
             }
             return;
        }
        // Wrapped with a called flag, so Finished runs once even if nextListener is invoked
        // repeatedly.
        if(Finished != null) {
             event.setNextListener(new Runnable() {
                  boolean called;

                  public void run() {
                  if(!called) {
                         called = true;
                         Finished.onEventFinished(event);
                  }
                  }
             });
        }
        // Same once-only wrapping for the failure callback.
        if(Failed != null) {
             event.setFailedListener(new OnFailedRunnable() {
                  boolean called;

                  public void run() {
                  if(!called) {
                         called = true;
                         Failed.onFailed(e);
                  }
                  }
             });
        }
        event.postEvent(); 
    }

    String errorMessage;

    /**
     * The message lands on the carrier, leaving this action's own errorMessage field untouched.
     */
    void init(String errorMessage) {
        init();
        event.setErrorMessage(errorMessage);
    }
}
