/*
 * Concrete holder whose private constructors are reached through getInstance_. Each constructor
 * stores the context and copies it into the inherited context field, and the two-argument one also
 * keeps the fragment object. rebind swaps the context. Because init reads that context to open the
 * transaction, a rebind only affects later init calls. The overrides call the parent unchanged and
 * make init, build and execute public.
 */
package com.telvolin.view.matches;

import android.content.Context;

public final class CreateMatchFragmentActionHolder_ extends CreateMatchFragmentActionHolder {
    private Context appContext;

    private Object rootFragment;

    private CreateMatchFragmentActionHolder_(Context context) {
        super();
        appContext = context;
        init_();
    }

    private CreateMatchFragmentActionHolder_(Context context, Object fragment) {
        super();
        appContext = context;
        rootFragment = fragment;
        init_();
    }

    public static CreateMatchFragmentActionHolder_ getInstance_(Context context) {
        return new CreateMatchFragmentActionHolder_(context);
    }

    public static CreateMatchFragmentActionHolder_ getInstance_(Context context, Object fragment) {
        return new CreateMatchFragmentActionHolder_(context, fragment);
    }

    private void init_() {
        context = appContext;
    }

    /**
     * Replaces the context used by the next init. A transaction already opened is kept.
     */
    public void rebind(Context context) {
        appContext = context;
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
    public void build(Runnable startedRunnable) {
        super.build(startedRunnable);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
