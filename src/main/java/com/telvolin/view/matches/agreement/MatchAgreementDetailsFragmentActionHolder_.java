/*
 * Creates action holders bound to a context: each factory stores the context and copies it into
 * the parent's context field, which init needs to find the activity's fragment manager. The
 * overrides make init, build and execute public for callers outside the package and delegate to
 * the parent unchanged.
 */
package com.telvolin.view.matches.agreement;

import android.content.Context;

public final class MatchAgreementDetailsFragmentActionHolder_
        extends MatchAgreementDetailsFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private MatchAgreementDetailsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private MatchAgreementDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchAgreementDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new MatchAgreementDetailsFragmentActionHolder_(context);
    }

    public static MatchAgreementDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new MatchAgreementDetailsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only swaps the context; a transaction made by an earlier init keeps its old manager until
     * init runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
