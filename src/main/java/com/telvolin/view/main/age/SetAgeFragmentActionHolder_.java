/*
 * A final subclass of the fragment action holder, obtained through getInstance_, that copies the
 * stored context into the inherited context field. init reads that field to decide whether a
 * support FragmentManager and transaction are created. The remaining methods forward to the
 * superclass and make init, build and execute public.
 */
package com.telvolin.view.main.age;

import android.content.Context;

public final class SetAgeFragmentActionHolder_
        extends SetAgeFragmentActionHolder {
    
    private Context context_;
    
    private Object rootFragment_;
    
    private SetAgeFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }
    
    private SetAgeFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static SetAgeFragmentActionHolder_ getInstance_(Context context) {
        return new SetAgeFragmentActionHolder_(context);
    }
    
    public static SetAgeFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SetAgeFragmentActionHolder_(context, rootFragment);
    }
    
    private void init_() {
        this.context = context_;
    }
    
    /**
     * The new context takes effect only on the next init; a transaction begun earlier is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    public void init() {
        super.init();
    }
    
    public void init(final String tag) {
        super.init(tag);
    }
    
    public void build(final Runnable Started) {
        super.build(Started);
    }
    
    public void execute() {
        super.execute();
    }
}
