/*
 * Action that announces a finished challenge over the default EventBus, carrying the challenge and
 * the player-completion data. Call init first, with or without the payload, then build to register
 * callbacks, then execute; execute dereferences the event that init creates, so skipping init
 * leaves nothing to post. When nothing subscribes to CurrentChallengeFinished_, execute reports
 * failure at once; otherwise it attaches once-only wrappers around the callbacks to the event and
 * posts it, leaving subscribers to trigger them.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast the message that the current challenge is finished
 */
@UseEvents
@ActionFor("CurrentChallengeFinished")
@EBean
public class CurrentChallengeFinished {
    /**
     * Payload fields read and written through the CurrentChallengeFinished_ getters and setters;
     * init(challenge, data) fills the event object's copies and leaves this action's fields as
     * they were.
     */
    MatchTournamentEvent challenge;

    PlayerCompletedData_ playerCompletedData;

    /**
     * Caller callbacks stored by build; either may be null, and execute then skips the matching
     * listener.
     */
    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    /**
     * Event posted by execute; every init call replaces it with a fresh instance, dropping any
     * listeners attached to the previous one.
     */
    private CurrentChallengeFinished_ event;

    void init() {
        event = CurrentChallengeFinished_.create();
    }

    void init(final MatchTournamentEvent challenge, final PlayerCompletedData_ playerCompletedData) {
        init();
        event.setChallenge(challenge);
        event.setPlayerCompletedData(playerCompletedData);
    }

    void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        this.Finished = finished;
        this.Failed = failed;
    }

    void execute() {
        // hasSubscriberForEvent decides whether posting could reach anyone; with no subscriber,
        // Failed receives null and nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(CurrentChallengeFinished_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // The called flag lets the wrapper hand the event to Finished at most once, even if
            // several subscribers run it.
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
            // Same once-only guard for the failure path, so repeated failure reports from
            // subscribers reach Failed a single time.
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
        public CurrentChallengeFinished_ event;

        /**
         * Stores the delivered event in the public field before run(), so a subclass's run body
         * can read it.
         */
        public void onEventFinished(CurrentChallengeFinished_ event) {
            this.event = event;
            run();
        }
    }
}
