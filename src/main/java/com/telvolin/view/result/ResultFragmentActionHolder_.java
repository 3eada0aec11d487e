/*
 * Injects the Context into the holder: each getInstance_ call builds a new object, and init_
 * copies the stored context into the inherited RootContext field, which rebind later replaces. The
 * overrides widen init, build and execute from package-private to public.
 */
package com.telvolin.view.result;

import android.content.Context;

public final class ResultFragmentActionHolder_
    extends ResultFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ResultFragmentActionHolder_(Context context) {
        context_ = (context);
        init_();
    }

    private ResultFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = (context);
        rootFragment_ = (rootFragment);
        init_();
    }

    public static ResultFragmentActionHolder_ getInstance_(Context context) {
        return(new ResultFragmentActionHolder_(context));
    }

    public static ResultFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return(new ResultFragmentActionHolder_(context, rootFragment));
    }

    private void init_() {
        // init() checks this field to decide whether a transaction can begin, so it must be set
        // before init runs.
        context = (context_);
    }

    public void rebind(Context context) {
        context_ = (context);
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(String tag) {
        super.init(tag);
    }

    public void build(Runnable Started_) {
        super.build(Started_);
    }

    public void execute() {
        super.execute();
    }

}
