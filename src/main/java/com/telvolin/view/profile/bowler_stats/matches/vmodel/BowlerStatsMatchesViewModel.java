/*
 * Loads a user's ongoing and finished matches page by page and publishes the result as a
 * StatsMatchesUIState in LiveData. Construction at once requests page 1 of both lists in parallel,
 * and the state goes from loading to error, empty or ready once both have answered. In the ready
 * state one UserMatchesProvider serves the finished matches. When there are ongoing matches, a
 * nested provider for them comes first. Each provider pulls later pages through its own
 * MatchesPageLoader using the same requests.
 */
package com.telvolin.view.profile.bowler_stats.matches.vmodel;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BowlerStatsMatchesViewModel extends ViewModel {

    private final MutableLiveData<StatsMatchesUIState> uiStateMutableLiveData = new MutableLiveData<>();
    private final ChallengesHelper_ challengesHelper;
    private final ChallengesManager challengesManager;
    private final UiThreadExecutor uiThreadExecutor;
    private final int userId;

    /**
     * Assigned only on the ready path of loadFirstPages; the empty and error paths leave it as it
     * was, null before any successful load.
     */
    private UserMatchesProvider matchesProvider;

    public BowlerStatsMatchesViewModel(ChallengesHelper_ challengesHelper, ChallengesManager challengesManager, int userId) {
        this.challengesHelper = challengesHelper;
        this.challengesManager = challengesManager;
        this.userId = userId;
        uiThreadExecutor = new UiThreadExecutor();
        loadFirstPages();
    }

    /**
     * Can be called again to reload: it first publishes the loading state, and only on success
     * replaces the providers with new ones built from page 1.
     */
    public void loadFirstPages() {
        uiStateMutableLiveData.setValue(StatsMatchesUIState.loadingState());
        ListenableFuture<List<MatchItemModel>> futureOngoingMatches = getFutureOngoingMatches(1);
        ListenableFuture<List<MatchItemModel>> futureFinishedMatches = getFutureFinishedMatches(1);

        FutureCallback<OngoingAndFinishedMatches> futureCallback = new FutureCallback<OngoingAndFinishedMatches>() {
            @Override
            public void onSuccess(OngoingAndFinishedMatches result) {
                // Example: zero ongoing and zero finished gives the empty state; two ongoing and
                // zero finished gives a ready list holding only the nested provider.
                if (result.ongoingMatches.isEmpty() && result.finishedMatches.isEmpty()) {
                    uiStateMutableLiveData.setValue(StatsMatchesUIState.emptyState());
                } else {
                    if (!result.finishedMatches.isEmpty()) {
                        // Only the first row of finished page 1 is flagged, so the header text
                        // appears once, above the first finished match.
                        MatchItemModel firstFinishedMatch = result.finishedMatches.get(0);
                        firstFinishedMatch.setShowHeaderText(true);
                    }
                    List<Object> finishedMatchesList = new LinkedList<>(result.finishedMatches);
                    LinkedList<Object> ongoingMatchesList = new LinkedList<>(result.ongoingMatches);
                    if (!result.ongoingMatches.isEmpty()) {
                        // The ongoing matches become a single item at index 0 of the outer list,
                        // wrapped in their own provider and page loader so they page separately
                        // from the finished ones.
                        finishedMatchesList.add(0, new UserMatchesProvider(getOngoingMatchesPageLoader(), ongoingMatchesList));
                    }
                    // Because the both-empty case returned above, this list is never empty, so the
                    // provider does not mark its end reached on page 1.
                    matchesProvider = new UserMatchesProvider(getFinishedMatchesPageLoader(), finishedMatchesList);
                    uiStateMutableLiveData.setValue(StatsMatchesUIState.readyState(matchesProvider));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                uiStateMutableLiveData.setValue(StatsMatchesUIState.errorState());
            }
        };

        // whenAllSucceed runs the combiner only after both futures succeed, so getDone cannot
        // block, and if either fails the callback's onFailure runs instead. LiveData.setValue may
        // only be called on the main thread, and both combiner and callback are dispatched through
        // uiThreadExecutor.
        Futures.addCallback(Futures.whenAllSucceed(futureOngoingMatches, futureFinishedMatches).call(() -> {
                    List<MatchItemModel> ongoingMatches = Futures.getDone(futureOngoingMatches);
                    List<MatchItemModel> finishedMatches = Futures.getDone(futureFinishedMatches);
                    return new OngoingAndFinishedMatches(ongoingMatches, finishedMatches);
                }
        , uiThreadExecutor), futureCallback, uiThreadExecutor);
    }

    private ListenableFuture<List<MatchItemModel>> getFutureOngoingMatches(int pageNumber) {
        // Adapts the callback-based manager call into a ListenableFuture; the returned string only
        // labels the future for debugging.
        return CallbackToFutureAdapter.getFuture(completer -> {
            challengesManager.loadUserOngoingMatches(userId, pageNumber, getMatchesLoadedCallback(completer));
            return "loadOngoingMatches";
        });
    }

    private ListenableFuture<List<MatchItemModel>> getFutureFinishedMatches(int pageNumber) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            challengesManager.loadUserFinishedMatches(userId, pageNumber, getMatchesLoadedCallback(completer));
            return "loadFinishedMatches";
        });
    }

    /**
     * Each request gets its own callback bound to its own completer, so requestPageNumber is not
     * needed to pair answers with requests; errors fail the future with a generic exception.
     */
    private ChallengesManager.LoadUserMatchesCallback getMatchesLoadedCallback(CallbackToFutureAdapter.Completer<List<MatchItemModel>> completer) {
        return new ChallengesManager.LoadUserMatchesCallback() {
            @Override
            public void onSuccess(List<MatchTournamentEvent> tournamentEventList, int requestPageNumber) {
                completer.set(getMatchesItemsFromTournamentEvents(tournamentEventList));
            }

            @Override
            public void onError(String errorMessage, int requestPageNumber) {
                completer.setException(new Exception("error"));
            }
        };
    }

    /**
     * Later ongoing pages use the same request as page 1; MatchesPageLoader adds duplicate
     * suppression and delivery on uiThreadExecutor.
     */
    private MatchesPageLoader getOngoingMatchesPageLoader() {
        return new MatchesPageLoader(uiThreadExecutor) {
            @Override
            protected ListenableFuture<List<MatchItemModel>> doLoadPage(int pageToLoad) {
                return getFutureOngoingMatches(pageToLoad);
            }

        };
    }

    /**
     * The finished-matches counterpart; a new loader with its own in-flight set is made on each
     * successful first load.
     */
    private MatchesPageLoader getFinishedMatchesPageLoader() {
        return new MatchesPageLoader(uiThreadExecutor) {
            @Override
            protected ListenableFuture<List<MatchItemModel>> doLoadPage(int pageToLoad) {
                return getFutureFinishedMatches(pageToLoad);
            }

        };
    }

    /**
     * Maps events one to one and in order; an empty event list yields an empty item list, which
     * UserMatchesProvider treats as the end of paging.
     */
    private List<MatchItemModel> getMatchesItemsFromTournamentEvents(List<MatchTournamentEvent> modelList) {
        List<MatchItemModel> itemModelList = new ArrayList<>();
        for (MatchTournamentEvent model : modelList) {
            MatchItemModel itemModel = new MatchItemModel();
            itemModel.setId(model.getId());
            itemModel.setChallengeTitle(model.getTitle());
            itemModel.setUserPosition(model.getUserPosition());
            itemModel.setImageUrl(model.getFixedImageUrl());
            itemModel.setUserPositionText(model.getUserPositionAsText());
            itemModel.setGames(getGames(model));
            itemModel.setDescription(getDescription(model));
            itemModel.setPlayers(model.getPlayersCountAsText());
            itemModel.setTimeRemaining(getTimeRemaining(model));
            itemModel.setUnlocked(model.isUnlocked());
            itemModel.setShowLeaderboard(model.showLeaderboard());
            itemModelList.add(itemModel);
        }
        return itemModelList;
    }

    private String getGames(MatchTournamentEvent model) {
        return challengesHelper.getCountGames(model.getGames());
    }

    private String getDescription(MatchTournamentEvent model) {
        return challengesHelper.getDescription(model.getDescription());
    }

    private String getTimeRemaining(MatchTournamentEvent model) {
        return challengesHelper.getFormattedTime(model.getExpiresAt());
    }

    public MutableLiveData<StatsMatchesUIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    /**
     * Delegates to the outer provider, which also searches the nested ongoing provider;
     * matchesProvider must have been set by a ready load first.
     */
    public boolean showLeaderboard(int matchId) {
        return matchesProvider.showLeaderboard(matchId);
    }

    /**
     * Carries both page-1 lists out of the whenAllSucceed combiner as one result.
     */
    static class OngoingAndFinishedMatches {
        public final List<MatchItemModel> ongoingMatches;
        public final List<MatchItemModel> finishedMatches;

        public OngoingAndFinishedMatches(List<MatchItemModel> ongoingMatches, List<MatchItemModel> finishedMatches) {
            this.ongoingMatches = ongoingMatches;
            this.finishedMatches = finishedMatches;
        }
    }


}
