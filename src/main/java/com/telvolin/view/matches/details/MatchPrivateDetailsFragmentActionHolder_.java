/*
 * Carries a context into the inherited action holder. Each factory builds an instance around a
 * Context, with an optional root fragment object that is stored, and construction copies that
 * context into the inherited field before anything else runs. The overrides only delegate to the
 * parent, exposing init, build and execute as public.
 */
package com.telvolin.view.matches.details;

import android.content.Context;

public final class MatchPrivateDetailsFragmentActionHolder_ extends MatchPrivateDetailsFragmentActionHolder {

    private Context contextArg;
    private Object rootFragment;
    
    private MatchPrivateDetailsFragmentActionHolder_(Context context) {
        super();
        this.contextArg = context;
        init_();
    }
    
    private MatchPrivateDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        this.contextArg = context;
        this.rootFragment = rootFragment;
        init_();
    }
    
    public static MatchPrivateDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new MatchPrivateDetailsFragmentActionHolder_(context);
    }

    public static MatchPrivateDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new MatchPrivateDetailsFragmentActionHolder_(context, rootFragment);
    }

    /**
     * The parent's init checks this field for an AppCompatActivity, so it must be set before init
     * runs; otherwise no transaction is begun.
     */
    private void init_() {
        context = contextArg;
    }

    /**
     * A transaction begun earlier stays tied to the old context until init is called again.
     */
    public void rebind(Context context) {
        this.contextArg = context;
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
