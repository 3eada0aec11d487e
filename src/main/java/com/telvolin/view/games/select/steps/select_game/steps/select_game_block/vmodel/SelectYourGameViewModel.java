/*
 * Drives the game-selection screen: debounced search text starts a refresh, each refresh makes a
 * new provider and fetches page one, and the outcome is published as a SelectYourGameUiState
 * through LiveData. The provider's page loader calls back into getSource for later pages, so each
 * page reads the needle current at that moment. The provider field marks the active request, and
 * callbacks drop results whose provider has been replaced. Fetch callbacks run on one
 * single-thread executor that is shut down when the view model is cleared.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.app.AppSettings_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.SavedBlocksManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.model.User_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.SelectYourGamePageLoader;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.SelectYourGameProvider;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.PlayerNameValidator;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectYourGameViewModel extends ViewModel {
    public static final String SERVER_MSG_MINIMUM_OF_CHARACTERS_NOT_ALLOWED = "minimum of characters not allowed";

    private final MutableLiveData<SelectYourGameUiState> selectYourGameUiStateMutableLiveData = new MutableLiveData<>();

    private final ScorecardManager_ scorecardManager;
    private final AuthenticationManager_ authenticationManager;
    private final BowlingCentersManager_ bowlingCentersManager;
    private final ArchivesManager archivesManager;
    private final AnalyticsManager_ analyticsManager;
    private final AppSettings_ settings;
    private final DelaySearchHelper delaySearchHelper;
    private final String bowlingCenterUuid;
    private final String bcName;
    private final boolean isMultiSelectionEnabled;
    /**
     * Shared by the first-page callback and the page loader, so their result handling runs one
     * task at a time on one thread.
     */
    private final ExecutorService singleThreadExecutor;

    /**
     * needle is the active search filter read by getSource. provider is replaced on every refresh
     * and identifies the current request.
     */
    private String needle;
    private SelectYourGameProvider provider;

    public SelectYourGameViewModel(ScorecardManager_ scorecardManager,
                                   AuthenticationManager_ authenticationManager,
                                   BowlingCentersManager_ bowlingCentersManager,
                                   ArchivesManager archivesManager,
                                   AnalyticsManager_ analyticsManager,
                                   AppSettings_ settings,
                                   String bowlingCenterUuid,
                                   String bcName,
                                   DelaySearchHelper delaySearchHelper,
                                   boolean isMultiSelectionEnabled) {
        this.scorecardManager = scorecardManager;
        this.authenticationManager = authenticationManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.archivesManager = archivesManager;
        this.analyticsManager = analyticsManager;
        this.settings = settings;
        this.delaySearchHelper = delaySearchHelper;
        this.bowlingCenterUuid = bowlingCenterUuid;
        this.bcName = bcName;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Prefers the player name from the user's latest game and falls back to the first name when
     * there is no latest game or it has no player name.
     */
    public String getPlayerName() {
        User_ currentUser = authenticationManager.getCurrentUser();

        if (currentUser.getLatestGame() == null || currentUser.getLatestGame().getPlayerName() == null) {
            return currentUser.getFirstName();
        }

        return currentUser.getLatestGame().getPlayerName();
    }

    /**
     * Cancelling before scheduling means only the last call within the delay of 600 runs, so
     * typing "ab" then "abc" quickly fetches only for "abc". A non-null value equal to the current
     * needle is ignored, while null always triggers a refresh.
     */
    public void setNeedle(String newFilter) {
        delaySearchHelper.cancel();
        delaySearchHelper.runDelayed(
                600,
                () -> {
                    if (newFilter != null && Objects.equals(newFilter, needle)) {
                        return;
                    }
                    needle = newFilter;
                    refreshFirstPage();
                }
        );
    }

    private ListenableFuture<List<GamesScorecardBlock>> getSource(int page) {
        return scorecardManager.loadScorecardBlocksBySearchFilter(this.bowlingCenterUuid, this.needle, page);
    }

    public void refreshFirstPage() {
        scorecardManager.cancelCalls();

        selectYourGameUiStateMutableLiveData.postValue(SelectYourGameUiState.loading());

        // Each refresh gets a fresh provider. The local copy lets the callbacks tell whether a
        // newer refresh has replaced it.
        provider = new SelectYourGameProvider(getGamesPageLoader(), isMultiSelectionEnabled);
        final SelectYourGameProvider requestProvider = provider;

        Futures.addCallback(
                getSource(1),
                new FutureCallback<List<GamesScorecardBlock>>() {
                    @Override
                    public void onSuccess(List<GamesScorecardBlock> result) {
                        if (provider != requestProvider) {
                            return;
                        }
                        // An empty first page means no game matches, which maps to the hasNoGame
                        // state instead of an empty loaded list.
                        if (result.isEmpty()) {
                            selectYourGameUiStateMutableLiveData.postValue(SelectYourGameUiState.hasNoGame());
                        } else {
                            // Results go in as page 1 through a LinkedList copy of the list the
                            // future delivered.
                            provider.addGames(1, new LinkedList<>(result));
                            selectYourGameUiStateMutableLiveData.postValue(SelectYourGameUiState.loaded(provider));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A null message cannot match, so such failures count as ordinary errors
                        // with the minimum met.
                        boolean isMinimumOfCharNotAllowed = t.getMessage() != null && t.getMessage().endsWith(SERVER_MSG_MINIMUM_OF_CHARACTERS_NOT_ALLOWED);

                        // The error is posted only while this request is still the current one, so a late
                        // failure does not replace a state that has already moved on.
                        if (provider == requestProvider) {
                            selectYourGameUiStateMutableLiveData.postValue(SelectYourGameUiState.error(!isMinimumOfCharNotAllowed));
                        }
                    }
                },
                singleThreadExecutor
        );
    }

    /**
     * The anonymous loader routes each page request to getSource on the same executor, so page n
     * uses the filter held in needle at load time.
     */
    private SelectYourGamePageLoader getGamesPageLoader() {
        return new SelectYourGamePageLoader(
                singleThreadExecutor
        ) {
            @Override
            protected ListenableFuture<List<GamesScorecardBlock>> doLoadPage(int page) {
                return getSource(page);
            }
        };
    }

    /**
     * If every loaded player name passes validation, or the centre is flagged as Asian, the result
     * is "competition". One failing name in a non-Asian centre gives "training".
     */
    public String getFolder() {
        if (hasNameAllowed() || isBowlingCenterFromAsia()) {
            return "competition";
        } else {
            return "training";
        }
    }

    /**
     * Returns true for an empty name list and stops at the first name the current user cannot
     * claim. It needs a provider, so refreshFirstPage must have run.
     */
    private boolean hasNameAllowed() {
        for (String player : provider.getPlayersName()) {
            if (currentUserCanClaimThisGame(player) == false) return false;
        }
        return true;
    }

    public boolean currentUserCanClaimThisGame(String playerName) {
        return new PlayerNameValidator(authenticationManager).validatePlayerName(playerName);
    }

    private boolean isBowlingCenterFromAsia() {
        return bowlingCentersManager.isBowlingCenterFromAsia(bowlingCenterUuid);
    }

    public boolean atLeastOneBlockSelected() {
        return provider != null && provider.isAnyGameSelected();
    }

    public LiveData<SelectYourGameUiState> getSelectYourGameUiStateMutableLiveData() {
        return selectYourGameUiStateMutableLiveData;
    }

    /**
     * Stores the selected games under a new random UUID and returns that key so the caller can
     * look them up. It requires a provider from an earlier refresh.
     */
    public UUID getSavedBlocksKey(Context context) {
        UUID saveBlocksKey = UUID.randomUUID();

        SavedBlocksManager.saveBlock(saveBlocksKey, provider.getGamesSelectedList(), context);

        return saveBlocksKey;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // shutdownNow drops queued tasks and interrupts the running one, so pending callbacks and
        // page loads stop once the view model is cleared.
        if (singleThreadExecutor != null) {
            singleThreadExecutor.shutdownNow();
        }
    }
}
