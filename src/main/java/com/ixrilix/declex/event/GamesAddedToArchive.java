/*
 * Runs an event about games added to the archive. init creates a GamesAddedToArchive_ carrier,
 * build stores the success and failure callbacks, and execute posts the carrier on the default
 * EventBus. The carrier's ids are set through GamesAddedToArchive_.setGamesIds. init must come
 * before execute, which uses the carrier once a subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class GamesAddedToArchive {

    public abstract static class EventFinishedRunnable implements Runnable
    {

        public GamesAddedToArchive_ event;

        /**
         * Stores the event before run so the run body can use it.
         */
        public void onEventFinished(GamesAddedToArchive_ event) {
            this.event = event;
             run();
        }
    }

    private GamesAddedToArchive.EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private GamesAddedToArchive_ event;
    
    void init() {
        event = GamesAddedToArchive_.create();
    }

    void build(final GamesAddedToArchive.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if(!EventBus.getDefault().hasSubscriberForEvent(GamesAddedToArchive_.class)) {
             if(Failed != null) {
                 // Failure with no subscriber passes null as the cause.
                 Failed.onFailed(null);
             }
             return;
        }
        // The called flag limits Finished to one run no matter how often nextListener is invoked.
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
        // Same one-run guard for the failure callback.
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
