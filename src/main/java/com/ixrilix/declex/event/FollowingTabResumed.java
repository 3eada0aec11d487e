/*
 * Action that announces the following tab resuming, posting a payload-free event on the default
 * EventBus. Call init to create the FollowingTabResumed_ event, build to store the callbacks, then
 * execute. execute reports failure with null when nothing subscribes to the event class; otherwise
 * it attaches once-only wrappers around the non-null callbacks and posts the event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast the message that the following tab is resumed
 */
@UseEvents
@ActionFor("FollowingTabResumed")
@EBean
public class FollowingTabResumed {
    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    /**
     * Created by init; execute needs it, so init must run first.
     */
    private FollowingTabResumed_ event;

    void init() {
        event = FollowingTabResumed_.create();
    }

    void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        this.Finished = finished;
        this.Failed = failed;
    }

    void execute() {
        // With no subscriber, Failed gets null and the event is never posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(FollowingTabResumed_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // The called flag limits Finished to one call per execute.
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
            // Failure wrapper is guarded the same way.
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
        public FollowingTabResumed_ event;

        /**
         * Records the event for run() before calling it.
         */
        public void onEventFinished(FollowingTabResumed_ event) {
            this.event = event;
            run();
        }
    }
}
