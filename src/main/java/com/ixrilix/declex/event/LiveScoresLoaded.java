/*
 * Runs one post of a LiveScoresLoaded_ event carrying LiveScores_. init or init(liveScores)
 * creates the event and sets its payload, build stores the two callbacks, and execute wraps them,
 * attaches them to the event and posts it on the default EventBus. execute depends on init having
 * set the event field first.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.livescores.LiveScores_;

import org.greenrobot.eventbus.EventBus;

public class LiveScoresLoaded {

    LiveScores_ liveScores;
    private LiveScoresLoaded_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * Each call replaces the event, so listeners from a previous execute are lost.
     */
    void init() {
        event = LiveScoresLoaded_.create();
    }

    void build(
            EventFinishedRunnable Finished,
            OnFailedRunnable Failed
    ) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber for the event class, the failed callback receives null and nothing is
        // posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(LiveScoresLoaded_.class)) {
            if (Failed != null) Failed.onFailed(null);
            return;
        }

        if (Finished != null) {
            // The called flag guards the finished callback so it runs at most once, even if the
            // subscriber runs this listener repeatedly.
            event.setNextListener(new Runnable() {
                boolean called  = false;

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
            event.setFailedListener(new OnFailedRunnable() {
                boolean called  = false;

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
     * Puts the scores on the new event object, not on this instance's liveScores field.
     */
    void init(com.telvolin.model.livescores.LiveScores_ liveScores) {
        init();
        event.setLiveScores(liveScores);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LiveScoresLoaded_ event;

        /**
         * Stores the event first so the run body can read it.
         */
        public void onEventFinished(LiveScoresLoaded_ event) {
            this.event = event;
            this.run();
        }
    }
}
