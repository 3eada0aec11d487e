/*
 * Concrete error-message event that serves both as the builder and as the object posted to the
 * default EventBus. Its public overrides forward to the base class's package-private steps, so
 * code in other packages can run init, build and execute. The base init makes a fresh instance
 * through create() and posts that one, not the builder. Static post() sends an empty instance with
 * no listeners, while postEvent() sends the instance it is called on, with whatever next and
 * failure listeners were set on it.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FailToUpdateUserProfile_ extends FailToUpdateUserProfile
{
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FailToUpdateUserProfile_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FailToUpdateUserProfile_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Context-bound factory; the context is kept in context_, and rebind later replaces it and
     * reruns init_, which has an empty body.
     */
    public static FailToUpdateUserProfile_ getInstance_(Context context) {
        return new FailToUpdateUserProfile_(context);
    }

    public static FailToUpdateUserProfile_ getInstance_(Context context, Object rootFragment) {
        return new FailToUpdateUserProfile_(context, rootFragment);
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
    public void init(final String errorMessage) {
        super.init(errorMessage);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    
    /**
     * Returns this so setters can chain, as create(String) does right after create().
     */
    public FailToUpdateUserProfile_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    public static FailToUpdateUserProfile_ create(String errorMessage) {
        FailToUpdateUserProfile_ event = create();
        event.setErrorMessage(errorMessage);
        return event;
    }
    

    public FailToUpdateUserProfile_() {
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
     * The posted instance has a null errorMessage and no listeners, so subscribers get nothing to
     * run back.
     */
    public static void post() {
        EventBus.getDefault().post(new FailToUpdateUserProfile_());
    }

    public static FailToUpdateUserProfile_ create() {
        return new FailToUpdateUserProfile_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
