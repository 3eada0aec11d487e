/*
 * Runs the archive search screen for one bowling center. Text typed in the search field drives
 * searches through the view model, and scrolling near the end of the result list requests the next
 * page. Tapped score blocks or the select-all control update the selection through the view model,
 * which reports back through onStateUpdated to drive the claim button in the options menu.
 * setVisualState switches which panels are visible for each search state.
 */
package com.telvolin.view.archives.players;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.injection.Property;
import com.ixrilix.declex.event.GamesAddedToArchive;
import com.ixrilix.declex.event.GamesClaimedError;
import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.archives.vmodel.SearchClaimButtonVisualState;
import com.telvolin.view.archives.vmodel.SearchPlayerVisualState;
import com.telvolin.view.archives.widget.SearchClaimView_;

import java.util.HashSet;
import java.util.Set;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;

@OptionsMenu(R.menu.search_scores)
@EFragment(R.layout.fragment_search_archive)
@EBinder
public class SearchArchivesFragment extends Fragment implements SearchArchiveViewModel.SetClaimButtonStateCallback {

    @StringRes(R.string.archive_search_games_claimed)
    String gamesClaimedDialogTitle;

    BowlingCenter_ bowlingCenter;

    @ViewById
    EditText searchScores;
    @ViewById
    View searchedPlayers;
    @Bean
    SearchArchiveViewModel viewModel;

    @ViewById
    View emptyState;
    @ViewById
    TextView emptyStateSubtitle;

    @ViewById
    View gamesBlocks;
    @ViewById
    View selectedAll;
    @ViewById
    View selectedAllContainer;
    @Bean
    BowlingCentersManager bowlingCentersManager;
    MenuItem claimAction;
    SearchClaimView_ claimView;
    @StringRes(R.string.archive_search_claiming_games)
    String waitingDialogTitle;

    /**
     * Holds each paging trigger position (total count minus three) that has already requested a
     * page, so repeated onScroll callbacks at the same list length fetch that page only once.
     */
    Set<Integer> scrollPositionsDownloaded = new HashSet<>();

    /**
     * Receives the fragment argument and hands the center to the view model; initializeTitle reads
     * the company name from this field, so it must be non-null by the first resume.
     */
    public void bowlingCenter(@FragmentArg BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
        viewModel.setBowlingCentersInfo(bowlingCenter);
    }

