/*
 * Runs an unclaimed-game event as an action with no payload. init creates a GameUnclaimed_
 * carrier, build records the success and failure callbacks, and execute posts the carrier on the
 * default EventBus. init must precede execute because execute uses the carrier once a subscriber
 * is registered.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class GameUnclaimed {

    public abstract static class EventFinishedRunnable implements Runnable
    {

        public GameUnclaimed_ event;

        /**
         * Sets the event field first so run can read it.
         */
        public void onEventFinished(GameUnclaimed_ event) {
            this.event = event;
             run();
        }
    }

    private GameUnclaimed.EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private GameUnclaimed_ event;
    
    void init() {
        event = GameUnclaimed_.create();
    }

    void build(final GameUnclaimed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if(!EventBus.getDefault().hasSubscriberForEvent(GameUnclaimed_.class)) {
             if(Failed != null) {
                 // Reports failure with null, since there is no exception to pass.
                 Failed.onFailed(null);
             }
             return;
        }
        // The called flag keeps Finished to a single run, however often a subscriber invokes
        // nextListener.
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
        // Same single-run guard for the failure path.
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
}
