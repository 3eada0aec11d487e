/*
 * A final subclass of the activity action holder that callers obtain through the getInstance_
 * factories. The factories store the context, and optionally a root fragment, and then run init_,
 * which does nothing here. Every other method forwards to the superclass, and the setBuilder
 * overrides also make the package-private builder setters public.
 */
package com.telvolin.view.main.age;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SetAgeActivityActionHolder_
        extends SetAgeActivityActionHolder {
    
    private Context context_;
    
    /**
     * Stays null when the one-argument factory is used.
     */
    private Object rootFragment_;
    
    private SetAgeActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }
    
    private SetAgeActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static SetAgeActivityActionHolder_ getInstance_(Context context) {
        return new SetAgeActivityActionHolder_(context);
    }
    
    public static SetAgeActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SetAgeActivityActionHolder_(context, rootFragment);
    }
    
    private void init_() {
    }
    
    /**
     * Only the stored context changes; a builder already made by setBuilder keeps the context or
     * fragment it was created from.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    public SetAgeActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }
    
    public SetAgeActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }
    
    public SetAgeActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }
    
    public void init() {
        super.init();
    }
    
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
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
    
    public void build(final Runnable Done) {
        super.build(Done);
    }
    
    public Runnable getDone() {
        return super.getDone();
    }
}
