/*
 * Runs one post of a LiveScoreLanesLoadedFromCache_ event carrying a list of lanes. init or
 * init(list) creates the event and sets its list, build stores the finished and failed callbacks,
 * and execute wraps those callbacks, attaches them to the event and posts it on the default
 * EventBus. execute needs init first, since it uses the event field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveScoreLanesLoadedFromCache {

    List<LiveScoresLane_> liveScoresLanes;
    private LiveScoreLanesLoadedFromCache_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * Calling it again starts a new event, so listeners set by an earlier execute are not carried
     * over.
     */
    void init() {
        event = LiveScoreLanesLoadedFromCache_.create();
    }

    void build(
            EventFinishedRunnable Finished,
            OnFailedRunnable Failed
    ) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // No subscriber for the event class means the failed callback receives null and the method
        // returns without posting.
        if (!EventBus.getDefault().hasSubscriberForEvent(LiveScoreLanesLoadedFromCache_.class)) {
            if (Failed != null) Failed.onFailed(null);
            return;
        }

        if (Finished != null) {
            // The called flag means later runs of this listener do nothing, so the finished
            // callback fires at most once.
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
     * The list is set on the new event object; this instance's liveScoresLanes field stays as it
     * was.
     */
    void init(java.util.List<com.telvolin.model.livescores.LiveScoresLane_> liveScoresLanes) {
        init();
        event.setLiveScoresLanes(liveScoresLanes);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LiveScoreLanesLoadedFromCache_ event;

        /**
         * Keeps the event in a field before run() so the run body can use it.
         */
        public void onEventFinished(LiveScoreLanesLoadedFromCache_ event) {
            this.event = event;
            this.run();
        }
    }
}
