/*
 * Runs a claimed-game event as an action. init makes a separate GameClaimed_ as the carrier of the
 * game, build records the caller's success and failure callbacks, and execute posts that carrier
 * on the default EventBus. Call init or init(game) before execute, because execute dereferences
 * the carrier once a subscriber exists. Callbacks left null by skipping build are simply not
 * installed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public class GameClaimed {

    public abstract static class EventFinishedRunnable implements Runnable
    {

        public GameClaimed_ event;

        /**
         * Puts the event in the public field before run, so the subclass's run body can read it.
         */
        public void onEventFinished(GameClaimed_ event) {
            this.event = event;
             run();
        }
    }

    private GameClaimed.EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;
    private GameClaimed_ event;
    
    void init() {
        event = GameClaimed_.create();
    }

    void build(final GameClaimed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // Nobody listens for the event: report failure right away
        if(!EventBus.getDefault().hasSubscriberForEvent(GameClaimed_.class)) {
             if(Failed != null) {
                 // Failure here is reported with a null argument, so the callback gets no cause.
                 Failed.onFailed(null);
             }
             return;
        }
        // The wrapper's called flag makes Finished fire only on the first run, however many times
        // a subscriber invokes nextListener.
        if(Finished != null) {
             event.setNextListener(new Runnable() {
                  boolean called;

                  public void run() {
                  if(!called) {
                         called = true;
                         Finished.onEventFinished(event);
                  }
                  }
             });
        }
        // Same once-only guard for the failure path.
        if(Failed != null) {
             event.setFailedListener(new OnFailedRunnable() {
                  boolean called;

                  public void run() {
                  if(!called) {
                         called = true;
                         Failed.onFailed(e);
                  }
                  }
             });
        }
        event.postEvent(); 
    }

    Game_ game;

    /**
     * The game goes onto the carrier's field, not onto this action's own game field.
     */
    void init(com.telvolin.model.games.Game_ game) {
        init();
        event.setGame(game);
    }
}
