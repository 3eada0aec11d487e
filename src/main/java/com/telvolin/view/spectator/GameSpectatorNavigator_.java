/*
 * Navigator that keeps the context it is given, derives activity and context from it, and carries
 * out showMatchGameSpectatorView by building and executing a GameSpectatorFragmentActionHolder_
 * with the match id and bcUuid. Each getInstance_ call returns a new object.
 */
package com.telvolin.view.spectator;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class GameSpectatorNavigator_ extends GameSpectatorNavigator {

    private Context savedContext;

    private Object rootFragment;

    private GameSpectatorNavigator_(Context context) {
        super();
        savedContext = context;
        init_();
    }

    private GameSpectatorNavigator_(Context context, Object rootFragment) {
        super();
        savedContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static GameSpectatorNavigator_ getInstance_(Context context) {
        return new GameSpectatorNavigator_(context);
    }

    public static GameSpectatorNavigator_ getInstance_(Context context, Object rootFragment) {
        return new GameSpectatorNavigator_(context, rootFragment);
    }

    private void init_() {
        // When the context is not an Activity, activity is left as it was (unset at first, or its
        // earlier value after a rebind) and a warning is logged; context is updated in both cases.
        if (savedContext instanceof Activity) {
            activity = ((Activity) savedContext);
        }
        else {
            Log.w("GameSpectatorNavigator_", "Due to Context class " + savedContext.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won\'t be populated");
        }
        context = savedContext;
    }

    /**
     * Replaces the saved context and runs init_ again so that activity and context follow it.
     */
    public void rebind(Context context) {
        savedContext = context;
        init_();
    }

    public void $showMatchGameSpectatorView(final int matchId, final String bcUuid) {
        // Built from savedContext, so the holder uses whichever context the most recent rebind
        // supplied.
        GameSpectatorFragmentActionHolder_ action = GameSpectatorFragmentActionHolder_.getInstance_(savedContext);
        action.init();
        action.matchId(matchId);
        action.bcUuid(bcUuid);
        action.build(null);
        action.execute();
    }

    @Override
    public void showMatchGameSpectatorView(final int matchId, final String bcUuid) {
        $showMatchGameSpectatorView(matchId, bcUuid);
    }

}
