/*
 * A UserRegistered_ carries a registration message to subscribers of the default EventBus. It is
 * built with create(), create(message) or getInstance_ with a Context. The message is set through
 * setRegistrationMessage, which returns this for chaining, and read back with
 * getRegistrationMessage. postEvent delivers this object together with any next and failed
 * listeners set on it. Through its base class it also exposes the init, build and execute sequence
 * as public methods. That sequence posts a separate instance created by init rather than this one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserRegistered_
    extends UserRegistered
{


    /**
     * Both Context constructors store the context, then call init_, which does nothing.
     */
    private UserRegistered_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserRegistered_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserRegistered_ getInstance_(Context context) {
        return new UserRegistered_(context);
    }

    public static UserRegistered_ getInstance_(Context context, Object rootFragment) {
        return new UserRegistered_(context, rootFragment);
    }

    /**
     * Swaps in a new context on the same instance. init_ is empty, so nothing else is rebuilt.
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
    public void build(final UserRegistered.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Delegates to UserRegistered.init(message), which creates a new inner event and sets the
     * message on that event, not on this object.
     */
    @Override
    public void init(final String registrationMessage) {
        super.init(registrationMessage);
    }

    private void init_() {
    }

    public String getRegistrationMessage() {
        return registrationMessage;
    }

    /**
     * Returns this so create(message) and callers can chain.
     */
    public UserRegistered_ setRegistrationMessage(String registrationMessage) {
        this.registrationMessage = registrationMessage;
        return this;
    }

    /**
     * Gives a fresh instance carrying only the message, with null context and listeners.
     */
    public static UserRegistered_ create(String registrationMessage) {
        UserRegistered_ instance = UserRegistered_.create();
        instance.setRegistrationMessage(registrationMessage);
        return instance;
    }

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public UserRegistered_() {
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

    private void ensureImports() {
    }


    /**
     * Posts a new instance whose message is null.
     */
    public static void post() {
        EventBus.getDefault().post(new UserRegistered_());
    }

    public static UserRegistered_ create() {
        return new UserRegistered_();
    }

    /**
     * Posts this object, so a message and listeners set beforehand reach subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

}
