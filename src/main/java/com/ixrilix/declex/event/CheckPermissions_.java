/*
 * Event object for CheckPermissions that carries an arbitrary Object in the inherited _this field.
 * Its public overrides of init, build and execute hand each call to CheckPermissions, which opens
 * those package-private steps to outside callers. During execute the parent installs one-shot
 * wrappers into nextListener and failedListener on the event it holds, then posts it on the
 * default EventBus. A subscriber receives that instance and can call the listeners to report back.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public final class CheckPermissions_ extends com.ixrilix.declex.event.CheckPermissions {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CheckPermissions_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Stores the root fragment along with the Context. The one-argument constructor leaves
     * rootFragment_ null.
     */
    private CheckPermissions_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CheckPermissions_ getInstance_(Context context) {
        return new CheckPermissions_(context);
    }

    public static CheckPermissions_ getInstance_(Context context, Object rootFragment) {
        return new CheckPermissions_(context, rootFragment);
    }

    /**
     * Swaps only the Context; the root fragment and any _this payload are kept.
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
    public void build(final com.ixrilix.declex.event.CheckPermissions.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Object _this) {
        super.init(_this);
    }

    public Object getThis() {
        return _this;
    }

    /**
     * Writes the _this field inherited from CheckPermissions and returns this, so calls can be
     * chained.
     */
    public com.ixrilix.declex.event.CheckPermissions_ setThis(Object this_) {
        this._this = this_;
        return this;
    }
    private void ensureImports() {
    }

    /**
     * Built with the no-argument constructor, so no Context is bound. The payload is set, but no
     * listeners are, until a CheckPermissions execute() supplies them.
     */
    public static com.ixrilix.declex.event.CheckPermissions_ create(Object this_) {
        com.ixrilix.declex.event.CheckPermissions_ permissions_ = create();
        permissions_.setThis(this_);
        return permissions_;
    }

    public CheckPermissions_() {
    }

    public Runnable getNextListener() {
        return this.nextListener;
    }

    public void setNextListener(Runnable nextRunnable) {
        this.nextListener = nextRunnable;
    }

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return this.failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedRunnable) {
        this.failedListener = failedRunnable;
    }

    /**
     * Posts a new instance without payload or listeners. postEvent(), by contrast, sends this
     * instance with whatever was set on it.
     */
    public static void post() {
        EventBus.getDefault().post(new com.ixrilix.declex.event.CheckPermissions_());
    }

    public static com.ixrilix.declex.event.CheckPermissions_ create() {
        return new com.ixrilix.declex.event.CheckPermissions_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
