/*
 * Concrete action holder for starting SuggestedFriendsActivity_. Instances come from the two
 * getInstance_ factories, which store the context and an optional fragment. init_ has no work to
 * do, and every overridden method only calls the parent's version, with setBuilder made public
 * here.
 */
package com.telvolin.view.friends.suggested;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SuggestedFriendsActivityActionHolder_
    extends SuggestedFriendsActivityActionHolder
{

    private Object rootFragment_;
    private Context context_;

    private SuggestedFriendsActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SuggestedFriendsActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SuggestedFriendsActivityActionHolder_ getInstance_(Context context) {
        return new SuggestedFriendsActivityActionHolder_(context);
    }

    public static SuggestedFriendsActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SuggestedFriendsActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps only the context; rootFragment_ and any builder already stored keep their values.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public SuggestedFriendsActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public SuggestedFriendsActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public SuggestedFriendsActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(Runnable done, OnActivityResultRunnable onResult) {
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
    public void build(Runnable done) {
        super.build(done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

}
