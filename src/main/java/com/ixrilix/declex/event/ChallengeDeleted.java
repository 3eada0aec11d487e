/*
 * Base action that posts a ChallengeDeleted_ event with no payload on the default EventBus. init()
 * must run before execute(), since it creates the event the callbacks are attached to, and build()
 * supplies the finish and failure callbacks. execute() calls the failure callback with null when
 * nothing subscribes to ChallengeDeleted_. Otherwise it wraps each non-null callback so it fires
 * at most once, then posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ChallengeDeleted {

    private ChallengeDeleted_ event;

    private OnFailedRunnable Failed;

    private EventFinishedRunnable Finished;

    /**
     * Callers subclass this and read the event field inside run().
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public ChallengeDeleted_ event;

        public void onEventFinished(ChallengeDeleted_ event) {
            this.event = event;
            run();
        }
    }

    void init() {
        event = ChallengeDeleted_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if (!EventBus.getDefault().hasSubscriberForEvent(ChallengeDeleted_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (this.Finished != null) {
            event.setNextListener(new Runnable() {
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

        // Without a failure callback, the event is posted with a null failed listener.
        if (this.Failed != null) {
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


}
