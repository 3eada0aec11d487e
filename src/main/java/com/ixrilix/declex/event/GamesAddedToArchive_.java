/*
 * Concrete archive event, serving as action and as posted payload. Its public overrides defer to
 * GamesAddedToArchive, whose init creates a separate carrier that execute posts with once-only
 * listeners attached. This class also holds the list of game ids that subscribers read. The static
 * post sends a fresh instance with null ids and no listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class GamesAddedToArchive_
    extends GamesAddedToArchive
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Calls the empty init_, so only the context is kept.
     */
    private GamesAddedToArchive_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private GamesAddedToArchive_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GamesAddedToArchive_ getInstance_(Context context) {
        return new GamesAddedToArchive_(context);
    }

    public static GamesAddedToArchive_ getInstance_(Context context, Object rootFragment) {
        return new GamesAddedToArchive_(context, rootFragment);
    }

    /**
     * Replaces only the context; ids and listeners remain.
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
    public void build(final GamesAddedToArchive.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public GamesAddedToArchive_() {
        super();
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    /**
     * Declared on this class, so only GamesAddedToArchive_ instances carry ids.
     */
    private java.util.List<java.lang.Long> gamesIds;

    public java.util.List<java.lang.Long> getGamesIds() {
        return this.gamesIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getGamesIds.
     */
    public GamesAddedToArchive_ setGamesIds(java.util.List<java.lang.Long> gamesIds) {
        this.gamesIds = gamesIds;
        return this;
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * Replaces any listener set earlier.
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
        EventBus.getDefault().post(new GamesAddedToArchive_());
    }

    public static GamesAddedToArchive_ create() {
        return new GamesAddedToArchive_();
    }

    /**
     * Sends this instance, so subscribers see its ids and listeners.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }


    private void init_() {
    }

}
