/*
 * The concrete location-update event posted on the default EventBus, holding an
 * android.location.Location. getInstance_ binds a Context and an optional root fragment, while
 * create and the no-argument constructor leave both null. The next and failed listeners live on
 * the instance, so the subscriber that receives it can read them back. create(Location) and
 * setLocation attach the location.
 */
package com.ixrilix.declex.event;

import android.content.Context;
import android.location.Location;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LocationUpdated_ extends LocationUpdated {
    private android.content.Context context_;
    private Object rootFragment_;

    private LocationUpdated_(Context context) {
        context_ = context;
        init_();
    }

    private LocationUpdated_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LocationUpdated_ getInstance_(android.content.Context context) {
        return new LocationUpdated_(context);
    }

    public static LocationUpdated_ getInstance_(android.content.Context context, Object rootFragment) {
        return new LocationUpdated_(context, rootFragment);
    }

    /**
     * Swaps only the context, because init_ does nothing.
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
     * Forwards to the superclass. It builds a separate inner LocationUpdated_ carrying the
     * location, rather than setting it on this instance.
     */
    @Override
    public void init(final Location location) {
        super.init(location);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    public LocationUpdated_() {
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
     * Posts a fresh instance whose location is null and which has no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new LocationUpdated_());
    }

    public static LocationUpdated_ create() {
        return new LocationUpdated_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns this to allow chaining, for example create().setLocation(loc).
     */
    public LocationUpdated_ setLocation(Location location) {
        this.location = location;
        return this;
    }

    /**
     * Builds a context-free event with only the location set. Its listeners stay null unless set
     * afterwards.
     */
    public static LocationUpdated_ create(Location location) {
        LocationUpdated_ event = create();
        event.setLocation(location);
        return event;
    }
}
