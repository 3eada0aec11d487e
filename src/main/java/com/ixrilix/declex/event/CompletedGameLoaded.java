/*
 * Runs one round trip of a CompletedGameLoaded_ event that carries a CompletedGamesBlock_ over the
 * default EventBus. init(CompletedGamesBlock_) creates the event and stores the block on it, build
 * keeps the two callbacks, and execute wires them into the event before posting. The block travels
 * on the event instance, so the completedGamesBlock field of this object itself is not what
 * subscribers see.
 */
package com.ixrilix.declex.event;

import com.telvolin.model.games.CompletedGamesBlock_;

import org.greenrobot.eventbus.EventBus;

public class CompletedGameLoaded {
    private com.ixrilix.declex.event.CompletedGameLoaded_ event;
    private com.ixrilix.declex.event.CompletedGameLoaded.EventFinishedRunnable Finished;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;
    /**
     * Package-private, so CompletedGameLoaded_ can read and write it on the event instance.
     */
    CompletedGamesBlock_ completedGamesBlock;

    void init() {
        this.event = com.ixrilix.declex.event.CompletedGameLoaded_.create();
    }

    void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Posts only when a subscriber exists for CompletedGameLoaded_. For example, with both
        // callbacks set and no subscriber, onFailed(null) runs at once and the block is never
        // delivered.
        if(EventBus.getDefault().hasSubscriberForEvent(com.ixrilix.declex.event.CompletedGameLoaded_.class)) {
            if(this.Finished != null) {
                this.event.setNextListener(new Runnable() {
                    // One-shot guard: after the first run(), later runs of this wrapper do
                    // nothing.
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.CompletedGameLoaded.this.Finished.onEventFinished(com.ixrilix.declex.event.CompletedGameLoaded.this.event);
                        }
                    }
                });
            }
            // Installed only when a failed callback was given, so a subscriber may find
            // getFailedListener() returning null.
            if(this.Failed != null) {
                this.event.setFailedListener(new com.ixrilix.declex.api.action.runnable.OnFailedRunnable() {
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.CompletedGameLoaded.this.Failed.onFailed(e);
                        }
                    }
                });
            }
            this.event.postEvent();
        } else if(this.Failed != null) {
            this.Failed.onFailed(null);
        }
    }

    /**
     * Creates a fresh event and stores the block on it, replacing any event from an earlier
     * init().
     */
    void init(CompletedGamesBlock_ completedGamesBlock) {
        init();
        event.setCompletedGamesBlock(completedGamesBlock);
    }

    /**
     * Callback base: onEventFinished sets event and then calls run(), so run() can read the block
     * with event.getCompletedGamesBlock().
     */
    public abstract static class EventFinishedRunnable implements Runnable {

        public com.ixrilix.declex.event.CompletedGameLoaded_ event;

        public void onEventFinished(com.ixrilix.declex.event.CompletedGameLoaded_ event) {
            this.event = event;
            this.run();
        }

    }

}
