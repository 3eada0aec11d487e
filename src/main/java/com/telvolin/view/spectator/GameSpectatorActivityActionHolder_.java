/*
 * Instantiable holder for the spectator-activity launch action, created only through getInstance_
 * with a context and optionally a root fragment. Its overrides make the package-private setBuilder
 * methods public. Every other lifecycle step (init, build, execute) and accessor passes straight
 * to the parent, so the behaviour is the parent's.
 */
package com.telvolin.view.spectator;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class GameSpectatorActivityActionHolder_
    extends GameSpectatorActivityActionHolder
{

    /**
     * Stored for rebind; init_ here does nothing with it, so the intent builder still needs an
     * explicit setBuilder call.
     */
    private Context context_;
    private Object rootFragment_;

    private GameSpectatorActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private GameSpectatorActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call creates a new holder; instances are not shared.
     */
    public static GameSpectatorActivityActionHolder_ getInstance_(Context context) {
        return new GameSpectatorActivityActionHolder_(context);
    }

    public static GameSpectatorActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new GameSpectatorActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps only the stored context; an existing intent builder keeps the context it was created
     * with.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public GameSpectatorActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    @Override
    public GameSpectatorActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public GameSpectatorActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    /**
     * The expected call order, as SignUpNavigator_ uses it for its own holder, is init,
     * setBuilder, build with callbacks, configure the intent, then execute.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    @Override
    public int getRequestCode() {
        return super.getRequestCode();
    }

    @Override
    public void build(final Runnable Done) {
        super.build(Done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

}
