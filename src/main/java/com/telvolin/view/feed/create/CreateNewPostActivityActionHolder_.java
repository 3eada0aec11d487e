/*
 * Final concrete holder, made only through getInstance_, that keeps the context and optional root
 * fragment it was created with. rebind swaps in a new context so the holder can be reused. The
 * setBuilder overrides raise the base methods to public without changing them, and the other
 * overrides just call the base class. init_ is an empty hook run from both constructors and from
 * rebind.
 */
package com.telvolin.view.feed.create;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class CreateNewPostActivityActionHolder_ extends CreateNewPostActivityActionHolder {

    private Context context_;
    /**
     * Typed Object, so any root can be stored; it stays null when the one-argument factory is
     * used.
     */
    private Object rootFragment_;

    private CreateNewPostActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CreateNewPostActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call makes a new holder; nothing is cached.
     */
    public static CreateNewPostActivityActionHolder_ getInstance_(Context context) {
        return new CreateNewPostActivityActionHolder_(context);
    }

    public static CreateNewPostActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CreateNewPostActivityActionHolder_(context, rootFragment);
    }

    /**
     * Keeps the root fragment and any builder already set; only the context changes.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public com.telvolin.view.feed.create.CreateNewPostActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public com.telvolin.view.feed.create.CreateNewPostActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public com.telvolin.view.feed.create.CreateNewPostActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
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
