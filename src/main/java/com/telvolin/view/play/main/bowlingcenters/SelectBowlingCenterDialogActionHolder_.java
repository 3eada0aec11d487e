/*
 * Action holder instances made by the getInstance_ factories, each keeping the context and,
 * optionally, the root fragment it was obtained with. Every override only forwards to the parent,
 * so building, executing and result lookup behave exactly as in the base holder. The setBuilder
 * overrides also widen access from package-private to public. init_ is empty, so creating a holder
 * or calling rebind only stores references.
 */
package com.telvolin.view.play.main.bowlingcenters;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SelectBowlingCenterDialogActionHolder_ extends SelectBowlingCenterDialogActionHolder {

    private Context context_;
    /**
     * Typed as Object so either fragment type can be passed. Only the two-argument factory sets
     * it, and rebind leaves it as it was.
     */
    private Object rootFragment_;

    private SelectBowlingCenterDialogActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SelectBowlingCenterDialogActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectBowlingCenterDialogActionHolder_ getInstance_(Context context) {
        return new SelectBowlingCenterDialogActionHolder_(context);
    }

    public static SelectBowlingCenterDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectBowlingCenterDialogActionHolder_(context, rootFragment);
    }

    /**
     * Points an existing holder at a new context without creating another holder; the root
     * fragment and any stored builder are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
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

    private void init_() {
    }
}
