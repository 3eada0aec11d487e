package com.telvolin.view.playing.challenge.compare;

import android.content.Context;

/**
 * Binds a context to the holder: both constructors copy it into the inherited root context field
 * before any init call reads it, and the getInstance_ factories wrap them. The overrides only make
 * init, build and execute public and delegate to the parent.
 */
public final class CompareMatchFragmentActionHolder_ extends CompareMatchFragmentActionHolder {
    private Context appContext_;
    private Object rootFragment_;

    private CompareMatchFragmentActionHolder_(Context context) {
        this.appContext_ = context;
        init_();
    }

    private CompareMatchFragmentActionHolder_(Context context, Object rootFragment) {
        this.appContext_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CompareMatchFragmentActionHolder_ getInstance_(Context context) {
        return new CompareMatchFragmentActionHolder_(context);
    }

    public static CompareMatchFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CompareMatchFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = appContext_;
    }

    /**
     * Changes the context used by later init calls; a transaction already created keeps the
     * earlier activity's fragment manager until init runs again.
     */
    public void rebind(Context context) {
        this.appContext_ = context;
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
    public void build(Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
