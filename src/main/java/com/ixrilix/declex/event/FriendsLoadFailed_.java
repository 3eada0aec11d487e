/*
 * Concrete load-failure event, acting as builder and as the object posted to the default EventBus.
 * Its overrides are public pass-throughs to the base's package-private methods. The instance that
 * is posted comes from the base init through create(), with its e and listeners set there.
 * postEvent() posts the current instance, and static post() posts a fresh one whose e is null.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FriendsLoadFailed_ extends FriendsLoadFailed
{
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FriendsLoadFailed_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FriendsLoadFailed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Builds an instance holding the context; the two-argument overload also stores a root
     * fragment, and both run the empty init_.
     */
    public static FriendsLoadFailed_ getInstance_(Context context) {
        return new FriendsLoadFailed_(context);
    }

    public static FriendsLoadFailed_ getInstance_(Context context, Object rootFragment) {
        return new FriendsLoadFailed_(context, rootFragment);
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
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Throwable e) {
        super.init(e);
    }

    public Throwable getE() {
        return e;
    }
    
    /**
     * Returns this so setE can chain; a null throwable is stored as is.
     */
    public FriendsLoadFailed_ setE(Throwable e) {
        this.e = e;
        return this;
    }
    
    /**
     * Equivalent to create() then setE(e).
     */
    public static FriendsLoadFailed_ create(Throwable e) {
        FriendsLoadFailed_ event = create();
        event.setE(e);
        return event;
    }
    

    public FriendsLoadFailed_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Subscribers receive an instance with e null and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new FriendsLoadFailed_());
    }

    public static FriendsLoadFailed_ create() {
        return new FriendsLoadFailed_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
