/*
 * Drives one dispatch of a LeaderboardsLoaded_ event over the default EventBus. init builds the
 * event and attaches the leaderboard, build records the callbacks, and execute wraps them and
 * posts. init must be called before execute, because execute uses the event object that init
 * creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.Leaderboard_;

import org.greenrobot.eventbus.EventBus;

public class LeaderboardsLoaded {
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    Leaderboard_ leaderboard;

    void init() {
        event = LeaderboardsLoaded_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
    {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute()
    {
        // If no subscriber is registered, the event is skipped and the failure callback, if set,
        // receives null.
        if (!EventBus.getDefault().hasSubscriberForEvent(LeaderboardsLoaded_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {
                // Once called is true, further runs of this listener do nothing, so the finished
                // callback fires at most once.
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

    private LeaderboardsLoaded_ event;

    /**
     * The leaderboard is set on the new event object, not on this instance's leaderboard field.
     */
    void init(Leaderboard_ leaderboard) {
        this.init();
        event.setLeaderboard(leaderboard);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LeaderboardsLoaded_ event;

        public void onEventFinished(LeaderboardsLoaded_ event) {
            this.event = event;
            run();
        }
    }

}
