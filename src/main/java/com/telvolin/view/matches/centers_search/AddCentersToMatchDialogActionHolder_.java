/*
 * Subclass of AddCentersToMatchDialogActionHolder built through the getInstance_ factories, which
 * store the context and an optional root fragment and then call init_. Every override passes
 * straight to the superclass: the setBuilder overloads, init, both build overloads, execute and
 * the getters. Behaviour is therefore that of the parent and BaseActivityActionHolder. The
 * setBuilder overrides also make the package-private overloads public.
 */
package com.telvolin.view.matches.centers_search;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class AddCentersToMatchDialogActionHolder_ extends AddCentersToMatchDialogActionHolder {

    private Context context_;
    private Object rootFragment_;

    private AddCentersToMatchDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private AddCentersToMatchDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AddCentersToMatchDialogActionHolder_ getInstance_(Context context) {
        return new AddCentersToMatchDialogActionHolder_(context);
    }

    public static AddCentersToMatchDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new AddCentersToMatchDialogActionHolder_(context, rootFragment);
    }

    /**
     * There are no dependencies to wire, so the constructors and rebind only record the context.
     */
    private void init_() {
    }

    /**
     * Only replaces the stored context; a builder made earlier keeps the context or fragment it
     * was created from.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public AddCentersToMatchDialog_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public AddCentersToMatchDialog_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public AddCentersToMatchDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable done, final OnActivityResultRunnable onResult) {
        super.build(done, onResult);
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
    public void build(final Runnable done) {
        super.build(done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

}
