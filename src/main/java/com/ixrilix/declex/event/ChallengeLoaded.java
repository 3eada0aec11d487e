/*
 * Base action that posts a ChallengeLoaded_ event carrying a MatchTournamentEvent on the default
 * EventBus. Callers run init() or init(challenge) first to create the event, then build() to store
 * the callbacks, then execute(). execute() calls the failure callback with null and stops if
 * nothing subscribes to ChallengeLoaded_. Otherwise it attaches wrappers that fire each callback
 * at most once, then posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.greenrobot.eventbus.EventBus;

public class ChallengeLoaded {

    private ChallengeLoaded_ event;

    private OnFailedRunnable Failed;

    private EventFinishedRunnable Finished;

    public abstract static class EventFinishedRunnable implements Runnable {
        public ChallengeLoaded_ event;

        public void onEventFinished(ChallengeLoaded_ event) {
            this.event = event;
            run();
        }
    }

    MatchTournamentEvent challenge;

    void init() {
        event = ChallengeLoaded_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if (!EventBus.getDefault().hasSubscriberForEvent(ChallengeLoaded_.class)) {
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

        if (this.Failed != null) {
            event.setFailedListener(new OnFailedRunnable() {
                // The wrapper forwards its inherited e value; the called flag limits the failure
                // callback to one invocation.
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
     * init() must run first so that the event exists before the challenge is set on it.
     */
    void init(MatchTournamentEvent challenge) {
        init();
        event.setChallenge(challenge);
    }


}
