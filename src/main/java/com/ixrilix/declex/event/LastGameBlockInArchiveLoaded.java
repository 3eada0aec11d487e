/*
 * Drives one dispatch of a LastGameBlockInArchiveLoaded_ event over the default EventBus. init
 * creates the event object and copies the scorecard result onto it, build stores the finished and
 * failure callbacks, and execute wraps those callbacks and posts. Calls must come in that order,
 * because execute dereferences the event object that init made.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import org.greenrobot.eventbus.EventBus;

public class LastGameBlockInArchiveLoaded {
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    ScorecardSearchBlockResult_ scorecardSearchBlockResult;

    void init() {
        event = LastGameBlockInArchiveLoaded_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
    {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute()
    {
        // When no subscriber is registered, the event is never posted. The failure callback, if
        // one was given, is called with null instead.
        if (!EventBus.getDefault().hasSubscriberForEvent(LastGameBlockInArchiveLoaded_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {
                // The called flag lets the finished callback fire at most once, however often a
                // subscriber runs this listener.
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

    private LastGameBlockInArchiveLoaded_ event;

    /**
     * The result is set on the new event object, not on this instance's own
     * scorecardSearchBlockResult field.
     */
    void init(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        this.init();
        event.setScorecardSearchBlockResult(scorecardSearchBlockResult);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LastGameBlockInArchiveLoaded_ event;

        /**
         * Stores the event before calling run, so a subclass's run body can read it from the event
         * field.
         */
        public void onEventFinished(LastGameBlockInArchiveLoaded_ event) {
            this.event = event;
            run();
        }
    }

}
