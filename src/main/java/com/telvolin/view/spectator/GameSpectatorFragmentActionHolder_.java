/*
 * Instantiable holder for showing the spectator fragment, created through getInstance_ and bound
 * to a context. init_ copies the context into the parent's field, which the parent's init needs to
 * open a transaction. The lifecycle overrides make init, build and execute public and pass each
 * call to the parent.
 */
package com.telvolin.view.spectator;

import android.content.Context;

public final class GameSpectatorFragmentActionHolder_
    extends GameSpectatorFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private GameSpectatorFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private GameSpectatorFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameSpectatorFragmentActionHolder_ getInstance_(Context context) {
        return new GameSpectatorFragmentActionHolder_(context);
    }

    public static GameSpectatorFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new GameSpectatorFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Updates only the context; call init again to open a transaction on the new activity.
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
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