    /**
     * Called with the claim menu item once the options menu exists, and claimView stays null until
     * then. The item's action view holds the claim button, which starts as not selected and calls
     * claimGames on tap.
     */
    @OptionsMenuItem(R.id.claimMenuItem)
    void initializeMenuItem(MenuItem claimAction) {
        this.claimAction = claimAction;
        claimView = (SearchClaimView_) claimAction.getActionView().findViewById(R.id.claim);
        claimView.setVisualState(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
        View.OnClickListener onClickListener = view -> claimGames();
        claimView.setOnClickListener(onClickListener);

    }

    /**
     * Tied to onResume by its annotation. On each resume it shows the up arrow and the center's
     * name when the activity has an action bar, reloads the score blocks, resets the claim button
     * and asks for the soft keyboard on the search field. The activity must be an
     * AppCompatActivity, or the cast fails.
     */
    @RunWith("onResume")
    void initializeTitle() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(bowlingCenter.getCompanyName());
        }
        viewModel.searchScorecardsByBlock();
        // Goes through the null-checking callback because the options menu may not have been
        // created yet on the first resume.
        onStateUpdated(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchScores, InputMethodManager.SHOW_IMPLICIT);
    }

    @AfterViews
    public void initializeViews(ListView foundPlayers) {
        foundPlayers.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Paging fires when exactly three items remain below the visible ones. For
                // example, with 20 items the trigger is 17, and first visible 10 plus 7 visible
                // gives 17, so the page number goes up by one and the current text is searched
                // again. Once the list grows to 40, the next trigger is 37. The totalItemCount > 0
                // check keeps an empty list from matching a trigger of -3.
                int preLastItem = totalItemCount - 3;
                // Runs on every scroll callback, not only when a page is requested.
                viewModel.updateFirstItemYear(firstVisibleItem);
                // Load the next page once, when the list is scrolled close to its end
                if ((firstVisibleItem + visibleItemCount) == preLastItem && totalItemCount > 0) {
                    if (!scrollPositionsDownloaded.contains(preLastItem)) {
                        viewModel.setCurrentPage(viewModel.getCurrentPage() + 1);
                        viewModel.search(searchScores.getText().toString());
                        scrollPositionsDownloaded.add(preLastItem);
                    }
                }
            }
        });
    }

    /**
     * Every change to the field searches with the whole current text, including the setText calls
     * from the clear button and from a tapped player.
     */
    @AfterTextChange(R.id.searchScores)
    public void textChanged() {
        viewModel.search(searchScores.getText().toString());
    }

    /**
     * Success path after claimGames: the button leaves the CLAIMING state, the center is stored
     * among searched centers under the given key prefix, and the view model then shows its
     * follow-up dialog.
     */
    @OnEvent(GamesAddedToArchive.class)
    public void gamesClaimed() {
        claimView.setVisualState(SearchClaimButtonVisualState.CLAIM);
        bowlingCentersManager.addSearchedBowlingCenter("bowling_centers_searched_", bowlingCenter);
        viewModel.showSavePlayerAndClaimedGamesDialog();
    }

    /**
     * Failure path: shows the event's message and returns the button to not-selected, so the games
     * can be selected and claimed again.
     */
    @OnEvent(GamesClaimedError.class)
    public void errorClaimingGames(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        claimView.setVisualState(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
    }

    /**
     * Passes this fragment as the callback so the view model can update the claim button through
     * onStateUpdated after the selection changes.
     */
    @Click
    public void scoreContainer(Property<Boolean> selected, ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        viewModel.scoreContainer(selected, scorecardSearchBlockResult, this);
    }

    @Click
    public void searchClearField() {
        searchScores.setText("");
    }

    /**
     * Puts the tapped player's name into the field, which then runs a search through textChanged.
     */
    @Click
    public void itemPlayerContainer(PlayerSearchedItemViewModel_ playerSearchedItemViewModel) {
        searchScores.setText(playerSearchedItemViewModel.playerName);
    }

    /**
     * Same callback hand-off as scoreContainer, used when every block is selected at once.
     */
    @Click
    public void selectedAll() {
        viewModel.selectedAll(this);
    }


    /**
     * NO_RESULTS shows only the empty state. SEARCHING shows the game blocks with select-all.
     * LATEST_SEARCHES shows the searched-players list together with the empty state. NO_RESULTS
     * hides only the select-all container and leaves selectedAll itself as it was.
     */
    public void setVisualState(SearchPlayerVisualState state) {
        try {
            switch (state) {
                case NO_RESULTS:
                    selectedAllContainer.setVisibility(View.GONE);
                    emptyState.setVisibility(View.VISIBLE);
                    searchedPlayers.setVisibility(View.GONE);
                    gamesBlocks.setVisibility(View.GONE);
                    break;
                case SEARCHING:
                    selectedAllContainer.setVisibility(View.VISIBLE);
                    selectedAll.setVisibility(View.VISIBLE);
                    emptyState.setVisibility(View.GONE);
                    searchedPlayers.setVisibility(View.GONE);
                    gamesBlocks.setVisibility(View.VISIBLE);
                    break;
                case LATEST_SEARCHES:
                    selectedAllContainer.setVisibility(View.GONE);
                    selectedAll.setVisibility(View.GONE);
                    emptyState.setVisibility(View.VISIBLE);
                    gamesBlocks.setVisibility(View.GONE);
                    searchedPlayers.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Marks the button as CLAIMING before the request starts; the GamesAddedToArchive or
     * GamesClaimedError handler later sets its final state.
     */
    public void claimGames() {
        claimView.setVisualState(SearchClaimButtonVisualState.CLAIMING);
        viewModel.claimGames();
    }

    @Override
    public void onStateUpdated(SearchClaimButtonVisualState state) {
        if (claimView != null) {
            claimView.setVisualState(state);
        }
    }
}
