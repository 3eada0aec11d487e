/*
 * Action bean that posts a no-live-game-feature event with no payload on the default EventBus.
 * Call init() to create the event, build() to store the Finished and Failed callbacks, then
 * execute(). When no one subscribes, Failed is called with null and nothing is posted. Otherwise
 * each supplied callback is wrapped to fire at most once, attached to the event, and the event is
 * posted. A subscriber finishes the action by running the event's next listener, which hands the
 * event to Finished.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;

@UseEvents
@ActionFor("ShowNoLiveGameFeatureEnabled")
@EBean
public class ShowNoLiveGameFeatureEnabled {

    /**
     * Null until init() runs; execute() dereferences it.
     */
    private ShowNoLiveGameFeatureEnabled_ event;

    void init() {
        event = ShowNoLiveGameFeatureEnabled_.create();
    }

    private EventFinishedRunnable Finished;

    private OnFailedRunnable Failed;

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber, Finished never runs.
        if (!org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(ShowNoLiveGameFeatureEnabled_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {

                // Prevents a second run of the next listener from firing Finished again.
                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        ShowNoLiveGameFeatureEnabled.this.Finished.onEventFinished(event);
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
                        ShowNoLiveGameFeatureEnabled.this.Failed.onFailed(e);
                    }
                }
            });
        }

        // Posted only after both listeners are attached, because delivery may happen inside this
        // call.
        event.postEvent();
    }

    public abstract static class EventFinishedRunnable
    implements Runnable {
        public ShowNoLiveGameFeatureEnabled_ event;
        /**
         * Stores the event in the public field before calling run(), so run() can read it.
         */
        public void onEventFinished(ShowNoLiveGameFeatureEnabled_ event) {
            this.event = event;
            run();
        }
    }
}
