/*
 * Concrete form of the action holder that carries a context and an optional root fragment.
 * getInstance_ builds a new holder on every call, and rebind later swaps only the context;
 * rootFragment_ and any builder already set stay as they are. Each override calls straight through
 * to the superclass and makes setBuilder public. init_, run by both constructors and by rebind,
 * has no body.
 */
package com.telvolin.view.matches;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class CreatedMatchActivityActionHolder_
    extends CreatedMatchActivityActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private CreatedMatchActivityActionHolder_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    /**
     * rootFragment_ is set only here; the single-argument constructor leaves it null.
     */
    private CreatedMatchActivityActionHolder_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * No caching: two calls with the same context give two holders, each with its own builder.
     */
    public static CreatedMatchActivityActionHolder_ getInstance_(Context context) {
        return new CreatedMatchActivityActionHolder_(context);
    }

    public static CreatedMatchActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CreatedMatchActivityActionHolder_(context, rootFragment);
    }

    /**
     * Leaves rootFragment_ and the builder in place, so a builder made from the old context keeps
     * that context.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public CreatedMatchActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public CreatedMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public CreatedMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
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

    private void init_() {
    }
}
