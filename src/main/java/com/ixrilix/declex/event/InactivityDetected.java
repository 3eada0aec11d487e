/*
 * Action that broadcasts detected player inactivity, carrying a leaderboard player, over the
 * default EventBus. The order is init, to create the InactivityDetected_ event and optionally set
 * the player, then build for the callbacks, then execute. execute calls Failed with null and stops
 * when no subscriber exists for the event class; otherwise it attaches once-only wrappers around
 * any non-null callbacks and posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast the message that inactivity of a player was detected
 */
@UseEvents
@ActionFor("InactivityDetected")
@EBean
public class InactivityDetected {
	
	/**
	 * Player whose inactivity is reported; init(player) sets it on the event instance rather than
	 * on this action.
	 */
	StandingsAdapter.LeaderBoardPlayer player;

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    /**
     * Replaced on every init call, discarding earlier listeners.
     */
    private InactivityDetected_ event;

    void init() {
        event = InactivityDetected_.create();
    }

    void init(final StandingsAdapter.LeaderBoardPlayer player) {
        init();
        event.setPlayer(player);
    }

    void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        this.Finished = finished;
        this.Failed = failed;
    }

    void execute() {
        // A post nobody receives would go unnoticed, so the missing subscriber is reported through
        // Failed with null.
        if (!EventBus.getDefault().hasSubscriberForEvent(InactivityDetected_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // called keeps Finished to a single invocation per execute.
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
            // Same single-call guard for the failure path.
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
        public InactivityDetected_ event;

        /**
         * Stores the event so run() can read it, then runs.
         */
        public void onEventFinished(InactivityDetected_ event) {
            this.event = event;
            run();
        }
    }
}
