/*
 * Final subclass that adds static factories taking a context and optional root fragment. Its
 * overrides only delegate to the parent; the setBuilder overloads become public this way. rebind
 * swaps the stored context and reruns init_, which currently has no steps.
 */
package com.telvolin.view.image;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class ImageActivityActionHolder_
    extends ImageActivityActionHolder
{

    /**
     * Set by the constructors and by rebind.
     */
    private Context context_;
    private Object rootFragment_;

    private ImageActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ImageActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder with no builder yet.
     */
    public static ImageActivityActionHolder_ getInstance_(Context context) {
        return new ImageActivityActionHolder_(context);
    }

    public static ImageActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ImageActivityActionHolder_(context, rootFragment);
    }

    /**
     * Replaces the stored context without touching the existing builder.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public ImageActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public ImageActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public ImageActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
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

    private void init_() {
    }

}
