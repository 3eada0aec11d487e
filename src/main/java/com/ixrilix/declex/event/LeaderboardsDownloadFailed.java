/*
 * Drives one dispatch of a LeaderboardsDownloadFailed_ event over the default EventBus. init
 * creates the event object and copies the error message onto it, and build stores the callbacks.
 * execute then checks for subscribers, attaches once-only wrappers and posts. init must run before
 * execute, which dereferences the event object.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LeaderboardsDownloadFailed {
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    String errorMessage;

    void init() {
        event = LeaderboardsDownloadFailed_.create();
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
    {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute()
    {
        // With no subscriber registered, nothing is posted. The failure callback, if present, is
        // called with null instead.
        if (!EventBus.getDefault().hasSubscriberForEvent(LeaderboardsDownloadFailed_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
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
            // The called flag means the failure callback is passed on at most once, even if a
            // subscriber runs the wrapper repeatedly.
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

    private LeaderboardsDownloadFailed_ event;

    /**
     * The message goes onto the new event object; this instance's errorMessage field is not
     * touched.
     */
    void init(String errorMessage) {
        this.init();
        event.setErrorMessage(errorMessage);
    }

    public static abstract class EventFinishedRunnable implements Runnable {
        public LeaderboardsDownloadFailed_ event;

        public void onEventFinished(LeaderboardsDownloadFailed_ event) {
            this.event = event;
            run();
        }
    }

}
