/*
 * Concrete holder made through the two getInstance_ factories, which record the Context and an
 * optional root fragment and then run an empty init_. Every override forwards straight to the
 * parent. The only change is that the package-private setBuilder overloads become public, so
 * callers outside the package can create the builder. build, execute and the result accessors keep
 * the parent's behaviour.
 */
package com.telvolin.view.play.difference;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogShowDifferenceActivityActionHolder_      extends DialogShowDifferenceActivityActionHolder
{


    private Context context_ ;
    private Object rootFragment_ ;

    private DialogShowDifferenceActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogShowDifferenceActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call makes a new holder, so the builder stored in one holder is never shared with
     * another.
     */
    public static DialogShowDifferenceActivityActionHolder_ getInstance_(Context context) {
        return new DialogShowDifferenceActivityActionHolder_(context);
    }

    public static DialogShowDifferenceActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogShowDifferenceActivityActionHolder_(context,rootFragment);
    }

    /**
     * Swaps the stored Context; init_ is empty, so no other state changes.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Only widens access; the new builder is still stored in the parent's field, where intent()
     * finds it.
     */
    @Override
    public DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final android.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable done, final OnActivityResultRunnable result) {
        super.build(done,result);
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
