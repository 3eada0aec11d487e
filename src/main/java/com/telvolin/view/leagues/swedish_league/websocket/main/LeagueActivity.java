/*
 * Hosts the league screen: it attaches the header and leaderboard view models to the layout
 * binding, passes the league id to the header, and forwards leaderboard data to the leaderboard
 * section. Navigation runs through navigator, with two flags in step: notShowingResumen stays true
 * until the resume slide has been opened once, and visualState tracks whether the main view or the
 * resume slide is on top. topScore and close switch between the two states and change the close
 * icon to match. The fields are expected to be set before these methods run.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.databinding.ActivityLeagueDetailsBinding;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.LeagueManager;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;
import com.telvolin.view.main.base.BaseNotifier;

import java.math.BigDecimal;
import java.util.List;

public class LeagueActivity extends BaseActivity {


    LeagueNavigator navigator;

    SectionLeagueHeaderViewModel sectionDetailsViewModel;

    List<LeaderBoardItemViewModel> leaderboards;

    SectionLeaderboardViewModel sectionLeaderboardViewModel;

    BaseNotifier notifier;

    BigDecimal leagueId;

    LeagueManager leagueManager;

    AnalyticsManager analyticsManager;

    /**
     * Set to false only by leagueSelected; topScore moves to RESUMEN without clearing it.
     */
    boolean notShowingResumen = true;

    LeagueVisualState visualState = LeagueVisualState.MAIN;


    void showNotification(RemoteMessage message){
        notifier.showNotification(message);
    }

    void initializeBinding(ActivityLeagueDetailsBinding binding) {
        binding.setSectionViewModel(sectionDetailsViewModel);
        binding.setLeaderboardSectionViewModel(sectionLeaderboardViewModel);
        binding.setLifecycleOwner(this);
    }

    void initializeDependencies(){
        sectionDetailsViewModel.setLeagueId(leagueId);
    }

    void initializeFragment(Bundle savedInstanceState){
        // A non-null savedInstanceState means the activity is being recreated, and the fragment
        // manager restores the previous fragments, so the details view is only added on a first
        // start and only if the resume slide has not taken over.
        if (savedInstanceState == null && notShowingResumen) {
           navigator.showLeagueDetailsView();
        }
    }


    public void leagueSelected(LeagueNew_ leagueNew) {
        // Opens the resume slide at most once: the first finished league clears notShowingResumen,
        // and any later finished league does nothing here.
        if(leagueNew.isFinished() && notShowingResumen) {
            navigator.goToLeagueResumeSlide(LeagueActivity.this);
            notShowingResumen = false;
        }
    }

    public void leaderboards(List<LeagueLeaderboard_> currentLeaderboard) {
        // Hands the raw entries to the section view model, which wraps and posts them.
        sectionLeaderboardViewModel.updateLeaderboards(currentLeaderboard);
    }

    public void leaderboardsItems(List<LeaderBoardItemViewModel> leaderboardsItems) {
        // Intentionally empty.
    }

    public void crown(View view){
        // Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE and a VISIBLE one
        // becomes GONE.
        if(view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void topScore(){
        switch (visualState) {
            case MAIN:
                // Once leagueSelected has opened the resume slide, this branch does nothing.
                if (notShowingResumen) {
                    navigator.goToLeagueResumeSlide(LeagueActivity.this);
                    visualState = LeagueVisualState.RESUMEN;
                    // The close button shows a back arrow while the resume slide is open, and the
                    // close icon again after returning to MAIN.
                    close.setImageResource(R.drawable.back_arrow_white);
                }
                break;
            case RESUMEN:
                navigator.goBack();
                visualState = LeagueVisualState.MAIN;
                close.setImageResource(R.drawable.close_white);
                break;
            default:
                break;
        }
    }

    ImageView close;

    /**
     * In MAIN this leaves the screen through navigator.finish; in RESUMEN it only steps back to
     * the main view and restores the close icon.
     */
    public void close(){
        switch (visualState) {
            case MAIN:
                navigator.finish();
                break;
            case RESUMEN:
                navigator.goBack();
                visualState = LeagueVisualState.MAIN;
                close.setImageResource(R.drawable.close_white);
                break;
            default:
                break;
        }
    }

}
