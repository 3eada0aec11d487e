/*
 * Concrete holder whose instances come from getInstance_, one new object per call. It widens the
 * package-private setBuilder overloads to public and forwards init, build, execute and the result
 * and callback getters straight to the superclass, adding no behaviour of its own; init_ has
 * nothing to wire.
 */
package com.telvolin.view.playing.challenge;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class PlayingChallengeGameActivityActionHolder_ extends PlayingChallengeGameActivityActionHolder {

    private Context context_;
    private Object rootFragment_;

    private PlayingChallengeGameActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private PlayingChallengeGameActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder, so a builder set on one holder cannot be seen through
     * another.
     */
    public static PlayingChallengeGameActivityActionHolder_ getInstance_(Context context) {
        return new PlayingChallengeGameActivityActionHolder_(context);
    }

    public static PlayingChallengeGameActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new PlayingChallengeGameActivityActionHolder_(context,rootFragment);
    }

    private void init_() {

    }

    /**
     * Only swaps the stored context; init_ is empty, so nothing else is reloaded.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Public so callers outside the package can set the builder; the returned builder is the same
     * one intent later returns.
     */
    @Override
    public PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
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
