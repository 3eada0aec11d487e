/*
 * Concrete speed-gradient event, and the object that is posted on the default EventBus. It holds
 * speedDeviation and maxSpeedDeviation plus the next and failed listeners that the parent's
 * execute() installs before posting. create(float, float) builds a ready-to-post instance, and the
 * public overrides forward to the parent's package-private cycle methods.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateSpeedGradient_
    extends UpdateSpeedGradient
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Stores the context and optional root fragment and then calls the empty init_(); neither
     * float is set here, so both start at 0.
     */
    private UpdateSpeedGradient_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateSpeedGradient_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateSpeedGradient_ getInstance_(Context context) {
        return new UpdateSpeedGradient_(context);
    }

    public static UpdateSpeedGradient_ getInstance_(Context context, Object rootFragment) {
        return new UpdateSpeedGradient_(context, rootFragment);
    }

    /**
     * Changes only the context; both floats and both listeners are kept.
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
    public void build(final UpdateSpeedGradient.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Forwards to the parent, which sets the values on a separate inner event, so this object's
     * own fields stay unchanged.
     */
    @Override
    public void init(final float speedDeviation, final float maxSpeedDeviation) {
        super.init(speedDeviation, maxSpeedDeviation);
    }

    public float getMaxSpeedDeviation() {
        return maxSpeedDeviation;
    }

    /**
     * Returns this for chaining, as create(float, float) does.
     */
    public UpdateSpeedGradient_ setMaxSpeedDeviation(float maxSpeedDeviation) {
        this.maxSpeedDeviation = maxSpeedDeviation;
        return this;
    }

    public float getSpeedDeviation() {
        return speedDeviation;
    }

    public UpdateSpeedGradient_ setSpeedDeviation(float speedDeviation) {
        this.speedDeviation = speedDeviation;
        return this;
    }

    /**
     * The argument order is the reverse of init: for example, create(2f, 0.5f) gives
     * getMaxSpeedDeviation() 2 and getSpeedDeviation() 0.5.
     */
    public static UpdateSpeedGradient_ create(float maxSpeedDeviation, float speedDeviation) {
        UpdateSpeedGradient_ event = create();
        event.setMaxSpeedDeviation(maxSpeedDeviation);
        event.setSpeedDeviation(speedDeviation);
        return event;
    }

    public UpdateSpeedGradient_() {
    }

    /**
     * The parent's execute() sets this to a run-once wrapper around the completion callback; it
     * stays null without one.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable next) {
        nextListener = next;
    }

    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failed) {
        failedListener = failed;
    }

    /**
     * Posts a new instance whose floats are both 0 and that has no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new UpdateSpeedGradient_());
    }

    public static UpdateSpeedGradient_ create(){
        return new UpdateSpeedGradient_();
    }

    /**
     * Posts this same instance, so the values set before the call reach subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
