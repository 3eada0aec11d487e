/*
 * Action that broadcasts a completed game, with its scorecard result, over the default EventBus.
 * The expected order is init, build, execute: init creates the CurrentGameWasCompleted_ event and
 * copies in the scorecard, build keeps the callbacks, and execute posts. If no subscriber exists
 * for the event class, execute calls Failed with null and posts nothing; otherwise it wraps each
 * non-null callback in a guard that fires at most once and attaches it to the event before
 * posting.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardResult_;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast the message that the current game was completed
 */
@UseEvents
@ActionFor("CurrentGameWasCompleted")
@EBean
public class CurrentGameWasCompleted {
    /**
     * Payload read by subscribers through the event subclass; init(scorecardResult) sets it on the
     * event instance, not on this action.
     */
    ScorecardResult_ scorecardResult;

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    /**
     * Recreated by each init call, so any listeners on an earlier event are lost.
     */
    private CurrentGameWasCompleted_ event;

    void init() {
        event = CurrentGameWasCompleted_.create();
    }

    void init(final ScorecardResult_ scorecardResult) {
        init();
        event.setScorecardResult(scorecardResult);
    }

    void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        this.Finished = finished;
        this.Failed = failed;
    }

    void execute() {
        // Without a subscriber the event would vanish unseen, so failure is reported immediately
        // with a null cause.
        if (!EventBus.getDefault().hasSubscriberForEvent(CurrentGameWasCompleted_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // Guard flag keeps Finished from running more than once per execute, however often
            // subscribers call run.
            event.setNextListener(new Runnable() {
                boolean called;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            });
        }

        if (Failed != null) {
            // Failure wrapper uses the same once-only guard as the success wrapper.
            event.setFailedListener(new OnFailedRunnable() {
                boolean called;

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
        public CurrentGameWasCompleted_ event;

        /**
         * Saves the event for run() to read, then runs the caller's code.
         */
        public void onEventFinished(CurrentGameWasCompleted_ event) {
            this.event = event;
            run();
        }
    }
}
