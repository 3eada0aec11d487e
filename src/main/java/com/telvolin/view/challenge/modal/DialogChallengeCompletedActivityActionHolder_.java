/*
 * Concrete activity action holder created through getInstance_, which stores the Context and the
 * optional root fragment passed to it. Every override just delegates to the parent, and init_ does
 * no work. So setBuilder, build, execute and the result accessors behave as in
 * DialogChallengeCompletedActivityActionHolder and BaseActivityActionHolder. rebind swaps the
 * stored Context without creating a new holder.
 */
package com.telvolin.view.challenge.modal;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogChallengeCompletedActivityActionHolder_ extends DialogChallengeCompletedActivityActionHolder {


    private Context context_;

    private Object rootFragment_;

    private DialogChallengeCompletedActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private DialogChallengeCompletedActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder; no instance is shared between callers.
     */
    public static DialogChallengeCompletedActivityActionHolder_ getInstance_(Context context) {
        return new DialogChallengeCompletedActivityActionHolder_(context);
    }

    /**
     * rootFragment is typed Object, so either fragment type can be passed.
     */
    public static DialogChallengeCompletedActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogChallengeCompletedActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Only context_ changes; rootFragment_ and any builder already set stay as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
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
