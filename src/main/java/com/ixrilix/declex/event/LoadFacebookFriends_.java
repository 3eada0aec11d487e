/*
 * Final event type with no payload, posted on the default EventBus as a signal to its subscribers.
 * It carries next and failed listeners, which LoadFacebookFriends.execute fills with once-only
 * wrappers around its callbacks. create() and the public constructor give an instance with no
 * context, while getInstance_ stores one.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public final class LoadFacebookFriends_ extends LoadFacebookFriends {
    /**
     * Assigned only by the context constructors and by rebind.
     */
    private android.content.Context context_;
    private java.lang.Object rootFragment_;

    /**
     * Private, reached through getInstance_; init_ runs once the context is stored.
     */
    private LoadFacebookFriends_(android.content.Context context) {
        context_ = context;
        init_();
    }

    private LoadFacebookFriends_(android.content.Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoadFacebookFriends_ getInstance_(android.content.Context context) {
        return new LoadFacebookFriends_(context);
    }

    public static LoadFacebookFriends_ getInstance_(android.content.Context context, java.lang.Object rootFragment) {
        return new LoadFacebookFriends_(context, rootFragment);
    }

    /**
     * Replaces the context on an existing instance and reruns init_, keeping both listeners.
     */
    public void rebind(android.content.Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final com.ixrilix.declex.event.LoadFacebookFriends.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public LoadFacebookFriends_() {
        super();
    }

    /**
     * A subscriber runs this to report that handling is finished; null until set.
     */
    private java.lang.Runnable nextListener;

    public java.lang.Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(java.lang.Runnable nextListener) {
        this.nextListener = nextListener;
    }

    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a new instance with no listeners, so a subscriber gets nothing to run back.
     */
    public static void post() {
        EventBus.getDefault().post(new LoadFacebookFriends_());
    }

    public static LoadFacebookFriends_ create() {
        return new LoadFacebookFriends_();
    }

    /**
     * Delivers this instance, with its listeners as currently set, to the registered subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
