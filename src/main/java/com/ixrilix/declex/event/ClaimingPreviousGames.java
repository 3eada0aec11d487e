/*
 * Runs one round trip of a ClaimingPreviousGames_ event over the default EventBus. Unlike its
 * siblings it has no payload, so only init(), build() and execute() are used, in that order.
 * execute attaches one-shot wrappers around the finished and failed callbacks to the event and
 * posts it, provided a subscriber exists.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public class ClaimingPreviousGames {
    private com.ixrilix.declex.event.ClaimingPreviousGames_ event;
    private com.ixrilix.declex.event.ClaimingPreviousGames.EventFinishedRunnable Finished;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;

    void init() {
        this.event = com.ixrilix.declex.event.ClaimingPreviousGames_.create();
    }

    void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // The branch depends on whether anyone subscribes to ClaimingPreviousGames_. With no
        // subscriber and a Failed callback, onFailed(null) runs immediately. With neither callback
        // and no subscriber, execute does nothing at all.
        if(EventBus.getDefault().hasSubscriberForEvent(com.ixrilix.declex.event.ClaimingPreviousGames_.class)) {
            if(this.Finished != null) {
                this.event.setNextListener(new Runnable() {
                    // Ensures Finished is reached at most once, even if a subscriber runs the
                    // listener several times.
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.ClaimingPreviousGames.this.Finished.onEventFinished(com.ixrilix.declex.event.ClaimingPreviousGames.this.event);
                        }
                    }
                });
            }
            if(this.Failed != null) {
                this.event.setFailedListener(new com.ixrilix.declex.api.action.runnable.OnFailedRunnable() {
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.ClaimingPreviousGames.this.Failed.onFailed(e);
                        }
                    }
                });
            }
            // Posts the event made in init(); without that earlier call, event is still null here.
            this.event.postEvent();
        } else if(this.Failed != null) {
            this.Failed.onFailed(null);
        }
    }

    /**
     * Extend this and put completion work in run(); the event field is set just before run() is
     * called.
     */
    public abstract static class EventFinishedRunnable implements Runnable {

        public com.ixrilix.declex.event.ClaimingPreviousGames_ event;

        public void onEventFinished(com.ixrilix.declex.event.ClaimingPreviousGames_ event) {
            this.event = event;
            this.run();
        }

    }

}
