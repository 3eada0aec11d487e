/*
 * Runs one round trip of a CurrentCompletedGamesClaimRequest_ event carrying a list of game ids
 * over the default EventBus. init(List) creates the event and passes the ids to its setter. build
 * stores the finished and failed callbacks. execute then wraps the callbacks as one-shot listeners
 * on the event and posts it, or, when nothing subscribes, reports failure without posting. Because
 * every step works on the event field, init must run before execute.
 */
package com.ixrilix.declex.event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CurrentCompletedGamesClaimRequest {
    private com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_ event;
    private com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest.EventFinishedRunnable Finished;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;
    /**
     * Package-private payload of Long ids. The event subclass handles the copy that subscribers
     * see.
     */
    List<Long> completedGamesNotClaimedIds;

    void init() {
        this.event = com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_.create();
    }

    void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Chooses between posting and failing. If a subscriber is registered, the event is posted
        // with whichever listeners were given. If none is, Failed receives onFailed(null), and
        // Finished never runs.
        if(EventBus.getDefault().hasSubscriberForEvent(com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_.class)) {
            if(this.Finished != null) {
                this.event.setNextListener(new Runnable() {
                    // Flag inside this wrapper only; it keeps Finished from firing more than once
                    // per execute().
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            // Passes the event held by this object, not a new one, so Finished
                            // sees the ids the subscriber received.
                            com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest.this.Finished.onEventFinished(com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest.this.event);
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
                            com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest.this.Failed.onFailed(e);
                        }
                    }
                });
            }
            // Posts even when both callbacks are null; the subscriber then gets an event without
            // listeners.
            this.event.postEvent();
        } else if(this.Failed != null) {
            this.Failed.onFailed(null);
        }
    }

    /**
     * Replaces any previous event with a new one before setting the ids, so listeners from an
     * earlier execute are not carried over.
     */
    void init(List<Long> completedGamesNotClaimedIds) {
        init();
        event.setCompletedGamesNotClaimedIds(completedGamesNotClaimedIds);
    }

    /**
     * Base for finished callbacks: the event field is filled by onEventFinished just before run()
     * executes.
     */
    public abstract static class EventFinishedRunnable implements Runnable {

        public com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_ event;

        public void onEventFinished(com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_ event) {
            this.event = event;
            this.run();
        }

    }

}
