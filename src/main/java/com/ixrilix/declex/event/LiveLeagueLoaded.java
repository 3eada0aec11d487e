/*
 * Runs one post of a LiveLeagueLoaded_ event. init or init(liveLeague) creates the event, build
 * stores the callbacks, and execute attaches them and posts the event on the default EventBus.
 * execute needs init first, because it calls methods on the event field, which stays null until
 * then.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.league.LeagueNew_;

import org.greenrobot.eventbus.EventBus;

public class LiveLeagueLoaded {

    LeagueNew_ liveLeague;
    private LiveLeagueLoaded_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * Each call replaces the event, dropping any listeners an earlier execute attached.
     */
    void init() {
        event = LiveLeagueLoaded_.create();
    }

    void build(
            EventFinishedRunnable Finished,
            OnFailedRunnable Failed
    ) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber registered for the event class, the failed callback gets null and
        // nothing is posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(LiveLeagueLoaded_.class)) {
            if (Failed != null) Failed.onFailed(null);
            return;
        }

        if (Finished != null) {
            // The called flag lets the finished callback run at most once, however often a
            // subscriber runs the next listener.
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
     * The league goes onto the new event object, not onto this instance's liveLeague field.
     */
    void init(com.telvolin.model.league.LeagueNew_ liveLeague) {
        init();
        event.setLiveLeague(liveLeague);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LiveLeagueLoaded_ event;

        /**
         * Stores the event before run() so the run body can read it.
         */
        public void onEventFinished(LiveLeagueLoaded_ event) {
            this.event = event;
            this.run();
        }
    }
}
