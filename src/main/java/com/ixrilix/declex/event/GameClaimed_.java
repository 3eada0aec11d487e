/*
 * Concrete claimed-game event that acts as both action and payload. Its public overrides delegate
 * to GameClaimed, whose init creates another GameClaimed_ as the carrier that execute posts. The
 * carrier holds the game and the once-only nextListener and failedListener that execute installs,
 * and a subscriber calls these to report back. The static post skips this path and sends a bare
 * instance with no game or listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public final class GameClaimed_
    extends GameClaimed
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Calls init_, which is empty, so only the context is kept.
     */
    private GameClaimed_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private GameClaimed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameClaimed_ getInstance_(Context context) {
        return new GameClaimed_(context);
    }

    public static GameClaimed_ getInstance_(Context context, Object rootFragment) {
        return new GameClaimed_(context, rootFragment);
    }

    /**
     * Replaces only the context; the game and listeners stay.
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
    public void build(final GameClaimed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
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

    public GameClaimed_ setGame(Game_ game) {
        this.game = game;
        return this;
    }

    /**
     * For example, create(g) runs create() and then setGame(g), so getGame() returns g.
     */
    public static GameClaimed_ create(Game_ game) {
        GameClaimed_ gameClaimed__ = GameClaimed_.create();
        gameClaimed__.setGame(game);
        return gameClaimed__;
    }

    public GameClaimed_() {
        super();
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * GameClaimed.execute sets this only when a Finished callback was given, so it can stay null.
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

    public static void post() {
        EventBus.getDefault().post(new GameClaimed_());
    }

    public static GameClaimed_ create() {
        return new GameClaimed_();
    }

    /**
     * Posts this very object, so subscribers invoke listeners on the same instance the action set
     * up.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }


    private void init_() {
    }

}
