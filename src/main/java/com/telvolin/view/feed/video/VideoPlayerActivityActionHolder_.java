/*
 * Final concrete action holder, created only through getInstance_, that keeps the context and
 * optional root fragment it was made for. Every override just delegates to the parent, so
 * building, executing and result handling all follow VideoPlayerActivityActionHolder and its base
 * class.
 */
package com.telvolin.view.feed.video;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class VideoPlayerActivityActionHolder_ extends VideoPlayerActivityActionHolder {

    private Context context_;
    /**
     * Held as Object, so any fragment type fits. It is set only by the two-argument factory, and
     * rebind leaves it unchanged.
     */
    private Object rootFragment_;

    private VideoPlayerActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private VideoPlayerActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder, so extras set on one instance never carry over to another.
     */
    public static VideoPlayerActivityActionHolder_ getInstance_(Context context) {
        return new VideoPlayerActivityActionHolder_(context);
    }

    public static VideoPlayerActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new VideoPlayerActivityActionHolder_(context, rootFragment);
    }

    /**
     * Points this holder at a new context without creating a new instance; the builder and root
     * fragment stay as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public VideoPlayerActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public VideoPlayerActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public VideoPlayerActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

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
        return super.getOnResult();
    }

    @Override
    public int getRequestCode() {
        return super.getRequestCode();
    }

    @Override
    public void build(final Runnable Done) {
        super.build(Done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

    private void init_() {
    }
}
