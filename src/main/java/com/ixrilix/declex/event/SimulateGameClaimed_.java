/*
 * Event object that carries a Game_ through the default EventBus. The base class creates it with
 * create(), stores the game through the chained setter, fills the listener slots in execute(), and
 * calls postEvent(), which posts this instance. The getInstance_ factories keep a Context and
 * optional root fragment. Instances from create() or post() have neither.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public final class SimulateGameClaimed_ extends SimulateGameClaimed {


    /**
     * Null for instances built with the public constructor, which is the path create() and post()
     * use.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Private, reachable only through the getInstance_ overloads.
     */
    private SimulateGameClaimed_(Context context) {
        context_ = context;
        init_();
    }

    private SimulateGameClaimed_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SimulateGameClaimed_ getInstance_(Context context) {
        return new SimulateGameClaimed_(context);
    }

    public static SimulateGameClaimed_ getInstance_(Context context, Object rootFragment) {
        return new SimulateGameClaimed_(context, rootFragment);
    }

    /**
     * Replaces the Context on an existing instance and reruns the init_ hook.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    
    /**
     * Public delegates widening the package-private base methods so callers outside the package
     * can use them.
     */
    public void init() {
        super.init();
    }

    
    public void build(final SimulateGameClaimed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    
    public void execute() {
        super.execute();
    }

    
    public void init(final Game_ game) {
        super.init(game);
    }

    
        public Game_ getGame() {
            return game;
        }

            /**
             * Writes the inherited game field and returns this for chaining.
             */
            public SimulateGameClaimed_ setGame(Game_ value) {
                game = value;
                return this;
            }
            
        /**
         * Same as create() followed by setGame(value).
         */
        public static SimulateGameClaimed_ create(Game_ value) {
            SimulateGameClaimed_ eventRunnableList = create();
            eventRunnableList.setGame(value);
            return eventRunnableList;
        }
    
    public SimulateGameClaimed_() {
        super();
        ensureImports();
    }

    /**
     * Filled by the base execute() with one-shot wrappers. Each stays null when build got no
     * matching callback.
     */
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(final Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a bare instance with no game, skipping the subscriber check in execute().
     */
    public static void post() { EventBus.getDefault().post(new SimulateGameClaimed_()); }
    public static SimulateGameClaimed_ create() { return new SimulateGameClaimed_(); }
    public void postEvent() { EventBus.getDefault().post(this); }

    private void ensureImports() {
            }
    private void init_() {
            }
}
