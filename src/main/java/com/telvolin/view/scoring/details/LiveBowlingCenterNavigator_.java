/*
 * Subclass of LiveBowlingCenterNavigator that keeps the supplied context and derives the base
 * class's activity and context fields from it. It overrides the customize and league methods so
 * that each builds and runs its action through an action holder. Each getInstance_ call returns a
 * new navigator, and rebind swaps the context and derives both fields again.
 */
package com.telvolin.view.scoring.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueActivityActionHolder_;
import com.telvolin.view.scoring.customize.LiveScoringCustomizeFragmentActionHolder_;

import java.math.BigDecimal;

public final class LiveBowlingCenterNavigator_
        extends LiveBowlingCenterNavigator {

    private Context context_;
    private LeagueActivityActionHolder_ leagueActivity;

    private LiveBowlingCenterNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private LiveBowlingCenterNavigator_(Context context, Object rootFragment) {
        context_ = context;
        init_();
    }

    public static LiveBowlingCenterNavigator_ getInstance_(Context context) {
        return new LiveBowlingCenterNavigator_(context);
    }

    public static LiveBowlingCenterNavigator_ getInstance_(Context context, Object rootFragment) {
        return new LiveBowlingCenterNavigator_(context, rootFragment);
    }

    private void init_() {
        // activity is assigned only when the context is an Activity and is otherwise left as it
        // was, while context is set in both cases; goToScorecardDetailsView starts its activity
        // through that activity field.
        if (context_ instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("LiveBowlingCenterNaviga", ((("Due to Context class "+ context_ .getClass().getSimpleName())+", ")+"the /*@RootContext*/ Activity won't be populated"));
        }
        this.context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Arguments and the back-stack flag are set before build, and the animations are applied to
     * the built transaction before execute runs it.
     */
    public void $goToCustomizeView(final int tabToOpen, final LiveScores_ liveScores) {
        final LiveScoringCustomizeFragmentActionHolder_ actionHolder = LiveScoringCustomizeFragmentActionHolder_.getInstance_(context_);
        actionHolder.init();
        actionHolder.setInformation(liveScores);
        actionHolder.tabToOpen(tabToOpen);
        actionHolder.addToBackStack();
        actionHolder.build(null);
        actionHolder.transaction().setCustomAnimations(
            R.anim.move_right_in_activity,
            R.anim.move_left_out_activity,
            R.anim.move_left_in_activity,
            R.anim.move_right_out_activity
        );
        actionHolder.execute();
    }

    /**
     * Each override sends the base-class call on to its holder-based version above.
     */
    @Override
    public void goToCustomizeView(final int tabToOpen, final LiveScores_ liveScores) {
        $goToCustomizeView(tabToOpen, liveScores);
    }

    /**
     * The holder is kept in the leagueActivity field, and FLAG_ACTIVITY_CLEAR_TOP is added to its
     * intent after build. If a league activity is already in the task, the activities above it are
     * closed and it is brought forward instead of a new copy being stacked on top.
     */
    public void $goToLeagueDetailsView(final BigDecimal leagueId) {
        this.leagueActivity = LeagueActivityActionHolder_.getInstance_(((Context) this.context_));
        this.leagueActivity.init();
        this.leagueActivity.setBuilder(((Context) this.context_));
        final LeagueActivityActionHolder_ actionHolder = this.leagueActivity;
        actionHolder.leagueId(leagueId);
        actionHolder.build(null, null);
        this.leagueActivity.intent().flags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.leagueActivity.execute();
    }

    @Override
    public void goToLeagueDetailsView(final BigDecimal leagueId) {
        $goToLeagueDetailsView(leagueId);
    }

    private void ensureImports() {
    }
}
