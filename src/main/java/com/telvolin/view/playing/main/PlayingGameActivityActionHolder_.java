/*
 * Concrete action holder created through the getInstance_ factories; each factory call returns a
 * new instance. Every override just delegates to the parent, so launching behaves as in
 * PlayingGameActivityActionHolder. init_ is an empty hook run at construction and on rebind.
 */
package com.telvolin.view.playing.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class PlayingGameActivityActionHolder_ extends PlayingGameActivityActionHolder {

    private Context context_;
    /**
     * Stays null when the single-argument factory is used.
     */
    private Object rootFragment_;

    private PlayingGameActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private PlayingGameActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PlayingGameActivityActionHolder_ getInstance_(Context context) {
        return new PlayingGameActivityActionHolder_(context);
    }

    public static PlayingGameActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new PlayingGameActivityActionHolder_(context, rootFragment);
    }

    /**
     * Replaces only the context. rootFragment_ and any builder already set are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

    /**
     * These public overrides widen the package-private setBuilder methods so callers outside this
     * package can choose the launch source.
     */
    @Override
    public PlayingGameActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public PlayingGameActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public PlayingGameActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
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

}
