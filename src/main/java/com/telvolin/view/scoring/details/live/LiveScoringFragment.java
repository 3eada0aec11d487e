/*
 * Fragment that renders the live-scoring screen for one bowling center by reacting to states
 * pushed from LiveScoringViewModel. It switches which of the list, loading, no-games, filter
 * notice and feature-disabled panels is visible. It also styles the sort header and the filter
 * badge, and forwards item taps to the view model or to the item models through a one-second
 * debounce. enableCustomizeViewButtonOnResume starts a two-minute pop-up banner timer and asks the
 * view model to subscribe to WebSocket updates. pauseViews cancels that timer and tells the view
 * model whether the banner caused the pause.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveScoringBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;
import com.telvolin.view.scoring.details.live.vmodel.CustomizeBadgeVisualState;
import com.telvolin.view.scoring.details.live.vmodel.LiveScoringVisualState;
import com.telvolin.view.scoring.vmodel.ListHeaderVisualState;
import com.telvolin.view.scoring.widget.LiveScoreListView;
import com.telvolin.view.temp_popup_ad_banner.TempPopUpAdBannerActivity;

import java.util.List;

public class LiveScoringFragment extends Fragment {
    /**
     * 120000 ms, two minutes, before the pop-up banner check runs.
     */
    public static final int DELAY_IN_MILLIS = 120000;

    /**
     * SystemClock.elapsedRealtime value of the last accepted tap; it starts at 0.
     */
    private long lastTimeClicked = 0;

    LiveScoreListView liveLanesView;

    BowlingCenter_ bowlingCenter;

    boolean hasLiveScoringEnabled;

    /**
     * Compared with WEBSOCKET on reconnect to choose the update mode passed to setInformation.
     */
    LiveScoringViewModel.ServerMode modeSelected;

    LayoutInflater inflater;

    /**
     * The five panels switched by visualState.
     */
    View liveListContainer, filtersHidingGamesContainer, noLiveGame,
            noLiveFeatureEnabled, loadingData;

    ViewGroup header;

    MenuItem customizeAction;

    ImageView customizeView;

    SwitchMaterial websocketMode;

    private TextView sortPlayerName, sortTotalScore;

    ConnectionNotifierViewModel connectionNotifierViewModel;

    /**
     * Created in onCreate. It only ever holds the delayed banner task, so
     * removeCallbacksAndMessages(null) cancels just that task.
     */
    private Handler handler;

    private View sortListContainer;

    /**
     * Set just before the banner activity starts, so the following pauseViews reports a banner
     * pause; reset by enableCustomizeViewButtonOnResume.
     */
    boolean pausingDueToBanner = false;

    /**
     * With the fragment as lifecycle owner, LiveData used in the layout bindings updates the views
     * while the fragment is active.
     */
    void initializeBinding(FragmentLiveScoringBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    List<LiveScoringItemViewModel> liveLanes;

    List<LiveLeagueItemViewModel> liveLeagues;

    LiveScoringViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    /**
     * Re-enables the filter button that a tap disabled and restarts the banner timer. Pending
     * callbacks are removed first, so only one banner task is queued at a time. Finally it asks
     * the view model to resubscribe to WebSocket updates if it decides that is needed.
     */
    void enableCustomizeViewButtonOnResume() {
        pausingDueToBanner = false;
        if (customizeView != null) {
            customizeView.setEnabled(true);
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // The condition is checked when the timer fires, not when it is scheduled.
            if(viewModel.shouldShowPopUpBanner()) {
                pausingDueToBanner = true;
                startActivity(new Intent(getActivity(), TempPopUpAdBannerActivity.class));
            }
        }, DELAY_IN_MILLIS);

        viewModel.subscribeToWsIfNeeded();
    }

    void initializeMenuItem() {
        // The filter button lives in the parent fragment's view, so this needs a parent whose view
        // already exists; otherwise a NullPointerException is thrown.
        customizeView = getParentFragment().getView().findViewById(R.id.customize);
        // Disabling the button on tap stops a second tap from opening the filter screen twice;
        // enableCustomizeViewButtonOnResume turns it back on.
        final View.OnClickListener listener = (v -> {
            viewModel.navigateToCustomizeFilters();
            customizeView.setEnabled(false);
        });
        customizeView.setOnClickListener(listener);
        viewModel.updateFilterIcon();
    }

    void initializeViews() {
        initializeMenuItem();
    }

    void pauseViews() {
        // Passes true for an ordinary pause and false when the banner activity caused it, then
        // cancels the pending banner task.
        viewModel.onPauseLiveTimer(!pausingDueToBanner);
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Highlights the name tab, dims the score tab and sorts with key 1; sortTotalScore mirrors
     * this with key 2.
     */
    public void sortPlayerName(TextView playerName, TextView totalScore) {
        changeColorsAndBackgrounds(playerName, totalScore,
                R.drawable.selector_sort_active_left, R.drawable.selector_sort_inactive_rigth);
        viewModel.sortCustomLive(1);
    }

    public void sortTotalScore(TextView playerName, TextView totalScore) {
        changeColorsAndBackgrounds(totalScore, playerName,
                R.drawable.selector_sort_active_rigth, R.drawable.selector_sort_inactive_left);
        viewModel.sortCustomLive(2);
    }

    /**
     * The active tab gets the darkest text color and the inactive tab the main color. getContext()
     * must be non-null, so this only works while the fragment is attached.
     */
    private void changeColorsAndBackgrounds(TextView active, TextView inactive, int activeBackground, int inactiveBackground) {
        active.setBackgroundResource(activeBackground);
        active.setTextColor(getContext().getResources().getColor(R.color.colorDarkest));
        inactive.setBackgroundResource(inactiveBackground);
        inactive.setTextColor(getContext().getResources().getColor(R.color.colorMain));
    }

    public void customizeBadgeVisualState(CustomizeBadgeVisualState state) {
        // customizeView is assigned only in initializeMenuItem, so badge states that arrive before
        // that are dropped.
        if (customizeView == null) {
            return;
        }

        switch (state) {
            case FILTER_ACTIVE:
                customizeView.setBackgroundResource(R.drawable.filter_on);
                break;
            // FILTER_INACTIVE falls through into default, which only breaks, so it ends like a
            // case with its own break.
            case FILTER_INACTIVE:
                customizeView.setBackgroundResource(R.drawable.filter);
            default:
                break;
        }
    }

    public void internetIsConnected(ConnectionNotifierViewModel.ConnectionState connectionState) {
        // Only CONNECTED reloads data, by resending the center, the feature flag and whether
        // WebSocket mode is selected; other states do nothing here.
        if(connectionState == ConnectionNotifierViewModel.ConnectionState.CONNECTED) {
            viewModel.setInformation(bowlingCenter, hasLiveScoringEnabled, modeSelected == LiveScoringViewModel.ServerMode.WEBSOCKET);
        }
    }

    public void listHeaderVisualState(ListHeaderVisualState lheaderVisualState) {
        // States that arrive while the fragment is not resumed are ignored, including the header
        // setup.
        if (isResumed()) {
            if (liveLanesView != null) {
                // The count check adds the header at most once, instead of once for each new
                // state.
                if (liveLanesView.getHeaderViewsCount() == 0) {
                    if (header != null) {
                        liveLanesView.addHeaderView(header, null, false);
                    }
                }
            }

            switch (lheaderVisualState) {
                case HEADER_SHOWN_SORT_BY_NAME:
                    makeItVisible(sortListContainer);
                    changeColorsAndBackgrounds(sortPlayerName, sortTotalScore, R.drawable.selector_sort_active_left, R.drawable.selector_sort_inactive_rigth);
                    break;

                case HEADER_SHOWN_SORT_BY_SCORE:
                    makeItVisible(sortListContainer);
                    changeColorsAndBackgrounds(sortTotalScore, sortPlayerName, R.drawable.selector_sort_active_rigth, R.drawable.selector_sort_inactive_left);
                    break;
                case HEADER_NOT_SHOWN:
                    sortListContainer.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    private void makeItVisible(View sortListContainer) {
        // Resetting the height to WRAP_CONTENT before showing makes the container size to its
        // content.
        sortListContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        sortListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Each state shows exactly one panel, except FILTER_HIDING_ALL_SCORES, which shows the
     * no-games panel together with the filter notice. Only LOADING and LIVE_GAMES_LOADED change
     * the filter button: it is disabled while loading and enabled once games arrive.
     */
    public void visualState(LiveScoringVisualState visualState) {
        // Any exception is swallowed, for example a null view before the layout is bound. The
        // statements before the failing one stay applied, so a state can be applied only in part.
        try {
            switch (visualState) {
                case LOADING:
                    customizeView.setEnabled(false);
                    customizeView.setClickable(false);
                    liveListContainer.setVisibility(View.GONE);
                    noLiveGame.setVisibility(View.GONE);
                    filtersHidingGamesContainer.setVisibility(View.GONE);
                    noLiveFeatureEnabled.setVisibility(View.GONE);
                    loadingData.setVisibility(View.VISIBLE);
                    break;
                case NO_SCORING_SYSTEM_ENABLED:
                    liveListContainer.setVisibility(View.GONE);
                    noLiveGame.setVisibility(View.GONE);
                    filtersHidingGamesContainer.setVisibility(View.GONE);
                    noLiveFeatureEnabled.setVisibility(View.VISIBLE);
                    loadingData.setVisibility(View.GONE);
                    break;
                case NO_LIVE_GAMES:
                    liveListContainer.setVisibility(View.GONE);
                    noLiveGame.setVisibility(View.VISIBLE);
                    filtersHidingGamesContainer.setVisibility(View.GONE);
                    noLiveFeatureEnabled.setVisibility(View.GONE);
                    loadingData.setVisibility(View.GONE);
                    break;
                case FILTER_HIDING_ALL_SCORES:
                    liveListContainer.setVisibility(View.GONE);
                    noLiveGame.setVisibility(View.VISIBLE);
                    filtersHidingGamesContainer.setVisibility(View.VISIBLE);
                    noLiveFeatureEnabled.setVisibility(View.GONE);
                    loadingData.setVisibility(View.GONE);
                    break;
                case LIVE_GAMES_LOADED:
                    customizeView.setEnabled(true);
                    customizeView.setClickable(true);
                    liveListContainer.setVisibility(View.VISIBLE);
                    noLiveGame.setVisibility(View.GONE);
                    filtersHidingGamesContainer.setVisibility(View.GONE);
                    noLiveFeatureEnabled.setVisibility(View.GONE);
                    loadingData.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception ex) {
            // views may not be available yet; ignored
        }
    }

    /**
     * Each tap handler below goes through isClickAllowed, so a tap within one second of the last
     * accepted tap is dropped.
     */
    public void gameDetailsContainer(LiveScoringItemViewModel model) {
        if (isClickAllowed()) {
            viewModel.gameDetailsContainer(model);
        }
    }

    public void liveLanesItems(List<LiveScoringItemViewModel> items) {
    }

    public void liveLeaguesItems(List<LiveLeagueItemViewModel> items) {
    }

    public void leagueItem(LiveLeagueItemViewModel model) {
        if (isClickAllowed()) {
            // The item model needs the center so it can store it in settings and name it in
            // analytics.
            model.navigateToLeagueDetails(bowlingCenter);
        }
    }

    public void goToProfile(LiveScoringItemViewModel model) {
        if (isClickAllowed()) {
            model.goToProfile();
        }
    }

    public void removeFilter() {
        if (isClickAllowed()) {
            viewModel.removeFilter();
        }
    }

    /**
     * Example: a tap at 5000 ms after one accepted at 4500 ms gives 500 < 1000, so it is rejected
     * and lastTimeClicked stays 4500. A tap at 5600 ms gives 1100, passes, and becomes the new
     * reference.
     */
    private boolean isClickAllowed() {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000) {
            return false;
        }

        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }
}
