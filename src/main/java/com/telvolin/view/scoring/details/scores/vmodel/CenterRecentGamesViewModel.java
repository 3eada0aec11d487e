/*
 * Loads scorecard blocks for one bowling center, filtered by a search text, and publishes each
 * outcome as a UiState through LiveData. Each refreshFirstPage call cancels pending manager calls,
 * posts a loading state, and builds a new single-thread executor and SelectYourGameProvider. Page
 * 1 is fetched directly, and the provider's page loader fetches later pages through the same
 * getSource. setNeedle debounces filter changes before it refreshes. The provider field marks the
 * current request, so callbacks from an older request that finish late drop their result.
 */
package com.telvolin.view.scoring.details.scores.vmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.scoring.details.scores.paging_source.CenterRecentGamesPageLoader;
import com.telvolin.view.scoring.details.scores.paging_source.SelectYourGameProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CenterRecentGamesViewModel extends ViewModel {

    /**
     * Suffix matched against failure messages to tell the search-too-short error apart from every
     * other failure.
     */
    public static final String SERVER_MSG_MINIMUM_OF_CHARACTERS_NOT_ALLOWED = "minimum of characters not allowed";

    /**
     * Current search text passed to every page request; it is null until a debounced setNeedle
     * task assigns it.
     */
    private String needle;
    private final String bowlingCenterUuid;
    private final AuthenticationManager authenticationManager;
    private final ScorecardManager_ scorecardManager;
    private final boolean isCenterLicensed;
    private final DelaySearchHelper delaySearchHelper;
    /**
     * Replaced on every refresh; the page-1 callback and that refresh's page loader both run their
     * work on it.
     */
    private ExecutorService singleThreadExecutor;

    private final MutableLiveData<UiState> selectYourGameUiStateMutableLiveData = new MutableLiveData<>();

    /**
     * Provider of the latest refresh; callbacks compare against it to ignore results from
     * superseded requests.
     */
    private SelectYourGameProvider provider;

    public CenterRecentGamesViewModel(AuthenticationManager authenticationManager,
                                      ScorecardManager_ scorecardManager,
                                      String bowlingCenterUuid, boolean isCenterLicensed, DelaySearchHelper delaySearchHelper) {
        this.authenticationManager = authenticationManager;
        this.scorecardManager = scorecardManager;
        this.isCenterLicensed = isCenterLicensed;
        this.delaySearchHelper = delaySearchHelper;
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public void start() {
        refreshFirstPage();
    }

    /**
     * Cancelling first means only the last text typed within 600 ms can reload. A null filter
     * always reloads. A non-null filter reloads only if it differs from the current needle: with
     * needle "a", typing "ab" and then "a" again inside 600 ms runs one task, which finds "a"
     * unchanged and makes no request.
     */
    public void setNeedle(String newFilter) {
        delaySearchHelper.cancel();
        delaySearchHelper.runDelayed(
                600,
                () -> {
                    if (newFilter == null || !Objects.equals(newFilter, needle)) {
                        this.needle = newFilter;
                        refreshFirstPage();
                    }
                }
        );
    }

    /**
     * Every page, including the first, uses this center and whatever needle holds at the moment of
     * the call.
     */
    private ListenableFuture<List<GamesScorecardBlock>> getSource(int page) {
        return scorecardManager
                .loadScorecardBlocksBySearchFilter(bowlingCenterUuid, needle, page);
    }

    /**
     * Order matters here: the executor must exist before getGamesPageLoader hands it to the
     * loader, and provider must be assigned before the request so its callbacks can compare
     * against it.
     */
    public void refreshFirstPage() {
        scorecardManager.cancelCalls();
        selectYourGameUiStateMutableLiveData.postValue(UiState.loading());
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        // The third argument is true only when the user is not a subscriber and the center is not
        // licensed.
        provider = new SelectYourGameProvider(getGamesPageLoader(), false, isFreeUser() && !isCenterLicensed);
        final SelectYourGameProvider requestProvider = provider;

        Futures.addCallback(
                getSource(1),
                new FutureCallback<List<GamesScorecardBlock>>() {
                    @Override
                    public void onSuccess(@Nullable List<GamesScorecardBlock> result) {
                        if (provider != requestProvider) {
                            return;
                        }
                        // An empty first page posts the no-games state and leaves the provider
                        // empty. Otherwise page 1 is copied into a LinkedList and given to the
                        // provider before the loaded state exposes it.
                        if (result.isEmpty()) {
                            selectYourGameUiStateMutableLiveData.postValue(UiState.hasNoGame());
                        } else {
                            provider.addGames(1, new LinkedList<>(result));
                            selectYourGameUiStateMutableLiveData.postValue(UiState.loaded(provider));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        // A message ending with the server's minimum-characters text yields
                        // error(false), so minCharCountMet is false; any other message yields
                        // error(true).
                        boolean minCharCountNotMet = t.getMessage().endsWith(SERVER_MSG_MINIMUM_OF_CHARACTERS_NOT_ALLOWED);
                        // The error replaces the state only while this request is still the
                        // current one.
                        if (provider == requestProvider) {
                            selectYourGameUiStateMutableLiveData.postValue(UiState.error(!minCharCountNotMet));
                        }
                    }

                },
                singleThreadExecutor
        );
    }

    public boolean isFreeUser() {
        return !authenticationManager.isCurrentUserSubscriber();
    }

    /**
     * The loader keeps the executor passed in at creation, so reassigning the field on a later
     * refresh does not move this loader's work.
     */
    private CenterRecentGamesPageLoader getGamesPageLoader() {
        return new CenterRecentGamesPageLoader(singleThreadExecutor) {
            @Override
            protected ListenableFuture<List<GamesScorecardBlock>> doLoadPage(int page) {
                return getSource(page);
            }
        };
    }

    /**
     * Exposes the mutable holder as read-only LiveData; states are posted with postValue, so they
     * can come from the executor thread.
     */
    public LiveData<UiState> getSelectYourGameUiStateMutableLiveData() {
        return selectYourGameUiStateMutableLiveData;
    }
}
