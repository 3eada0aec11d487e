/*
 * Concrete, data-free event posted on the default EventBus by the UserProfileDidNotChanged action.
 * It holds a next listener and a failed listener that the action sets before postEvent and that
 * subscribers can fetch with the getters. The overrides only delegate to super, which makes the
 * action's package-private methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserProfileDidNotChanged_
    extends UserProfileDidNotChanged
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private UserProfileDidNotChanged_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * Keeps the Context and the root fragment object, then runs the empty init hook.
     */
    private UserProfileDidNotChanged_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserProfileDidNotChanged_ getInstance_(Context context) {
        return new UserProfileDidNotChanged_(context);
    }

    public static UserProfileDidNotChanged_ getInstance_(Context context, Object rootFragment) {
        return new UserProfileDidNotChanged_(context, rootFragment);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Swaps in a new Context without touching the listeners.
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
    public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public UserProfileDidNotChanged_() {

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
     * Posts a new instance with no listeners, so no finish or failure callback can be reached from
     * it.
     */
    public static void post() {

        EventBus.getDefault().post(new UserProfileDidNotChanged_());

    }

    public static UserProfileDidNotChanged_ create() {

        return new UserProfileDidNotChanged_();

    }

    /**
     * Posts this instance with its current listeners; unlike execute, it does not check for
     * subscribers.
     */
    public void postEvent() {

        EventBus.getDefault().post(this);

    }

}
