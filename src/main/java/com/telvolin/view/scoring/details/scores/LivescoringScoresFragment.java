/*
 * Scores screen for one bowling center, combining a top-ten leaderboard with a searchable,
 * scrolling list of recently completed games. The center arrives as a fragment argument, and both
 * section view models receive it each time the activity-scoped connection view model reports
 * CONNECTED. The view models publish item lists back through the observer methods, which store
 * them and repopulate the bound lists. Search text, reaching the bottom of the scroll view, and
 * row taps are forwarded to the view models or to the tapped row's model.
 */
package com.telvolin.view.scoring.details.scores;

import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveScoringScoresBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;
import com.telvolin.widgets.StickyScrollView;

import java.util.List;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_live_scoring_scores)
@EBinder
public class LivescoringScoresFragment extends Fragment {

    /**
     * Refilled through Action.$Populate each time the matching observer receives a new list.
     */
    @Populate
    List<LeaderboardItemViewModel> leaderboards;
    @Populate
    List<RecentGamesItemViewModel> centerCompletedGames;
    /**
     * Activity scope ties this view model to the activity rather than to this fragment.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ConnectionNotifierViewModel connectionNotifierViewModel;
    @ViewModel
    TopTenScoreViewModel topTenScoreViewModel;
    @ViewModel
    RecentGamesViewModel recentGamesViewModel;

    @Bean
    DeviceManager deviceManager;

    @ViewById
    EditText searchScores;

    BowlingCenter_ bowlingCenter;

    @FragmentArg
    public void setInformation(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }

    @BindingObject
    void initializeBinding(FragmentLiveScoringScoresBinding binding) {
        binding.setSectionTopTenViewModel(topTenScoreViewModel);
        binding.setSectionRecentGamesViewModel(recentGamesViewModel);
        // Ties the layout's LiveData updates to the view's lifecycle, so they stop when the view
        // is destroyed even though the fragment object lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @AfterViews
    void initializeViews(RecyclerView recentScoresRecyclerView, StickyScrollView scrollSticky) {
        // Nested scrolling is turned off for both the list and the sticky scroll view. The scroll
        // view's bottom-reached callback is then the signal passed to recentGamesViewModel.
        ViewCompat.setNestedScrollingEnabled(recentScoresRecyclerView, false);
        ViewCompat.setNestedScrollingEnabled(scrollSticky, false);

        scrollSticky.setOnBottomReachedListener(() -> {
            recentGamesViewModel.onScrollTo();
        });
    }

    @AfterTextChange(R.id.searchScores)
    public void updateButton() {
        // Runs on every text change with the whole current text. Clearing the field sends an empty
        // string.
        recentGamesViewModel.searchPlayer(searchScores.getText().toString());
    }

    @Observer
    public void internetIsConnected(ConnectionNotifierViewModel.ConnectionState connectionState) {
        // Other states are ignored. Each new CONNECTED state hands the center to both view models
        // again, so they receive it again after a reconnect.
        if (connectionState == ConnectionNotifierViewModel.ConnectionState.CONNECTED) {
            topTenScoreViewModel.setInformation(bowlingCenter);
            recentGamesViewModel.setInformation(bowlingCenter);
        }
    }

    @Observer
    public void leaderboardItems(List<LeaderboardItemViewModel> leaders) {
        leaderboards = leaders;
        Action.$Populate(leaderboards);
    }

    @Observer
    public void recentGamesItems(List<RecentGamesItemViewModel> recentGames) {
        centerCompletedGames = recentGames;
        Action.$Populate(centerCompletedGames);
    }

    @Touch({R.id.scrollSticky, R.id.nestedScrollView})
    boolean hideKeyboard() {
        deviceManager.hideKeyboard();
        // Returning false leaves the touch unconsumed, so the scroll views still scroll after the
        // keyboard is hidden.
        return false;
    }

    @Click
    public void searchClearField() {
        // The text change this causes also runs updateButton, so the search is reset along with
        // the field.
        searchScores.setText("");
    }

    @Click
    public void leaderContainer(LeaderboardItemViewModel model) {
        // Relies on bowlingCenter having been set from the fragment argument; its uuid becomes the
        // series view's center.
        model.leaderContainerClicked(bowlingCenter.getUuid());
    }

    @Click
    public void gameContainer(RecentGamesItemViewModel model) {
        recentGamesViewModel.goToSeries(model);
    }

    @Click
    public void recentScoreUserImage(RecentGamesItemViewModel model)
    {
        model.goToProfile();
    }
}
