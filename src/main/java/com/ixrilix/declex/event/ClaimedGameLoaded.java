/*
 * Runs one round trip of a ClaimedGameLoaded_ event carrying a ClaimedGame_ over the default
 * EventBus. init(ClaimedGame_) creates the event and puts the game on it. build records the
 * finished and failed callbacks, and execute attaches them to the event and posts it. Because
 * execute works on the event field, init must come first. Calling init again replaces the event,
 * which drops listeners attached by an earlier execute.
 */
package com.ixrilix.declex.event;

import com.telvolin.model.games.ClaimedGame_;

import org.greenrobot.eventbus.EventBus;

public class ClaimedGameLoaded {
    private com.ixrilix.declex.event.ClaimedGameLoaded_ event;
    private com.ixrilix.declex.event.ClaimedGameLoaded.EventFinishedRunnable Finished;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;
    /**
     * Package-private, so ClaimedGameLoaded_ can read and write it on the event instance through
     * getClaimedGame and setClaimedGame.
     */
    ClaimedGame_ claimedGame;

    void init() {
        this.event = com.ixrilix.declex.event.ClaimedGameLoaded_.create();
    }

    void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Posts only when a subscriber exists for ClaimedGameLoaded_. Otherwise Failed, if set,
        // gets onFailed(null) straight away and Finished never runs.
        if(EventBus.getDefault().hasSubscriberForEvent(com.ixrilix.declex.event.ClaimedGameLoaded_.class)) {
            if(this.Finished != null) {
                this.event.setNextListener(new Runnable() {
                    // Makes the wrapper one-shot: a second run() from a subscriber is ignored.
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            // Hands the posted event to Finished, so its run() can read the loaded
                            // game through event.getClaimedGame().
                            com.ixrilix.declex.event.ClaimedGameLoaded.this.Finished.onEventFinished(com.ixrilix.declex.event.ClaimedGameLoaded.this.event);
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
                            com.ixrilix.declex.event.ClaimedGameLoaded.this.Failed.onFailed(e);
                        }
                    }
                });
            }
            this.event.postEvent();
        } else if(this.Failed != null) {
            this.Failed.onFailed(null);
        }
    }

    void init(ClaimedGame_ claimedGame) {
        init();
        event.setClaimedGame(claimedGame);
    }

    /**
     * Callback base class: onEventFinished stores the event and then runs the subclass's run(),
     * which can read it.
     */
    public abstract static class EventFinishedRunnable implements Runnable {

        public com.ixrilix.declex.event.ClaimedGameLoaded_ event;

        public void onEventFinished(com.ixrilix.declex.event.ClaimedGameLoaded_ event) {
            this.event = event;
            this.run();
        }

    }

}
