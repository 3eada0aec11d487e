/*
 * Shows a finished league. The binding receives the view model, with this fragment as its
 * lifecycle owner. initializeViews reads the selected league from the header view model and asks
 * the view model for four totals: score and games won for each team. It writes them into a footer
 * added once to the results list. leaderboards and leagueSelected pass incoming data straight to
 * the view model.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentLeagueFinishedBinding;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;

import java.util.List;

public class LeagueFinishedFragment extends Fragment {
    LeagueFinishedViewModel viewModel;

    ViewGroup footer;
    ListView leagueResumeView;
    SectionLeagueHeaderViewModel sectionDetailsViewModel;

    List<LeagueDetailsItemViewModel> leagueResume;

    List<LeaderBoardItemViewModel> leaderboards;

    /**
     * Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
     * fragment is active.
     */
    void initializeBinding(FragmentLeagueFinishedBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(LeagueFinishedFragment.this);
    }

    /**
     * Requires viewModel and sectionDetailsViewModel to be set. The selected league's current
     * value is read separately for each of the four totals and passed on as is.
     */
    public void initializeViews(final ListView leagueResume) {
        onLeagueFinishedDataReceived(
                viewModel.getTotalScoreTeam1Score(sectionDetailsViewModel.getLeagueSelected().getValue()),
                 viewModel.getTotalScoreTeam2Score(sectionDetailsViewModel.getLeagueSelected().getValue()),
                 viewModel.getTotalGameWonTeam1(sectionDetailsViewModel.getLeagueSelected().getValue()),
                viewModel.getTotalGameWonTeam2(sectionDetailsViewModel.getLeagueSelected().getValue()),
        leagueResume);
    }

    /**
     * A null list returns early and leaves the totals unwritten. Each later call overwrites the
     * same four footer texts in place.
     */
    public void onLeagueFinishedDataReceived(String scoreTeam1Score, String scoreTeam2Score, String totalGameWonTeam1, String totalGameWonTeam2, final ListView leagueResume) {
        if (leagueResume == null)
            return;

        // The totals footer is inflated once and reused on later updates
        if(footer == null) {
            // The assignment inside the call keeps the inflated footer, so later calls skip this
            // block. Passing false and a null data object makes the footer row unselectable. The
            // list serves only as the layout parent during inflation.
            leagueResume.addFooterView(footer = (ViewGroup) LayoutInflater
                    .from(getContext()).inflate(R.layout.footer_league_resume, leagueResume, false), null, false);
        }

        TextView totalTeam1Score = footer.findViewById(R.id.totalTeam1Score);
        TextView totalTeam2Score = footer.findViewById(R.id.totalTeam2Score);
        TextView totalTeam1GamesWon= footer.findViewById(R.id.totalTeam1GamesWon);
        TextView totalTeam2GamesWon = footer.findViewById(R.id.totalTeam2GamesWon);
        // String.valueOf on a String leaves it unchanged, so a null total appears as the text
        // "null".
        totalTeam1Score.setText(String.valueOf(scoreTeam1Score));
        totalTeam1GamesWon.setText(String.valueOf(totalGameWonTeam1));
        totalTeam2GamesWon.setText(String.valueOf(totalGameWonTeam2));
        totalTeam2Score.setText(String.valueOf(scoreTeam2Score));
    }


    public void leagueResumen(List<LeagueDetailsItemViewModel> leagueResume){
    }

    public void leaderboardsItems(List<LeaderBoardItemViewModel> leagueResume){
    }

    public void leaderboards(List<LeagueLeaderboard_> leaderboards) {
        viewModel.updateLeaderboards(leaderboards);
    }

    public void leagueSelected(LeagueNew_ leagueSelected) {
        viewModel.updateLeague(leagueSelected);

    }

}
