/*
 * The AutoLoginNotPossible_ event itself, posted on the default EventBus, and also a holder
 * created through getInstance_ whose init, build and execute forward to the parent. errorMessage
 * is read and set through a getter and a fluent setter. The parent's execute places the next and
 * failed listeners here, where a subscriber can fetch them to report finishing or failure. create
 * makes a bare event and create with a message also fills it in; postEvent sends this instance,
 * and the static post sends a new empty one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class AutoLoginNotPossible_
    extends AutoLoginNotPossible
{

    private Context context_;
    private Object rootFragment_;

    private AutoLoginNotPossible_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private AutoLoginNotPossible_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AutoLoginNotPossible_ getInstance_(Context context) {
        return new AutoLoginNotPossible_(context);
    }

    public static AutoLoginNotPossible_ getInstance_(Context context, Object rootFragment) {
        return new AutoLoginNotPossible_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void build(final AutoLoginNotPossible.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    public void execute() {
        super.execute();
    }

    public void init(final String errorMessage) {
        super.init(errorMessage);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public AutoLoginNotPossible_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Example: create("msg") returns an event whose getErrorMessage gives "msg" and whose two
     * listeners are both null.
     */
    public static AutoLoginNotPossible_ create(String errorMessage) {
        AutoLoginNotPossible_ event = create();
        event.setErrorMessage(errorMessage);
        return event;
    }

    /**
     * Unlike getInstance_, this constructor binds no Context; create and post both use it.
     */
    public AutoLoginNotPossible_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable listener) {
        nextListener = listener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable listener) {
        failedListener = listener;
    }

    public static void post() {
        EventBus.getDefault().post(new AutoLoginNotPossible_());
    }

    public static AutoLoginNotPossible_ create() {
        return new AutoLoginNotPossible_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private Runnable nextListener;

    private OnFailedRunnable failedListener;

}
