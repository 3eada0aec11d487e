/*
 * Makes the populate holder's steps public for callers outside the package. init records the
 * field, build stores Done and Failed, and getDone and getFailed hand them back so that the
 * screen's populate listener can run them. Every override here only calls super, widening the
 * parent's protected methods.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class PopulateActionHolder_
    extends PopulateActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private PopulateActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private PopulateActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PopulateActionHolder_ getInstance_(Context context) {
        return new PopulateActionHolder_(context);
    }

    public static PopulateActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new PopulateActionHolder_(context, rootFragment);
    }

    private void init_() {
        // The context goes into PopulateActionHolder's own package field.
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init(final Object field) {
        super.init(field);
    }

    @Override
    public void build(final Runnable Done, final OnFailedRunnable Failed) {
        // Done goes to BaseActionHolder.build and Failed is kept by BaseFieldActionHolder, each
        // stored as passed, null included.
        super.build(Done, Failed);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

    @Override
    public OnFailedRunnable getFailed() {
        return super.getFailed();
    }

    @Override
    public void execute() {
        super.execute();
    }

}
