/*
 * Concrete event object that carries a bowling-center location and the current location across the
 * default EventBus. It can be built with create(center, current) or with the fluent setters, and
 * sent with postEvent(). post() sends one whose two locations are both null. The getInstance_ and
 * rebind paths store the context, and optionally a root fragment, and then call the empty init_
 * hook. The init, build and execute overrides, including the two-location init, forward to the
 * parent bean. That bean fills the next and failed listener slots before posting.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class ShowNoBowlingCentersNearby_ extends ShowNoBowlingCentersNearby {

    private Context context_;

    private Object rootFragment_;

    /**
     * Private, so it is reached only through getInstance_.
     */
    private ShowNoBowlingCentersNearby_(Context context) {
        context_ = context;
        init_();
    }

    private ShowNoBowlingCentersNearby_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ShowNoBowlingCentersNearby_ getInstance_(Context context) {
        return new ShowNoBowlingCentersNearby_(context);
    }

    public static ShowNoBowlingCentersNearby_ getInstance_(Context context, Object rootFragment) {
        return new ShowNoBowlingCentersNearby_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(com.ixrilix.declex.event.ShowNoBowlingCentersNearby.EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(android.location.Location currentLocation, android.location.Location bowlingCenterLocation) {
        super.init(currentLocation, bowlingCenterLocation);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Filled by the parent's execute() when a Finished callback exists; a subscriber runs it to
     * finish the action.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Stays null unless a Failed callback was passed to build().
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * The event created here has no locations, and it skips the subscriber check that the bean's
     * execute() does.
     */
    public static void post() {
        create().postEvent();
    }

    public static ShowNoBowlingCentersNearby_ create() {
        return new ShowNoBowlingCentersNearby_();
    }

    /**
     * Every subscriber for this type receives this same instance, so the two locations and the
     * listeners are shared with it.
     */
    public void postEvent() {
        //Make the post
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public ShowNoBowlingCentersNearby_() {
    }

    public android.location.Location getBowlingCenterLocation() {
        return bowlingCenterLocation;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShowNoBowlingCentersNearby_ setBowlingCenterLocation(android.location.Location bowlingCenterLocation) {
        this.bowlingCenterLocation = bowlingCenterLocation;
        return this;
    }

    public android.location.Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Returns this, like the other setter.
     */
    public ShowNoBowlingCentersNearby_ setCurrentLocation(android.location.Location currentLocation) {
        this.currentLocation = currentLocation;
        return this;
    }

    /**
     * Argument order is center first, then current; create(a, b) gives getBowlingCenterLocation()
     * == a and getCurrentLocation() == b.
     */
    public static ShowNoBowlingCentersNearby_ create(android.location.Location bowlingCenterLocation, android.location.Location currentLocation) {
        ShowNoBowlingCentersNearby_ event = create();
        event.setBowlingCenterLocation(bowlingCenterLocation);
        event.setCurrentLocation(currentLocation);
        return event;
    }
}
