/*
 * Drives one dispatch of a LeagueFinishedDataReceived_ event carrying two team scores and two team
 * point values as strings. init creates the event and copies the four values onto it, build stores
 * the callbacks, and execute checks for subscribers, wraps the callbacks and posts. Run init
 * before execute, which dereferences the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LeagueFinishedDataReceived {
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    String scoreTeam1;
    String scoreTeam2;
    String pointsTeam1;
    String pointsTeam2;

    void init() {
        event = LeagueFinishedDataReceived_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
    {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute()
    {
        // With no registered subscriber, execute returns without posting, after calling the
        // failure callback, if any, with null.
        if (!EventBus.getDefault().hasSubscriberForEvent(LeagueFinishedDataReceived_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // The called flag limits the finished callback to one firing, however many times a
            // subscriber runs this listener.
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

    private LeagueFinishedDataReceived_ event;

    /**
     * All four values are written onto the new event object. This instance's own score and points
     * fields stay as they were.
     */
    void init(String scoreTeam1, String scoreTeam2, String pointsTeam1, String pointsTeam2) {
        this.init();
        event.setScoreTeam1(scoreTeam1);
        event.setScoreTeam2(scoreTeam2);
        event.setPointsTeam1(pointsTeam1);
        event.setPointsTeam2(pointsTeam2);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LeagueFinishedDataReceived_ event;

        /**
         * Sets the event field before calling run, so run can read the four values from it.
         */
        public void onEventFinished(LeagueFinishedDataReceived_ event) {
            this.event = event;
            run();
        }
    }

}
