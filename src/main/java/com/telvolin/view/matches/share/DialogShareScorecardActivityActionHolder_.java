/*
 * Concrete, final form of the share-scorecard action holder, created only through getInstance_. It
 * keeps the context and an optional root fragment. Every override passes straight to the parent
 * and returns its result unchanged, so its behaviour matches the parent's. The setBuilder
 * overrides are public, whereas the parent's are package-level.
 */
package com.telvolin.view.matches.share;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogShareScorecardActivityActionHolder_
    extends DialogShareScorecardActivityActionHolder
{

    /**
     * Only the constructors and rebind assign it, and this class does not read it.
     */
    private Context context_;
    /**
     * Set only by the two-argument factory; null otherwise.
     */
    private Object rootFragment_;

    private DialogShareScorecardActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private DialogShareScorecardActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Gives a holder bound to a context only, with no root fragment.
     */
    public static DialogShareScorecardActivityActionHolder_ getInstance_(Context context) {
        return new DialogShareScorecardActivityActionHolder_(context);
    }

    public static DialogShareScorecardActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogShareScorecardActivityActionHolder_(context, rootFragment);
    }

    /**
     * Empty, so rebind does nothing beyond storing the new context.
     */
    private void init_() {
    }

    /**
     * Swaps the stored context while keeping any builder and extras already set.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Public here, so code outside the package can create the intent builder before setting
     * extras.
     */
    @Override
    public DialogShareScorecardActivity_.IntentBuilder_ setBuilder(final Context context) {
        DialogShareScorecardActivity_.IntentBuilder_ _result = super.setBuilder(context);
        return _result;
    }

    @Override
    public DialogShareScorecardActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        DialogShareScorecardActivity_.IntentBuilder_ _result = super.setBuilder(fragment);
        return _result;
    }

    @Override
    public DialogShareScorecardActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        DialogShareScorecardActivity_.IntentBuilder_ _result = super.setBuilder(fragment);
        return _result;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Done and OnResult go to the base holder unchanged.
     */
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
        OnActivityResultRunnable _result = super.getOnResult();
        return _result;
    }

    /**
     * Returns the base holder's request code with no change.
     */
    @Override
    public int getRequestCode() {
        int _result = super.getRequestCode();
        return _result;
    }

    @Override
    public void build(final Runnable Done) {
        super.build(Done);
    }

    @Override
    public Runnable getDone() {
        Runnable _result = super.getDone();
        return _result;
    }

}
