/*
 * Concrete holder that stores the context it is created or rebound with and copies it into the
 * inherited context field, where init reads it to reach the activity's fragment manager. The
 * overrides make init, build and execute public and simply delegate to the parent.
 */
package com.telvolin.view.playing.challenge.collapsing;

import android.content.Context;

public final class CollapsingPlayingChallengeGameFragmentActionHolder_ extends CollapsingPlayingChallengeGameFragmentActionHolder {

    private Object rootFragment_;

    private Context context_;

    private CollapsingPlayingChallengeGameFragmentActionHolder_(Context context_) {
        this.context_ = context_;
        // init_ must run here because the inherited init reads context, which is only set by this
        // copy.
        init_();
    }

    private CollapsingPlayingChallengeGameFragmentActionHolder_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static CollapsingPlayingChallengeGameFragmentActionHolder_ getInstance_(Context context_)
    {
        return new CollapsingPlayingChallengeGameFragmentActionHolder_(context_);
    }

    public static CollapsingPlayingChallengeGameFragmentActionHolder_ getInstance_(Context context_, Object rootFragment_)
    {
        return new CollapsingPlayingChallengeGameFragmentActionHolder_(context_, rootFragment_);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Rebinding swaps the context only. An already opened transaction stays as it was until init
     * runs again with the new context.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
