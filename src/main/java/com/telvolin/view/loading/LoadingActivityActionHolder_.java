/*
 * Final subclass of LoadingActivityActionHolder whose constructors are private, so instances come
 * only from getInstance_, and each call builds a new one rather than reusing a shared instance. It
 * stores the context and, optionally, a root fragment, and rebind can swap the context later. Its
 * overrides only forward to the superclass.
 */
package com.telvolin.view.loading;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class LoadingActivityActionHolder_ extends LoadingActivityActionHolder {

    private Context context_;
    private Object rootFragment_;

    private LoadingActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LoadingActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoadingActivityActionHolder_ getInstance_(Context context) {
        return new LoadingActivityActionHolder_(context);
    }

    public static LoadingActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LoadingActivityActionHolder_(context, rootFragment);
    }

    /**
     * Replaces the stored context but keeps the root fragment and any builder already created.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public LoadingActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public LoadingActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public LoadingActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    @Override
    public int getRequestCode() {
        return super.getRequestCode();
    }

    @Override
    public void build(final Runnable Done) {
        super.build(Done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

    /**
     * Hook that both constructors and rebind call after setting their fields; it performs no work.
     */
    private void init_() {
        // Do nothing
    }
}
