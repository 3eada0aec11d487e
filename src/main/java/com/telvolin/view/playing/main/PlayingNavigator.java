/*
 * Drives navigation for the playing screen using the activity field from BaseNavigator. Fragments
 * are shown in collapsingContainer either through Action calls or through fragment action holders
 * driven in the order init, optional settings, build(null), execute. Going back and finishing both
 * apply the same exit animation.
 */
package com.telvolin.view.playing.main;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.playing.challenge.compare.CompareMatchFragmentActionHolder_;
import com.telvolin.view.playing.challenge.collapsing.CollapsingPlayingChallengeGameFragmentActionHolder_;
import com.telvolin.view.playing.challenge.standings.ChallengesStandingsFragmentActionHolder_;

public class PlayingNavigator extends BaseNavigator {

    public void showPlayingGameView() {
        Action.$CollapsingPlayingGameFragment().container(R.id.collapsingContainer);
    }

    public void showPlayingChallengeGameView() {
        // The holder steps must stay in this order, with container set after init and before
        // build.
        CollapsingPlayingChallengeGameFragmentActionHolder_ holder = CollapsingPlayingChallengeGameFragmentActionHolder_.getInstance_(activity);
        holder.init();
        holder.container(R.id.collapsingContainer);
        holder.build(null);
        holder.execute();
    }

    public void showStandingsChallengeGameView() {
        // No container is set for standings, unlike the other holder-based views.
        ChallengesStandingsFragmentActionHolder_ holder = ChallengesStandingsFragmentActionHolder_.getInstance_(activity);
        holder.init();
        holder.build(null);
        holder.execute();
    }

    public void showCompareMatchGameView(User_ userToCompare) {
        CompareMatchFragmentActionHolder_ holder = CompareMatchFragmentActionHolder_.getInstance_(activity);
        holder.init();
        holder.userToCompare(userToCompare);
        holder.build(null);
        holder.execute();
    }

    public void showSummaryView() {
        Action.$StopAndShowSummary();
    }

    @Override
    public void goBack() {
        activity.onBackPressed();
        // Called right after onBackPressed so the leaving screen uses the move-up-out animation
        // with no enter animation.
        activity.overridePendingTransition(R.anim.without_anim, R.anim.move_up_out_activity);
    }

    @Override
    public void finish() {
        activity.finish();
        activity.overridePendingTransition(R.anim.without_anim, R.anim.move_up_out_activity);
    }

    public void goToCreatePost(PlayingScores_ mPlayingScores, String feed) {
        // Does nothing when the activity is already finishing or destroyed. Otherwise it finishes
        // first and then launches post creation with the scores and feed.
        if(!activity.isFinishing() && !activity.isDestroyed()){
            finish();
            Action.$CreateNewPostActivity().playingScores(mPlayingScores).feedToEdit(feed);
        }
    }

}
