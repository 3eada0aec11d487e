/*
 * Shows one selected board and a leaderboard section on a single screen. initializeBinding
 * attaches three section view models to the layout binding, with the activity as lifecycle owner.
 * leagueboards passes the board at boardPosition to the details view model, and leaderboards
 * forwards its items to the leaderboard section. None of the fields is assigned here, so each must
 * be set before the methods that read it are called. hideDetails closes the screen, and crown
 * toggles a view between shown and removed.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.databinding.ActivityLeagueBoardDetailsCopyBinding;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.List;

public class LeagueBoardDetailsActivity extends BaseActivity {

    BaseNotifier notifier;

    List<LeagueBoardItemViewModel> playersLeagueDetails;

    List<LeaderBoardItemViewModel> leaderboards;

    /**
     * Index into the list passed to leagueboards, so it must be below that list's size.
     */
    int boardPosition;

    SectionLeagueHeaderViewModel sectionDetailsViewModel;

    LeagueBoardDetailsViewModel sectionLeagueDetailsViewModel;

    SectionLeaderboardViewModel sectionLeaderboardViewModel;


    void showNotification(RemoteMessage remoteMessage) {
        // Requires notifier to be set; the call only forwards the message to it.
        notifier.showNotification(remoteMessage);
    }

    void initializeBinding(ActivityLeagueBoardDetailsCopyBinding binding) {
        binding.setSectionViewModel(sectionDetailsViewModel);
        binding.setSectionDetailsViewModel(sectionLeagueDetailsViewModel);
        binding.setLeaderboardSectionViewModel(sectionLeaderboardViewModel);
        // Without a lifecycle owner, the binding does not observe the LiveData fields of these
        // view models, so later score and list changes would not reach the views.
        binding.setLifecycleOwner(this);
    }

    public void initializeViews(ImageView closeBtn) {
        closeBtn.setImageResource(R.drawable.back_arrow_white);
    }


    public void leagueboards(List<LeagueBoardNew_> leagueboards) {
        // get throws IndexOutOfBoundsException when boardPosition is not below the list size, for
        // example position 2 with a two-element list; a null entry is ignored by
        // setLeagueBoardSelected.
        sectionLeagueDetailsViewModel.setLeagueBoardSelected(leagueboards.get(boardPosition));
    }

    public void hideDetails() {
        // Plays the reverse shared-element transition when one was set up, and otherwise finishes
        // like finish().
        supportFinishAfterTransition();
    }

    public void leaderboardsItems(List<LeaderBoardItemViewModel> items){

    }

    public void leaderboards(List<LeagueLeaderboard_> items){
        sectionLeaderboardViewModel.updateLeaderboards(items);
    }

    public void playersItems(List<LeagueBoardItemViewModel> items){

    }

    public void crown(View v){
        // Only VISIBLE counts as shown: a VISIBLE view becomes GONE, and an INVISIBLE or GONE view
        // becomes VISIBLE.
        if(v.getVisibility() == View.VISIBLE){
            v.setVisibility(View.GONE);
        }else{
            v.setVisibility(View.VISIBLE);
        }
    }
}
