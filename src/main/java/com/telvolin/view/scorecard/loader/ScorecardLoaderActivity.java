/*
 * Shows a loading screen while the completed games for one lane and player are fetched, then opens
 * the scorecard details screen with the result. A caller builds the launch intent with
 * getNavigationIntent, which stores a serializable LiveGameData. onCreate reads that value back,
 * creates the view model and starts observing its UI state. A state that carries a search block
 * result opens the scorecard and closes this screen; any other state is bound to the layout as a
 * loading, error or empty view. If the extra is missing, the activity finishes at once.
 */
package com.telvolin.view.scorecard.loader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvolin.databinding.ActivityScorecardLoaderBinding;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;

import java.io.Serializable;

public class ScorecardLoaderActivity extends BaseActivity {

    /**
     * Extras key shared by getNavigationIntent and onCreate; both sides must use it for the data
     * to round-trip.
     */
    public static final String ARGUMENT_LIVE_GAME_DATA = "ARGUMENT_LIVE_GAME_DATA";

    private ActivityScorecardLoaderBinding binding;
    private ScorecardLoaderViewModel viewModel;

    public static Intent getNavigationIntent(Activity activity, LiveGameData liveGameData) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_LIVE_GAME_DATA, liveGameData);
        final Intent navigationIntent = new Intent(activity, ScorecardLoaderActivity.class);
        // Opens the loader without a transition; goToScorecard also leaves with
        // overridePendingTransition(0, 0), so no animation is shown on either side.
        navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        navigationIntent.putExtras(bundle);
        return navigationIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScorecardLoaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both checks guard the cast below. A missing bundle or key leaves viewModel null, so init
        // must not run and the screen closes instead.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable(ARGUMENT_LIVE_GAME_DATA) != null) {
            final LiveGameData liveGameData = (LiveGameData) getIntent().getExtras().getSerializable(ARGUMENT_LIVE_GAME_DATA);
            viewModel = new ScorecardLoaderViewModelFactory(this, this, liveGameData).getViewModel();
            init();
        } else {
            finishAfterTransition();
        }
    }

    private void init() {
        binding.retryButton.setOnClickListener(view -> viewModel.load());
        binding.backButton.setOnClickListener(view -> finish());
        binding.goBackButton.setOnClickListener(view -> finish());
        // A state with a result is handled by navigating away and is never bound to the layout, so
        // only loading, error and empty states reach the binding.
        viewModel.getUiStateMutableLiveData().observe(this, uiState -> {
            if (uiState.scorecardSearchBlockResult != null) {
                goToScorecard(uiState.scorecardSearchBlockResult);
            } else {
                binding.setUiState(uiState);
            }
        });
        // The first fetch starts only after the observer is attached, so the loading state it
        // posts is shown.
        viewModel.load();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Any exception thrown by the back press is swallowed, and the up navigation is reported
        // as handled either way.
        try {
            onBackPressed();
        } catch (Exception ignored) {
        }
        return true;
    }

    protected void goToScorecard(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        final Intent scorecardDetailsIntent = ScorecardDetailsActivity.getScorecardDetailsIntent(
                this, scorecardSearchBlockResult, null, true, false, binding.loadingData.getFrame());
        binding.loadingData.getFrame();
        startActivity(scorecardDetailsIntent);
        // Zero resource ids turn off the transition, and finish removes the loader, so going back
        // from the details screen does not return here.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Travels inside the intent bundle through Java serialization. Its package-private fields are
     * read directly by ScorecardLoaderViewModel.load, and selectedGame must itself be serializable
     * for the bundle to be written.
     */
    public static class LiveGameData implements Serializable {

        public LiveGameData(String uuid, int laneNumber, int playerNumber, LiveScoresLane_ selectedGame) {
            this.uuid = uuid;
            this.laneNumber = laneNumber;
            this.playerNumber = playerNumber;
            this.selectedGame = selectedGame;
        }

        final String uuid;
        final int laneNumber;
        final int playerNumber;
        final LiveScoresLane_ selectedGame;
    }


}
