/*
 * Action bean that posts a scroll-update event with no payload on the default EventBus and reports
 * back through callbacks. Call init() first to create the event object, then build() to store the
 * Finished and Failed callbacks, then execute(). When no one subscribes, execute() reports failure
 * and stops. Otherwise it attaches once-only wrappers to the event and then posts it. A subscriber
 * completes the action by running the event's next listener, which passes the event to Finished.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;

@UseEvents
@ActionFor("LeaderboardBarLayoutUpdateScrolled")
@EBean
public class LeaderboardBarLayoutUpdateScrolled {

    /**
     * Stays null until init() runs, and execute() dereferences it, so init() must come first.
     */
    private LeaderboardBarLayoutUpdateScrolled_ event;

    void init() {
        event = LeaderboardBarLayoutUpdateScrolled_.create();
    }

    private EventFinishedRunnable Finished;

    private OnFailedRunnable Failed;

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber, Failed receives null, nothing is posted, and Finished is never
        // called.
        if (!org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(LeaderboardBarLayoutUpdateScrolled_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {

                // This flag means that if a subscriber runs the next listener twice, Finished
                // still fires only once.
                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        LeaderboardBarLayoutUpdateScrolled.this.Finished.onEventFinished(event);
                    }
                }
            });
        }

        if (Failed != null) {
            event.setFailedListener(new OnFailedRunnable() {

                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        LeaderboardBarLayoutUpdateScrolled.this.Failed.onFailed(e);
                    }
                }
            });
        }

        // The listeners are attached before posting because EventBus may deliver on the posting
        // thread, inside this call.
        event.postEvent();
    }

    public abstract static class EventFinishedRunnable
    implements Runnable {
        public LeaderboardBarLayoutUpdateScrolled_ event;
        /**
         * Stores the event in the public field and then calls run(), so an implementation's run()
         * can read this.event.
         */
        public void onEventFinished(LeaderboardBarLayoutUpdateScrolled_ event) {
            this.event = event;
            run();
        }
    }
}
