/*
 * The concrete match-unlocked event posted on the default EventBus, carrying no payload.
 * getInstance_ stores a Context and an optional root fragment, whereas create and the no-argument
 * constructor store neither. The next and failed listeners are kept on the instance, so a
 * subscriber receiving the posted object can read them back through the getters.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class MatchUnlocked_ extends MatchUnlocked {
    private android.content.Context context_;
    private Object rootFragment_;

    private MatchUnlocked_(Context context) {
        context_ = context;
        init_();
    }

    private MatchUnlocked_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchUnlocked_ getInstance_(android.content.Context context) {
        return new MatchUnlocked_(context);
    }

    public static MatchUnlocked_ getInstance_(android.content.Context context, Object rootFragment) {
        return new MatchUnlocked_(context, rootFragment);
    }

    /**
     * Only the context changes, because init_ has no body.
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
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    public MatchUnlocked_() {
    }

    private Runnable nextListener;

    public Runnable getNextListener() {
        return this.nextListener;
    }

    public void setNextListener(Runnable runnable) {
        this.nextListener = runnable;
    }

    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return this.failedListener;
    }

    public void setFailedListener(OnFailedRunnable onFailedRunnable) {
        this.failedListener = onFailedRunnable;
    }

    /**
     * Posts a new instance without listeners. postEvent instead posts this instance together with
     * any listeners it holds.
     */
    public static void post() {
        EventBus.getDefault().post(new MatchUnlocked_());
    }

    public static MatchUnlocked_ create() {
        return new MatchUnlocked_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
