/*
 * A final subclass that makes the holder's setBuilder overloads public and overrides the
 * BaseActivityActionHolder lifecycle methods by passing each call straight to super. It also adds
 * static factories that record the context and an optional root fragment. Both constructors are
 * private, so instances come only from getInstance_. rebind can replace the stored context later.
 */
package com.telvolin.view.main.edit.hand;

import android.content.Context;

public final class SelectHandDialogActionHolder_ extends SelectHandDialogActionHolder {

    /**
     * Widens access from package-private to public so callers outside this package can create the
     * builder. Behavior is unchanged.
     */
    @Override
    public SelectHandDialog_.IntentBuilder_ setBuilder(
        final android.content.Context context
    ) {
        return super.setBuilder( context);
    }
    @Override
    public SelectHandDialog_.IntentBuilder_ setBuilder(
        final android.app.Fragment fragment
    ) {
        return super.setBuilder( fragment);
    }
    @Override
    public SelectHandDialog_.IntentBuilder_ setBuilder(
        final androidx.fragment.app.Fragment supportFragment
    ) {
        return super.setBuilder( supportFragment);
    }
    @Override
    public void init(
    ) {
        super.init();
    }
    @Override
    public void build(
        final java.lang.Runnable Done , final com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable OnResult
    ) {
        super.build( Done,  OnResult);
    }
    @Override
    public void execute(
    ) {
        super.execute();
    }
    @Override
    public com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable getOnResult(
    ) {
        return super.getOnResult();
    }
    @Override
    public int getRequestCode(
    ) {
        return super.getRequestCode();
    }
    @Override
    public void build(
        final java.lang.Runnable Done
    ) {
        super.build( Done);
    }
    @Override
    public java.lang.Runnable getDone(
    ) {
        return super.getDone();
    }

    private Context context_;
    private Object rootFragment_;

    /**
     * Both constructors end in init_, whose body is empty, so building an instance only records
     * its fields.
     */
    private SelectHandDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * rootFragment_ is typed Object so that a framework fragment and a support fragment can be
     * stored the same way.
     */
    private SelectHandDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectHandDialogActionHolder_ getInstance_(Context context) {
        return new SelectHandDialogActionHolder_(context);
    }

    public static SelectHandDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectHandDialogActionHolder_(context, rootFragment);
    }

    /**
     * Replaces only the context. rootFragment_ and any builder already created keep their earlier
     * values.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void init_() {
    }

}
