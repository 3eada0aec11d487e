/*
 * Builds and exposes an event object for a game that is active in cache. The same object is also
 * the payload posted on the default EventBus. Its public init, build and execute overrides only
 * delegate to GameActiveInCache. An instance carries a game plus a nextListener and a
 * failedListener that a subscriber can read from the posted object to report back. The static post
 * sends a new empty instance, while postEvent sends this instance with whatever it holds.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public final class GameActiveInCache_
    extends GameActiveInCache
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Stores the context and calls init_, which is empty, so construction does nothing else;
     * rootFragment_ stays null on this path.
     */
    private GameActiveInCache_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private GameActiveInCache_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameActiveInCache_ getInstance_(Context context) {
        return new GameActiveInCache_(context);
    }

    public static GameActiveInCache_ getInstance_(Context context, Object rootFragment) {
        return new GameActiveInCache_(context, rootFragment);
    }

    /**
     * Only swaps the stored context; the game and both listeners are left as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final GameActiveInCache.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Game_ game) {
        super.init(game);
    }

    public Game_ getGame() {
        return this.game;
    }

    public GameActiveInCache_ setGame(Game_ game) {
        this.game = game;
        return this;
    }

    /**
     * Chains the no-arg create with setGame, so create(g).getGame() returns g while both listeners
     * start null.
     */
    public static GameActiveInCache_ create(Game_ game) {
        GameActiveInCache_ gameActiveInCache__ = GameActiveInCache_.create();
        gameActiveInCache__.setGame(game);
        return gameActiveInCache__;
    }

    public GameActiveInCache_() {
        super();
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * Overwrites any earlier listener; the object keeps at most one of each kind.
     */
    public void setNextListener(Runnable nextListner) {
        this.nextListener = nextListner;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * The posted instance is fresh, so subscribers see a null game and have no listener to call.
     */
    public static void post() {
        EventBus.getDefault().post(new GameActiveInCache_());
    }

    public static GameActiveInCache_ create() {
        return new GameActiveInCache_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }


    private void init_() {
    }

}
