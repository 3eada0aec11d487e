/*
 * Runs the live scoring navigation by building a fresh action holder for each move against the
 * context given at creation or rebind. The constructors and rebind store that context and call
 * init_, which fills the inherited context field. For an Activity context it also fills the
 * inherited activity field that goToSeriesView and goToUserProfileView start from.
 * goToLiveBowlingCenterView and goToSpectatorView forward to their $-prefixed versions.
 */
package com.telvolin.view.scoring;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragmentActionHolder_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;
import com.telvolin.view.spectator.GameSpectatorActivityActionHolder_;

/**
 * Routes the Action-based navigation methods through action holders. Every getInstance_ call
 * returns a new navigator, and holders are rebuilt on each navigation.
 */
public final class LiveScoringNavigator_
        extends LiveScoringNavigator {

    private Context context_;

    private LiveScoringNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private LiveScoringNavigator_(Context context, Object rootFragment) {
        context_ = context;
        init_();
    }

    public static LiveScoringNavigator_ getInstance_(Context context) {
        return new LiveScoringNavigator_(context);
    }

    public static LiveScoringNavigator_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringNavigator_(context, rootFragment);
    }

    /**
     * Only an Activity context fills activity; the other methods then have no activity to start
     * from.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("LiveScoringNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
        }
        // The inherited context is filled for any context type, unlike activity.
        this.context = context_;
    }

    /**
     * Swapping the context re-runs init_, so activity follows the new context; if the new one is
     * not an Activity, the previous activity stays in the field.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $goToLiveBowlingCenterView(final BowlingCenter_ bowlingCenter, final LiveScoringViewModel.ServerMode serverMode, final boolean hasLiveScoringEnable) {
        // The holder is bound to this navigator's current context. The calls keep the order of the
        // Action chain in LiveScoringNavigator, with init first and build and execute last.
        final LiveBowlingCenterFragmentActionHolder_ actionHolder = LiveBowlingCenterFragmentActionHolder_.getInstance_(context_);
        actionHolder.init();
        actionHolder.setInformation(false, bowlingCenter);
        actionHolder.modeSelected(serverMode);
        actionHolder.hasLiveScoringEnabled(hasLiveScoringEnable);
        actionHolder.addToBackStack();
        actionHolder.build(null);
        actionHolder.execute();
    }

    @Override
    public void goToLiveBowlingCenterView(final BowlingCenter_ bowlingCenter, final LiveScoringViewModel.ServerMode serverMode, final boolean hasLiveScoringEnable) {
        // Replaces the Action chain of the base class, so the move runs through the holder.
        $goToLiveBowlingCenterView(bowlingCenter, serverMode, hasLiveScoringEnable);
    }

    public void $goToSpectatorView(final int matchId, final String title) {
        final GameSpectatorActivityActionHolder_ actionHolder = GameSpectatorActivityActionHolder_.getInstance_(context_);
        actionHolder.init();
        // Unlike the bowling center holder, the spectator holder is handed the context again
        // through setBuilder before its values are set.
        actionHolder.setBuilder(context_);
        actionHolder.matchId(matchId);
        actionHolder.matchName(title);
        actionHolder.build(null, null);
        actionHolder.execute();
    }

    @Override
    public void goToSpectatorView(final int matchId, final String title) {
        $goToSpectatorView(matchId, title);
    }
}
