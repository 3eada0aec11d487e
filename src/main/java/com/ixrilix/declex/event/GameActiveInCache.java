/*
 * Builds and posts an event carrying a Game_ on the default EventBus, with optional finish and
 * failure callbacks. init(Game_) calls init() to create the GameActiveInCache_ instance that is
 * posted and sets the game on it. build stores the callbacks, and execute attaches run-once
 * wrappers of them to that instance and posts it. Calling execute without init leaves event null,
 * which fails as soon as a subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public class GameActiveInCache {

    private GameActiveInCache_ event;

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;


    void init() {
        event = GameActiveInCache_.create();
    }

    void build(EventFinishedRunnable Finished,
               OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // No subscriber: the game event is skipped and Failed, when present, gets null at once.
        if (!EventBus.getDefault().hasSubscriberForEvent(GameActiveInCache_.class)) {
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

    public abstract static class EventFinishedRunnable implements Runnable {
        public GameActiveInCache_ event;
        /**
         * Sets the public event field before run(), so run() can read the posted game event.
         */
        public void onEventFinished(GameActiveInCache_ event) {
            this.event = event;
            run();
        }
    }

    Game_ game;

    void init(Game_ game) {
        init();

        event.setGame(game);
    }

}
