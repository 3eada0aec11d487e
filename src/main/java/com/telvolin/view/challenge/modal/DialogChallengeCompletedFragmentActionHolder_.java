/*
 * Concrete fragment action holder made through getInstance_, where each call creates a new
 * instance. init_ copies the given Context into the root context field that the parent reads in
 * init. The overrides only delegate, but make init, build and execute public. rebind swaps the
 * context, which affects only later init calls, since a transaction already begun keeps its
 * activity.
 */
package com.telvolin.view.challenge.modal;

import android.content.Context;

public final class DialogChallengeCompletedFragmentActionHolder_
    extends DialogChallengeCompletedFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private DialogChallengeCompletedFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private DialogChallengeCompletedFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DialogChallengeCompletedFragmentActionHolder_ getInstance_(Context context) {
        return new DialogChallengeCompletedFragmentActionHolder_(context);
    }

    public static DialogChallengeCompletedFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogChallengeCompletedFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        // Must happen before init, because init checks this context for AppCompatActivity.
        context = context_;
    }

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
    public void build(Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
