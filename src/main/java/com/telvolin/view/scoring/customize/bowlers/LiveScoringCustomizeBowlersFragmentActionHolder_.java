/*
 * Stores a Context in the action holder so that init can reach the activity's fragment manager.
 * Both constructors and rebind copy the context into the inherited field through init_. The
 * overrides only make init, build and execute public and delegate them to the base class.
 */
package com.telvolin.view.scoring.customize.bowlers;

import android.content.Context;

public final class LiveScoringCustomizeBowlersFragmentActionHolder_ extends LiveScoringCustomizeBowlersFragmentActionHolder {
    
    private Context context_;
    private Object rootFragment_;

    /**
     * Copies the context into the inherited field, so init may be called right after construction.
     */
    private LiveScoringCustomizeBowlersFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private LiveScoringCustomizeBowlersFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoringCustomizeBowlersFragmentActionHolder_ getInstance_(Context context) {
        return new LiveScoringCustomizeBowlersFragmentActionHolder_(context);
    }

    public static LiveScoringCustomizeBowlersFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringCustomizeBowlersFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Changes only the context; a transaction and fragment manager from an earlier init stay until
     * init runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final java.lang.String tag) {
        super.init(tag);
    }

    @Override
    public void build(final java.lang.Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
