/*
 * Carries a language string as an event on the default greenrobot EventBus. Instances come from
 * create(), from create(language), or from getInstance_ with an Android Context. The payload is
 * set through setLanguage, which returns the same object so calls can be chained. postEvent then
 * delivers this object to subscribers. Next and failed listeners are stored on the instance so a
 * receiver can read them. init, build and execute pass straight through to the base class.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserLanguageUpdated_
    extends UserLanguageUpdated
{


    /**
     * Both Context constructors store the context and then run init_, whose body is empty, so they
     * set up nothing else.
     */
    private UserLanguageUpdated_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserLanguageUpdated_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserLanguageUpdated_ getInstance_(Context context) {
        return new UserLanguageUpdated_(context);
    }

    public static UserLanguageUpdated_ getInstance_(Context context, Object rootFragment) {
        return new UserLanguageUpdated_(context, rootFragment);
    }

    /**
     * Replaces the stored context on an existing instance instead of creating a new one.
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
    public void build(final UserLanguageUpdated.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final String language) {
        super.init(language);
    }

    private void init_() {
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns this so the call can be chained, as create(language) does.
     */
    public UserLanguageUpdated_ setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * Builds on the no-argument create, so create("fr") gives a fresh instance whose getLanguage()
     * returns "fr".
     */
    public static UserLanguageUpdated_ create(String language) {
        UserLanguageUpdated_ instance = UserLanguageUpdated_.create();
        instance.setLanguage(language);
        return instance;
    }

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public UserLanguageUpdated_() {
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
     * Posts a brand-new instance, so subscribers get a null language and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new UserLanguageUpdated_());
    }

    public static UserLanguageUpdated_ create() {
        return new UserLanguageUpdated_();
    }

    /**
     * Posts this object, so subscribers see whatever language and listeners were set on it
     * beforehand.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

}
