/*
 * The concrete event for a granted location permission, posted on the default EventBus. Instances
 * come from getInstance_ with an Android Context and an optional root fragment, or bare from
 * create() or the public no-argument constructor, which store no context. The overridden init,
 * build and execute only forward to the superclass. The completion Runnable and failure callback
 * held here travel inside the instance when postEvent posts it, so a subscriber receiving this
 * object can read them back through the getters.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LocationPermissionGranted_ extends LocationPermissionGranted {
    private android.content.Context context_;
    private Object rootFragment_;

    private LocationPermissionGranted_(Context context) {
        context_ = context;
        init_();
    }

    private LocationPermissionGranted_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LocationPermissionGranted_ getInstance_(android.content.Context context) {
        return new LocationPermissionGranted_(context);
    }

    public static LocationPermissionGranted_ getInstance_(android.content.Context context, Object rootFragment) {
        return new LocationPermissionGranted_(context, rootFragment);
    }

    /**
     * Replaces the stored context and reruns init_. Because init_ has an empty body, only context_
     * changes.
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

    public LocationPermissionGranted_() {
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
     * Posts a brand-new instance with no context and no listeners. postEvent instead posts this
     * instance with whatever listeners it holds.
     */
    public static void post() {
        EventBus.getDefault().post(new LocationPermissionGranted_());
    }

    public static LocationPermissionGranted_ create() {
        return new LocationPermissionGranted_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
