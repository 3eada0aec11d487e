/*
 * Supplies the root context from the context given to getInstance_ or rebind. It makes init, build
 * and execute public so callers outside the package can run the sequence. Each override delegates
 * to the parent unchanged.
 */
package com.telvolin.view.play.lanes;

import android.content.Context;

public final class SelectLaneFragmentActionHolder_ extends SelectLaneFragmentActionHolder {

    private Context context_;

    private Object rootFragment_;

    private SelectLaneFragmentActionHolder_(Context context) {
        this.context_ = context;
        init_();
    }

    private SelectLaneFragmentActionHolder_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static SelectLaneFragmentActionHolder_ getInstance_(Context context) {
        return new SelectLaneFragmentActionHolder_(context);
    }

    public static SelectLaneFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectLaneFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Only the context changes. A transaction already opened by init keeps the earlier activity's
     * fragment manager until init runs again.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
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
