/*
 * Concrete event type posted on the default EventBus; it extends the action, so the hasFriends
 * field is inherited. Instances come from create, the public no-arg constructor, or getInstance_
 * with a Context. The action attaches the next and failed listeners through the setters before
 * postEvent, and subscribers can read them back with the getters. The overrides only delegate to
 * super, which makes the package-private action methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateCollapsingVisibility_
    extends UpdateCollapsingVisibility
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private UpdateCollapsingVisibility_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateCollapsingVisibility_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateCollapsingVisibility_ getInstance_(Context context) {
        return new UpdateCollapsingVisibility_(context);
    }

    public static UpdateCollapsingVisibility_ getInstance_(Context context, Object rootFragment) {
        return new UpdateCollapsingVisibility_(context, rootFragment);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Replaces the stored Context and reruns the init hook, which is empty.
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

    @Override
    public void init(boolean hasFriends) {
        super.init(hasFriends);
    }

    public boolean getHasFriends() {
        return hasFriends;
    }

    /**
     * Returns this so calls can be chained, as create(boolean) does.
     */
    public UpdateCollapsingVisibility_ setHasFriends(boolean hasFriends) {
            this.hasFriends = hasFriends;
            return this;
    }

    /**
     * Builds through the no-arg create, so no Context is set on the event.
     */
    public static UpdateCollapsingVisibility_ create(boolean hasFriends) {
        UpdateCollapsingVisibility_ event_ = create();
        event_.setHasFriends(hasFriends);
        return event_;
    }

    public UpdateCollapsingVisibility_() {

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
     * Posts a fresh instance with no listeners attached, unlike postEvent, which posts this
     * instance with whatever listeners were set.
     */
    public static void post() {

        EventBus.getDefault().post(new UpdateCollapsingVisibility_());

    }

    public static UpdateCollapsingVisibility_ create() {

        return new UpdateCollapsingVisibility_();

    }

    public void postEvent() {

        EventBus.getDefault().post(this);

    }

}
