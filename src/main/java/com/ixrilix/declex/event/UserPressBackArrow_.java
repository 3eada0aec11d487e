/*
 * A UserPressBackArrow_ is the event object that subscribers receive when the default EventBus
 * posts a back-arrow press. It carries no payload. Its only state is a stored Context, an optional
 * root fragment, and next and failed listeners for a receiver to read. It also inherits
 * UserPressBackArrow's init, build and execute sequence and makes it public. In that sequence,
 * execute posts the separate instance that init creates rather than this one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserPressBackArrow_
    extends UserPressBackArrow
{


    /**
     * The Context constructors are private, so callers outside the class reach them through
     * getInstance_. The public no-argument constructor leaves the context null.
     */
    private UserPressBackArrow_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserPressBackArrow_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserPressBackArrow_ getInstance_(Context context) {
        return new UserPressBackArrow_(context);
    }

    public static UserPressBackArrow_ getInstance_(Context context, Object rootFragment) {
        return new UserPressBackArrow_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * These overrides widen the base class's package-private methods to public and only delegate.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final UserPressBackArrow.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void init_() {
    }

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public UserPressBackArrow_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * UserPressBackArrow.execute stores its once-only Finished wrapper here.
     */
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    private void ensureImports() {
    }


    /**
     * Posts a new instance that has no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new UserPressBackArrow_());
    }

    public static UserPressBackArrow_ create() {
        return new UserPressBackArrow_();
    }

    /**
     * Posts this instance, listeners included.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

}
