/*
 * Concrete download-failure event, serving as the action and as the payload that subscribers
 * receive. Its public overrides delegate to GameDownloadFailed, whose init makes a separate
 * GameDownloadFailed_ carrier. That carrier is given the error message and the once-only listeners
 * before being posted. Subscribers read getErrorMessage and call the listeners to report back. The
 * static post instead sends a new instance with a null message and no listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class GameDownloadFailed_
    extends GameDownloadFailed
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Runs the empty init_, so only the context is recorded.
     */
    private GameDownloadFailed_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private GameDownloadFailed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameDownloadFailed_ getInstance_(Context context) {
        return new GameDownloadFailed_(context);
    }

    public static GameDownloadFailed_ getInstance_(Context context, Object rootFragment) {
        return new GameDownloadFailed_(context, rootFragment);
    }

    /**
     * Changes the context only; message and listeners are kept.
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
    public void build(final GameDownloadFailed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final String errorMessage) {
        super.init(errorMessage);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public GameDownloadFailed_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * For example, create("timeout") builds through create() and setErrorMessage, so
     * getErrorMessage() returns "timeout" and both listeners are null.
     */
    public static GameDownloadFailed_ create(String errorMessage) {
        GameDownloadFailed_ gameDownloadFailed__ = GameDownloadFailed_.create();
        gameDownloadFailed__.setErrorMessage(errorMessage);
        return gameDownloadFailed__;
    }

    public GameDownloadFailed_() {
        super();
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * Replaces any earlier listener; at most one is held.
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
        EventBus.getDefault().post(new GameDownloadFailed_());
    }

    public static GameDownloadFailed_ create() {
        return new GameDownloadFailed_();
    }

    /**
     * Subscribers receive this same object, with its message and listeners.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }


    private void init_() {
    }

}
