/*
 * A UserLoaded_ is the object a subscriber receives when the default EventBus posts a loaded user.
 * It extends UserLoaded, so it can also drive that class's init, build and execute sequence. In
 * that case execute posts the separate event that init created, not this instance. The user
 * payload is set with setUser or create(user), and it is read back with getUser. postEvent
 * delivers this object with whatever next and failed listeners have been placed on it.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

public final class UserLoaded_
    extends UserLoaded
{


    /**
     * Both Context constructors store the context and then run init_, whose body is empty.
     */
    private UserLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserLoaded_ getInstance_(Context context) {
        return new UserLoaded_(context);
    }

    public static UserLoaded_ getInstance_(Context context, Object rootFragment) {
        return new UserLoaded_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * These overrides make UserLoaded's package-private init, build and execute public, and change
     * nothing else.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final UserLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    /**
     * Posts the inner event built by init, so init must have run first.
     */
    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final User_ user) {
        super.init(user);
    }

    private void init_() {
    }

    public User_ getUser() {
        return user;
    }

    /**
     * Returns this so the call can be chained.
     */
    public UserLoaded_ setUser(User_ user) {
        this.user = user;
        return this;
    }

    /**
     * Builds on the no-argument create, so the result carries only the given user, with no context
     * and no listeners.
     */
    public static UserLoaded_ create(User_ user) {
        UserLoaded_ instance = UserLoaded_.create();
        instance.setUser(user);
        return instance;
    }

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public UserLoaded_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * UserLoaded.execute stores its once-only Finished wrapper here, for a subscriber to run.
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
     * Posts a fresh instance whose user is null.
     */
    public static void post() {
        EventBus.getDefault().post(new UserLoaded_());
    }

    public static UserLoaded_ create() {
        return new UserLoaded_();
    }

    /**
     * Posts this exact object, so listeners set earlier go with it.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

}
