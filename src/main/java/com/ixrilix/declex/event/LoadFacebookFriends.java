/*
 * Runs one post of a LoadFacebookFriends_ event, which carries no data of its own. init creates
 * the event, build stores the finished and failed callbacks, and execute attaches once-only
 * wrappers of them to the event and posts it on the default EventBus. init must come before
 * execute, because execute works on the event field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LoadFacebookFriends {

    private LoadFacebookFriends_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * Calling it again replaces the event and drops listeners set by an earlier execute.
     */
    void init() {
        event = LoadFacebookFriends_.create();
    }

    void build(
            EventFinishedRunnable Finished,
            OnFailedRunnable Failed
    ) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // When nothing subscribes to the event class, the failed callback gets null and no post
        // happens.
        if (!EventBus.getDefault().hasSubscriberForEvent(LoadFacebookFriends_.class)) {
            if (Failed != null) Failed.onFailed(null);
            return;
        }

        if (Finished != null) {
            // The called flag limits the finished callback to one run, however often the
            // subscriber runs this listener.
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

    public static abstract class EventFinishedRunnable implements Runnable {
        public LoadFacebookFriends_ event;

        /**
         * Sets the event before run() so the run body can reach it.
         */
        public void onEventFinished(LoadFacebookFriends_ event) {
            this.event = event;
            this.run();
        }
    }
}
