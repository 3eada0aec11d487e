/*
 * Supplies SelectPlayerFragmentActionHolder instances. The getInstance_ factories store the given
 * Context and copy it into the parent's context field, which init later checks for an
 * AppCompatActivity. rebind swaps in a new Context, but any transaction already begun in init
 * stays tied to the earlier one. The overrides of init, build and execute only make those methods
 * public and delegate to the parent.
 */
package com.telvolin.view.play.player;

import android.content.Context;

public final class SelectPlayerFragmentActionHolder_
    extends SelectPlayerFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private SelectPlayerFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SelectPlayerFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectPlayerFragmentActionHolder_ getInstance_(Context context) {
        return new SelectPlayerFragmentActionHolder_(context);
    }

    public static SelectPlayerFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectPlayerFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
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
