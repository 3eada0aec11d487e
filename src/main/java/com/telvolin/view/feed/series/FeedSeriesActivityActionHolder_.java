/*
 * Creates configured holders through static factories that store a context and an optional root
 * fragment. The public overrides only delegate to the superclass. Their role is to widen the
 * package-private `setBuilder` overloads to public access, and to expose the build, execute,
 * result and done accessors on this final type.
 */
package com.telvolin.view.feed.series;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class FeedSeriesActivityActionHolder_
    extends FeedSeriesActivityActionHolder
{

    private Context context_;
    /**
     * Set only by the two-argument constructor. Otherwise it stays null.
     */
    private Object rootFragment_;

    private FeedSeriesActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FeedSeriesActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder, so no builder or extras carry over between launches.
     */
    public static FeedSeriesActivityActionHolder_ getInstance_(Context context) {
        return new FeedSeriesActivityActionHolder_(context);
    }

    public static FeedSeriesActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new FeedSeriesActivityActionHolder_(context, rootFragment);
    }

    /**
     * Swaps the context and reruns `init_`. The builder already created keeps the context it was
     * built with.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The superclass overload has package access. This public override lets callers outside the
     * package create the builder.
     */
    public com.telvolin.view.feed.series.FeedSeriesActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    public com.telvolin.view.feed.series.FeedSeriesActivity_.IntentBuilder_ setBuilder(android.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    public com.telvolin.view.feed.series.FeedSeriesActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    public void init() {
        super.init();
    }

    /**
     * Both `build` variants pass the completion runnable straight through. Only this one also
     * takes a result callback.
     */
    public void build(Runnable done, OnActivityResultRunnable onResult) {
        super.build(done, onResult);
    }

    public void execute() {
        super.execute();
    }

    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    public int getRequestCode() {
        return super.getRequestCode();
    }

    public void build(Runnable done) {
        super.build(done);
    }

    public Runnable getDone() {
        return super.getDone();
    }

    private void init_() {
    }

}
