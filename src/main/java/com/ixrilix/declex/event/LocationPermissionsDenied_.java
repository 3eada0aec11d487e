/*
 * The concrete permission-denied event, carrying a neverAskAgain flag and posted on the default
 * EventBus. It can hold an Android Context and root fragment when made by getInstance_, or none
 * when made by create or the no-argument constructor. The completion and failure listeners travel
 * inside the instance, so a subscriber receiving it can read them back. create(boolean) builds a
 * flagged instance in one call.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LocationPermissionsDenied_ extends LocationPermissionsDenied {
    private android.content.Context context_;
    private Object rootFragment_;

    private LocationPermissionsDenied_(Context context) {
        context_ = context;
        init_();
    }

    private LocationPermissionsDenied_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LocationPermissionsDenied_ getInstance_(android.content.Context context) {
        return new LocationPermissionsDenied_(context);
    }

    public static LocationPermissionsDenied_ getInstance_(android.content.Context context, Object rootFragment) {
        return new LocationPermissionsDenied_(context, rootFragment);
    }

    /**
     * Only context_ is swapped, since init_ has an empty body.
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

    /**
     * Forwards to the superclass. That creates a fresh inner LocationPermissionsDenied_ and sets
     * the flag on it, not on this instance.
     */
    @Override
    public void init(final boolean neverAskAgain) {
        super.init(neverAskAgain);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    public LocationPermissionsDenied_() {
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
     * Posts a new unflagged instance with no listeners. neverAskAgain stays at its default of
     * false.
     */
    public static void post() {
        EventBus.getDefault().post(new LocationPermissionsDenied_());
    }

    public static LocationPermissionsDenied_ create() {
        return new LocationPermissionsDenied_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    public boolean getNeverAskAgain() {
        return neverAskAgain;
    }

    /**
     * Returns this so the setter can be chained after create.
     */
    public LocationPermissionsDenied_ setNeverAskAgain(boolean neverAskAgain) {
        this.neverAskAgain = neverAskAgain;
        return this;
    }

    /**
     * The same as create().setNeverAskAgain(flag). The result has no context and no listeners, so
     * posting it directly gives subscribers only the flag.
     */
    public static LocationPermissionsDenied_ create(boolean neverAskAgain) {
        LocationPermissionsDenied_ event = create();
        event.setNeverAskAgain(neverAskAgain);
        return event;
    }
}
