/*
 * Concrete holder that records the context and optional root fragment it was created for, and
 * otherwise forwards each overridden method unchanged to the parent. Instances come only from the
 * two getInstance_ factories, and each call returns a new object. rebind swaps the context on an
 * existing instance. The setBuilder overrides widen the parent's package-private methods to
 * public, so callers outside this package can create the builder.
 */
package com.telvolin.view.playing.challenge.compare;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class CompareMatchActivityActionHolder_ extends CompareMatchActivityActionHolder {

    /**
     * Set by both constructors and replaced by rebind.
     */
    private Context context_;

    /**
     * Set only by the two-argument constructor and null otherwise. It is typed Object, so either
     * kind of fragment can be held.
     */
    private Object rootFragment_;

    private CompareMatchActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private CompareMatchActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CompareMatchActivityActionHolder_ getInstance_(Context context) {
        return new CompareMatchActivityActionHolder_(context);
    }

    /**
     * The root fragment is stored as given. Using this overload does not create a builder;
     * setBuilder must still be called.
     */
    public static CompareMatchActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CompareMatchActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Only the context changes. rootFragment_ and any builder already created keep their earlier
     * values.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public CompareMatchActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public CompareMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public CompareMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(Runnable doneRunnable, OnActivityResultRunnable onResultRunnable) {
        super.build(doneRunnable, onResultRunnable);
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
    public void build(Runnable doneRunnable) {
        super.build(doneRunnable);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }
}
