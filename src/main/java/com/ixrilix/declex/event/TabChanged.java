/*
 * Action bean that posts a tab-change event with no payload on the default EventBus. The order is
 * init() to create the event, build() to store the callbacks, then execute(). With no subscriber,
 * Failed gets null and nothing is posted. Otherwise the supplied callbacks are wrapped to fire at
 * most once, attached to the event, and the event is posted. A subscriber completes the action by
 * running the next listener.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;

@UseEvents
@ActionFor("TabChanged")
@EBean
public class TabChanged {

    /**
     * Null until init() runs, which execute() requires.
     */
    private TabChanged_ event;

    void init() {
        event = TabChanged_.create();
    }

    private EventFinishedRunnable Finished;

    private OnFailedRunnable Failed;

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber, Finished never runs.
        if (!org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(TabChanged_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {

                // A repeated run of the next listener does not fire Finished again.
                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        TabChanged.this.Finished.onEventFinished(event);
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
                        TabChanged.this.Failed.onFailed(e);
                    }
                }
            });
        }

        // Posted after the listeners are attached, since delivery may occur during this call.
        event.postEvent();
    }

    public abstract static class EventFinishedRunnable
    implements Runnable {
        public TabChanged_ event;
        /**
         * Stores the event in the public field before calling run().
         */
        public void onEventFinished(TabChanged_ event) {
            this.event = event;
            run();
        }
    }
}
