/*
 * Event object that carries a Firebase RemoteMessage and is published on the default EventBus. The
 * init, build and execute overrides pass straight to the parent. The factories create() and
 * create(RemoteMessage) return a bare instance that holds the message and two listener slots.
 * Callers fill those slots before postEvent(), and a subscriber that receives the posted object
 * reads the message through getRemoteMessage() and runs whichever listener applies.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

public final class UpdateDependencies_
    extends UpdateDependencies
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Stores the context and then runs init_(), which has no body, so building an instance this
     * way does nothing beyond keeping the context.
     */
    private UpdateDependencies_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateDependencies_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateDependencies_ getInstance_(Context context) {
        return new UpdateDependencies_(context);
    }

    public static UpdateDependencies_ getInstance_(Context context, Object rootFragment) {
        return new UpdateDependencies_(context, rootFragment);
    }

    /**
     * Swaps only the stored context and reruns the empty init_(); the root fragment, the message
     * and both listeners are kept.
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
    public void build(final UpdateDependencies.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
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

    @Override
    public void init(final RemoteMessage remoteMessage) {
        super.init(remoteMessage);
    }

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }

    /**
     * Returns this so calls can be chained, as create(RemoteMessage) does right after create().
     */
    public UpdateDependencies_ setRemoteMessage(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
        return this;
    }

    /**
     * Same as create() followed by setRemoteMessage; a null message is stored as it is.
     */
    public static UpdateDependencies_ create(RemoteMessage remoteMessage) {
        UpdateDependencies_ event = create();
        event.setRemoteMessage(remoteMessage);
        return event;
    }

    public UpdateDependencies_() {
    }

    /**
     * Stays null unless setNextListener is called, so a subscriber must null-check it before
     * running it.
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
     * Posts a fresh instance with no message and no listeners, so subscribers see null for all
     * three.
     */
    public static void post() {
        EventBus.getDefault().post(new UpdateDependencies_());
    }

    public static UpdateDependencies_ create(){
        return new UpdateDependencies_();
    }

    /**
     * Posts this same instance, so the message and listeners set before the call reach
     * subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
