/*
 * Loads a single match, or a tournament's divisions followed by its first division's match, and
 * publishes the results through LiveData: page state in uiState, list state in leaderboardUiState
 * and retry seconds in counterTimeInSeconds. loadData chooses the path, loadMatch stores the
 * fetched event in the shared match field, and only then loadLeaderboard fetches page one, so
 * every player-building method can read match. When the current user's position is missing, or the
 * leaderboard is empty while the user has a playing status, the load is retried after a growing
 * countdown, and both retry paths share retryCounter. Three lists (all, followed, center) are
 * switched through visibleListType, and pages after the first are fetched on demand by PageLoader
 * subclasses that wrap ChallengesManager callbacks in futures.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.impl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.HcpData;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.TournamentMatch;
import com.telvolin.model.tournament.UserPosition;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.LeaderboardViewModel;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardFollowedPlayersProvider;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FinalLeaderboardViewModel extends ViewModel implements LeaderboardViewModel {

    /**
     * Checked as retryCounter < MAX_RETRIES before each wait, so counters 0 to 10 give eleven
     * waits and the twelfth failure turns into an error state.
     */
    public static final int MAX_RETRIES = 11;
    public static final String MATCH_DETAILS_FROM_LEADERBOARD = "match_details_from_leaderboard";
    private final MutableLiveData<MatchDetailsUiState> uiState = new MutableLiveData<>();
    private final MutableLiveData<Integer> counterTimeInSeconds = new MutableLiveData<>();
    private final MutableLiveData<LeaderboardUiState> leaderboardUiState = new MutableLiveData<>();
    private final CountryManager countryManager;
    private final ChallengesManager challengesManager;
    private final UsersManager userManager;
    private final AuthenticationManager authenticationManager;
    private final FriendsHelper friendsHelper;
    private final SharingManager sharingManager;
    private final LoggingManager loggingManager;
    private final boolean showCurrentUser;
    /**
     * Exactly one of matchId and tournamentId holds the event id; the other is -1, which loadData
     * treats as not set.
     */
    private final int matchId;
    private final int tournamentId;
    private final String centerUuid;
    private final Handler mainThreadHandler;
    private final UiThreadExecutor mainThreadExecutor;
    private MatchTournamentEvent match;
    private LeaderboardPlayersProvider allPlayersProvider;
    private LeaderboardPlayersProvider centerPlayersProvider;
    private LeaderboardFollowedPlayersProvider followedPlayersProvider;
    private boolean detailsLoadedAlready;
    /**
     * Incremented only inside waitSomeTimeAndThen, where it also sets the length of the next wait.
     */
    int retryCounter;
    private CountDownTimer countDownTimer;
    /**
     * Match whose leaderboard is on screen, set by loadData, by the first tournament division or
     * by setDivision; the followed and center page loaders read it when each page loads rather
     * than capturing it.
     */
    private int selectedDivisionMatchId;
    /**
     * Holds only the pending first-page request for the followed or center list, so those loads
     * can be cancelled when the list changes; the all-players request is never stored here.
     */
    private Call<ResponseBody> outstandingRequest;
    /**
     * Null until one of the show or filter methods runs; the followed and center callbacks compare
     * it to drop responses for a list that is no longer shown.
     */
    private ListType visibleListType;
    /**
     * Widest digit count among finished players' positions since loadLeaderboard last reset it,
     * for example positions 7, 42 and 105 give 3 and so "---" for unranked rows.
     */
    int dashCount = 1;

    /**
     * isATournament decides whether eventId becomes tournamentId or matchId. Friends are loaded
     * here so Player rows can report friendship state, and the Handler lets the unfollow callback
     * post list changes to the main looper.
     */
    public FinalLeaderboardViewModel(CountryManager countryManager, ChallengesManager challengesManager, UsersManager userManager, AuthenticationManager authenticationManager, FriendsHelper friendsHelper, SharingManager sharingManager, LoggingManager loggingManager, boolean showCurrentUser, boolean isATournament, int eventId, String centerUuid) {
        this.countryManager = countryManager;
        this.challengesManager = challengesManager;
        this.userManager = userManager;
        this.authenticationManager = authenticationManager;
        this.friendsHelper = friendsHelper;
        this.sharingManager = sharingManager;
        this.loggingManager = loggingManager;
        this.showCurrentUser = showCurrentUser;
        this.matchId = isATournament ? -1 : eventId;
        this.tournamentId = isATournament ? eventId : -1;
        this.centerUuid = centerUuid;
        friendsHelper.loadFriends();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new UiThreadExecutor();
    }

    @Override
    public LiveData<MatchDetailsUiState> getUIState() {
        return uiState;
    }

    @Override
    public LiveData<Integer> counterTimeInSeconds() {
        return new MutableLiveData<>();
    }

    @Override
    public HcpData getHcpData() {
        return authenticationManager.getCurrentUserHcpData();
    }

    @Override
    public void copyLeaderboardLinkToClipBoard() {
        // No-op until loadMatch has delivered a match.
        if (match != null) {
            sharingManager.copyLinkToClipboard(match.getId());
        }
    }

    /**
     * Cancelling first keeps a late response from the previous list out of the state, and
     * visibleListType is set before the load so the new callback's guard accepts its own result.
     * Friends are reloaded and page one is fetched again on every call.
     */
    @Override
    public void applyFriendFilter() {
        if (outstandingRequest != null) {
            outstandingRequest.cancel();
            outstandingRequest = null;
        }
        visibleListType = ListType.FOLLOWED_PLAYERS;
        friendsHelper.loadFriends();
        loadLeaderboardF(selectedDivisionMatchId);
    }

    @Override
    public void showCenterLeaderboard() {
        if (outstandingRequest != null) {
            outstandingRequest.cancel();
            outstandingRequest = null;
        }
        visibleListType = ListType.CENTER_PLAYERS;
        // When centerUuid is null, loadLeaderboardC returns at once, so only visibleListType
        // changes and the list state stays as it was.
        loadLeaderboardC(selectedDivisionMatchId);
    }

    @Override
    public void showAllPlayers() {
        if (outstandingRequest != null) {
            outstandingRequest.cancel();
            outstandingRequest = null;
        }
        visibleListType = ListType.ALL_PLAYERS;
        // allPlayersProvider is non-null only after loadLeaderboard has received a non-empty first
        // page, so the cached list is reused instead of fetched again.
        if (allPlayersProvider != null) {
            leaderboardUiState.postValue(LeaderboardUiState.allPlayersVisible());
        } else {
            loadLeaderboard(selectedDivisionMatchId);
        }
    }

    @Override
    public boolean hasHCP() {
        // False until a match has been loaded.
        return match != null && match.getHcp();
    }

    @Override
    public void loadData() {
        // A tournament id other than -1 selects the tournament path; the match id itself becomes
        // the selected division otherwise.
        if (tournamentId != -1) {
            loadTournament(tournamentId);
        } else {
            selectedDivisionMatchId = matchId;
            loadMatch(selectedDivisionMatchId);
        }
    }

    /**
     * Uses setValue, so it and the manager's callbacks must run on the main thread, as LiveData
     * requires.
     */
    private void loadTournament(int tournamentId) {
        uiState.setValue(MatchDetailsUiState.loading());
        challengesManager.loadTournamentsDetailsById(tournamentId, new ChallengesManager.TournamentDetailsCallback() {
            @Override
            public void onTournamentLoaded(MatchTournamentEvent eventTournament) {
                // The header and division list are shown before any match loads;
                // detailsLoadedAlready then makes loadMatch show only leaderboard loading rather
                // than full-page loading.
                uiState.setValue(MatchDetailsUiState.ready(eventTournament.getFixedImageUrl(), eventTournament.getHcp(), eventTournament.getTitle(), eventTournament.getExpiresAt(), getDivisionList(eventTournament.getMatches())));
                detailsLoadedAlready = true;
                // The first division is selected by default; with no divisions the header stays
                // and the list shows its empty state.
                if (eventTournament.getMatches() != null && eventTournament.getMatches().size() > 0) {
                    selectedDivisionMatchId = eventTournament.getMatches().get(0).getId();
                    loadMatch(eventTournament.getMatches().get(0).getId());
                } else {
                    leaderboardUiState.postValue(LeaderboardUiState.empty());
                }
            }

            @Override
            public void onPaymentRequired() {
            }

            @Override
            public void onTournamentNotFound() {
                uiState.setValue(MatchDetailsUiState.temporalError());
            }
        });
    }

    @Override
    public void loadMatch(final int matchId) {
        if (!detailsLoadedAlready) {
            uiState.setValue(MatchDetailsUiState.loading());
        } else {
            leaderboardUiState.setValue(LeaderboardUiState.loadingAllPlayers());
        }
        challengesManager.loadMatchDetailsById(matchId, new ChallengesManager.MatchDetailsLoadedCallback() {
            @Override
            public void onChallengeLoaded(MatchTournamentEvent match) {
                // True when myPosition or its status is null. The leaderboard loads when the
                // current user need not be shown or their status is present; otherwise the match
                // is fetched again after a wait.
                boolean myStatusMissing = !(match.getMyPosition() != null && match.getMyPosition().getStatus() != null);
                // Stored before branching so loadLeaderboard and the player builders see this
                // event; it is replaced even on a retry.
                FinalLeaderboardViewModel.this.match = match;
                if (!showCurrentUser || !myStatusMissing) {
                    if (!detailsLoadedAlready) {
                        detailsLoadedAlready = true;
                        // A single match has no divisions, so the ready state gets an empty
                        // division list.
                        uiState.setValue(MatchDetailsUiState.ready(match.getFixedImageUrl(), match.getHcp(), match.getTitle(), match.getExpiresAt(), Collections.emptyList()));
                    }
                    loadLeaderboard(matchId);
                } else {
                    logMyPositionNotReady(match);
                    // retryCounter is shared with the empty-leaderboard retry in loadLeaderboard.
                    // It is set back to zero when the leaderboard settles or retries run out.
                    if (retryCounter < MAX_RETRIES) {
                        waitSomeTimeAndThen(() -> loadMatch(matchId));
                    } else {
                        retryCounter = 0;
                        uiState.setValue(MatchDetailsUiState.temporalError());
                    }
                }
            }

            @Override
            public void onMatchNotFound() {
                uiState.setValue(MatchDetailsUiState.temporalError());
            }

            @Override
            public void onPaymentRequired() {
                // Logs through the shared LoggingManager instance; uiState is left unchanged here.
                LoggingManager loggingManager = LoggingManager_.getInstance_();
                if (loggingManager != null)
                    loggingManager.log("Error in leaderboard, can't load match details due to payment required error.", "leaderboard", "DEBUG");
            }

        });
    }

    /**
     * Null gives an empty list; otherwise one Division per match, in order, keyed by match id so
     * setDivision can load it.
     */
    private List<MatchDetailsUiState.Division> getDivisionList(List<TournamentMatch> matches) {
        if (matches == null) {
            return Collections.emptyList();
        }
        List<MatchDetailsUiState.Division> results = new ArrayList<>(matches.size());
        for (TournamentMatch match : matches) {
            results.add(new MatchDetailsUiState.Division(match.getId(), match.getTitle()));
        }
        return results;
    }

    @Override
    public LiveData<Integer> getCountdown() {
        return counterTimeInSeconds;
    }

    private void logMyPositionNotReady(MatchTournamentEvent match) {
        // Locale.ROOT keeps the %d numbers in plain ASCII digits whatever the device locale.
        String logMessage = String.format(Locale.ROOT, "Not ready, matchId: %d, API response in myPosition: %s %s (id: %d)",
                match.getId(),
                match.getMyPosition() != null ? UserPosition.toJson(match.getMyPosition()) : "null or not present",
                authenticationManager.getCurrentUser().getCompleteName(),
                authenticationManager.getCurrentUser().getUserIdentification());
        loggingManager.log(logMessage, MATCH_DETAILS_FROM_LEADERBOARD, "info");
    }

    private void waitSomeTimeAndThen(Runnable callback) {
        // Cancelling the previous timer keeps at most one scheduled retry.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Wait grows by 2 seconds per retry, capped at 10 seconds
        int timeSeconds = Math.min(10, 2 + retryCounter++ * 2);
        counterTimeInSeconds.postValue(timeSeconds);
        // Waits of 5 seconds or less keep the loading indicator; from the third wait (6 seconds)
        // the countdown is shown, and the page switches to countdown only while it is unset or
        // still loading, so a ready header stays.
        if (timeSeconds > 5) {
            if (uiState.getValue() == null || uiState.getValue().isLoading) {
                uiState.setValue(MatchDetailsUiState.countdown());
            }
            leaderboardUiState.setValue(LeaderboardUiState.countdown());
        }
        countDownTimer = new CountDownTimer((long) timeSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second, so 5600 ms remaining shows 6.
                counterTimeInSeconds.postValue(Math.round(millisUntilFinished / 1000f));
            }

            @Override
            public void onFinish() {
                // Runs the retry, which calls loadMatch or loadLeaderboard again and may schedule
                // a further wait.
                callback.run();
            }
        }.start();
    }

    /**
     * Clears the cached provider and dashCount first, so positions and dashes from an earlier
     * match or division do not carry over.
     */
    private void loadLeaderboard(int matchId) {
        dashCount = 1;
        allPlayersProvider = null;
        leaderboardUiState.setValue(LeaderboardUiState.loadingAllPlayers());
        challengesManager.loadMatchLeaderboard(matchId, 1, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                // Bowling, completed or verified means the user has a result that should appear,
                // so an empty first page is treated as not ready yet rather than as an empty
                // leaderboard.
                boolean myStatusExists = match.getMyStatus() != null && (match.getMyStatus() == ChallengePosition.StatusEnum.bowling || match.getMyStatus() == ChallengePosition.StatusEnum.completed || match.getMyStatus() == ChallengePosition.StatusEnum.verified);
                // Rows present, or a page other than 1, count as a loaded leaderboard and end the
                // retry sequence.
                if ((playerList != null && !playerList.isEmpty()) || page != 1) {
                    retryCounter = 0;
                    allPlayersProvider = getPlayersProvider(getPlayers(playerList));
                    leaderboardUiState.postValue(LeaderboardUiState.allPlayersLoaded(allPlayersProvider));
                } else {
                    if (!myStatusExists) {
                        retryCounter = 0;
                        leaderboardUiState.setValue(LeaderboardUiState.empty());
                    } else {
                        // An empty page for a user with a status is retried through the same
                        // counter as loadMatch, so retries already spent there reduce what is left
                        // here.
                        if (retryCounter < MAX_RETRIES) {
                            waitSomeTimeAndThen(() -> loadLeaderboard(matchId));
                        } else {
                            retryCounter = 0;
                            leaderboardUiState.setValue(LeaderboardUiState.error());
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int page) {
                // Errors are not retried and leave retryCounter as it is.
                leaderboardUiState.setValue(LeaderboardUiState.error());
            }

        });
    }

    /**
     * Fetches the first page of the list built by loadMatchLeaderboardFriends; the returned Call
     * is kept so a list switch can cancel it.
     */
    private void loadLeaderboardF(int matchId) {
        this.followedPlayersProvider = null;
        leaderboardUiState.setValue(LeaderboardUiState.loadingFollowers());
        outstandingRequest = challengesManager.loadMatchLeaderboardFriends(matchId, 1, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                // Drops the response when another list was chosen while this request was in
                // flight.
                if (!visibleListType.equals(ListType.FOLLOWED_PLAYERS)) {
                    return;
                }
                if ((playerList != null && !playerList.isEmpty()) || page != 1) {
                    leaderboardUiState.postValue(LeaderboardUiState.followingPlayers(getFollowedPlayersProvider(getPlayers(playerList))));
                } else {
                    // An empty first page shows the no-followed-players state; unlike the
                    // all-players list there is no retry.
                    leaderboardUiState.postValue(LeaderboardUiState.noFollowedPlayers());
                }
                outstandingRequest = null;
            }

            @Override
            public void onError(String errorMessage, int page) {
                leaderboardUiState.setValue(LeaderboardUiState.error());
                outstandingRequest = null;
            }

        });
    }

    private void loadLeaderboardC(int matchId) {
        // Without a center id there is no center list to request.
        if(centerUuid == null) return;
        this.centerPlayersProvider = null;
        // The center list reuses the followers loading state.
        leaderboardUiState.setValue(LeaderboardUiState.loadingFollowers());
        outstandingRequest = challengesManager.loadMatchLeaderboardCenter(matchId, centerUuid, 1, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                if (!visibleListType.equals(ListType.CENTER_PLAYERS)) {
                    return;
                }
                if ((playerList != null && !playerList.isEmpty()) || page != 1) {
                    leaderboardUiState.postValue(LeaderboardUiState.centerPlayers(getCenterPlayersProvider(getPlayers(playerList))));
                } else {
                    leaderboardUiState.postValue(LeaderboardUiState.noCenterPlayers());
                }
                outstandingRequest = null;
            }

            @Override
            public void onError(String errorMessage, int page) {
                leaderboardUiState.setValue(LeaderboardUiState.error());
                outstandingRequest = null;
            }

        });
    }

    private LeaderboardPlayersProvider getPlayersProvider(List<Player> pageOne) {
        // The 1-based rank becomes a 0-based index (position 12 gives 11), or -1 when myPosition
        // is absent; the pinned current-user row comes from myPosition and may be null.
        return new LeaderboardPlayersProvider(getPlayerPageProvider(), this.match.getTotalPlayersCount(), this.match.getMyPosition() != null ? this.match.getMyPosition().getPosition() - 1 : -1, getCurrentUserPlayer(getChallengePlayerFromMyPosition()), this.match.getCutPosition(), this.match.getCutScore(), pageOne);
    }

    private LeaderboardPlayersProvider.PageProvider getPlayerPageProvider() {
        // The page loader's doLoadPage adapts the manager callback into a ListenableFuture that
        // completes with the page's players or an exception; it reads match when the page is
        // requested.
        return new PageLoader(mainThreadExecutor) {
            @Override
            protected ListenableFuture<List<Player>> doLoadPage(int page) {
                return CallbackToFutureAdapter.getFuture(completer -> {
                    challengesManager.loadMatchLeaderboard(match.getId(), page, new ChallengesManager.MatchLeaderboardResult() {
                        @Override
                        public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                            completer.set(getPlayers(playerList));
                        }

                        @Override
                        public void onError(String errorMessage, int page) {
                            completer.setException(new Exception(errorMessage));
                        }
                    });
                    // CallbackToFutureAdapter uses this string only as a debug label for the
                    // future.
                    return "getPlayerPageProvider";
                });
            }


        };
    }

    private LeaderboardFollowedPlayersProvider getFollowedPlayersProvider(List<Player> pageOne) {
        // Kept in a field so unfollow can remove rows from the visible followed list.
        followedPlayersProvider = new LeaderboardFollowedPlayersProvider(getFollowedPlayersPageProvider(), pageOne);
        return followedPlayersProvider;
    }

    private PageLoader getFollowedPlayersPageProvider() {
        return new PageLoader(mainThreadExecutor) {
            @Override
            protected ListenableFuture<List<Player>> doLoadPage(int page) {
                return CallbackToFutureAdapter.getFuture(callback -> {
                    challengesManager.loadMatchLeaderboardFriends(selectedDivisionMatchId, page, new ChallengesManager.MatchLeaderboardResult() {
                        @Override
                        public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                            callback.set(getPlayers(playerList));
                        }

                        @Override
                        public void onError(String errorMessage, int page) {
                            callback.setException(new Exception(errorMessage));
                        }
                    });
                    return "getFollowedPlayersPageProvider";
                });
            }


        };
    }

    private LeaderboardPlayersProvider getCenterPlayersProvider(List<Player> pageOne) {
        // Center lists have no current-user index, pinned row, cut position or cut score, all
        // passed as -1 or null.
        centerPlayersProvider = new LeaderboardPlayersProvider(getCenterPlayersPageLoader(), this.match.getTotalPlayersCount(), -1, null, -1, -1, pageOne);
        return centerPlayersProvider;
    }

    private PageLoader getCenterPlayersPageLoader() {
        return new PageLoader(mainThreadExecutor) {
            @Override
            protected ListenableFuture<List<Player>> doLoadPage(int page) {
                return CallbackToFutureAdapter.getFuture(callback -> {
                    challengesManager.loadMatchLeaderboardCenter(selectedDivisionMatchId, centerUuid, page, new ChallengesManager.MatchLeaderboardResult() {
                        @Override
                        public void onSuccess(List<ChallengePlayer_> playerList, int page) {
                            callback.set(getPlayers(playerList));
                        }

                        @Override
                        public void onError(String errorMessage, int page) {
                            callback.setException(new Exception(errorMessage));
                        }
                    });
                    return "getCenterPlayersPageLoader";
                });
            }


        };
    }

    enum ListType {
        ALL_PLAYERS,
        FOLLOWED_PLAYERS,
        CENTER_PLAYERS
    }

    private ChallengePlayer_ getChallengePlayerFromMyPosition() {
        // Returns null when there is no myPosition or it has no first name, so no pinned row is
        // built.
        UserPosition myPosition = match.getMyPosition();
        if (myPosition != null && myPosition.getFirstName() != null) {
            ChallengePlayer_ challengePlayer = new ChallengePlayer_();
            challengePlayer.setId(myPosition.getId());
            challengePlayer.setPosition(myPosition.getPosition());
            challengePlayer.setFirstName(myPosition.getFirstName());
            challengePlayer.setLastName(myPosition.getLastName());
            challengePlayer.setCountry(myPosition.getCountry());
            challengePlayer.setAttempt(myPosition.getAttempt());
            challengePlayer.setStatus(myPosition.getStatus());
            challengePlayer.setModified(myPosition.getModified());
            challengePlayer.setGames(myPosition.getGames());
            challengePlayer.setTotalScore(myPosition.getTotalScore());
            challengePlayer.setHcpUsed(myPosition.gethcpUsed());
            // Distance from the cut, for example a total of 180 with a cut score of 150 gives 30.
            challengePlayer.setCutDelta(myPosition.getTotalScore() - match.getCutScore());
            return challengePlayer;
        } else {
            return null;
        }
    }

    @Override
    public LiveData<LeaderboardUiState> getLeaderboardUiState() {
        return leaderboardUiState;
    }


    @Override
    public void setDivision(MatchDetailsUiState.Division division) {
        // loadMatch then reloads the all-players leaderboard for the new division; in tournament
        // mode detailsLoadedAlready keeps the header and shows only list loading.
        selectedDivisionMatchId = division.matchId;
        loadMatch(division.matchId);
    }

    @Override
    public int getSelectedMatchId() {
        return selectedDivisionMatchId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a pending retry from running after the ViewModel is cleared.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Rows whose id matches the signed-in user become CurrentUserPlayer without follow listeners;
     * all others get follow and unfollow hooks.
     */
    private List<Player> getPlayers(List<ChallengePlayer_> playerList) {
        if (playerList == null) {
            return Collections.emptyList();
        }
        List<Player> items = new ArrayList<>(playerList.size());
        for (ChallengePlayer_ matchPlayer : playerList) {
            // Players who did not finish are left out of the width, but disqualified players are
            // still counted.
            if (!matchPlayer.didNotFinish()) {
                // dashCount is updated before the row is built, so each row's dashes reflect
                // positions seen up to and including it, across every page since the last reset.
                dashCount = Math.max(dashCount, getDigitCount(matchPlayer.getPosition()));
            }
            items.add(matchPlayer.getId() == authenticationManager.getUserId() ? getCurrentUserPlayer(matchPlayer) : getPlayer(matchPlayer));
        }
        return items;
    }

    private Player getCurrentUserPlayer(ChallengePlayer_ matchPlayer) {
        // Null input gives null. Handicap becomes -1 when the match has none, and the cut is shown
        // only when the cut position is 0 or more.
        return matchPlayer != null ? new CurrentUserPlayer(matchPlayer.getId(), userManager.getUserAvatarUrl(matchPlayer.getId()), matchPlayer.completedName(), matchPlayer.getTotalScore(), match.getHcp() ? matchPlayer.getHcpUsed() : -1, matchPlayer.getAttempt(), getPosition(matchPlayer), matchPlayer.getPosition(), match.getCutPosition() >= 0, matchPlayer.getCutDelta(), matchPlayer.getCountry(), getCountryFlagBackgroundResource(matchPlayer.getCountry()), matchPlayer.getStatus(), matchPlayer.isDisqualified(), matchPlayer.isVerified(), matchPlayer.didNotFinish(), matchPlayer.getGames(), matchPlayer.getSubscriptionType(), matchPlayer.isAmbassador()) : null;
    }

    private Player getPlayer(ChallengePlayer_ matchPlayer) {
        Player.FollowListener follower = this::follow;
        Player.UnfollowListener unfollower = this::unfollow;
        // Friendship state is read through friendsHelper when needed, and follow and unfollow
        // refer to the methods below.
        return new Player(matchPlayer.getId(), userManager.getUserAvatarUrl(matchPlayer.getId()), matchPlayer.completedName(), matchPlayer.getTotalScore(), match.getHcp() ? matchPlayer.getHcpUsed() : -1, matchPlayer.getAttempt(), getPosition(matchPlayer), matchPlayer.getPosition(), match.getCutPosition() >= 0, matchPlayer.getCutDelta(), matchPlayer.getCountry(), getCountryFlagBackgroundResource(matchPlayer.getCountry()), matchPlayer.getStatus(), matchPlayer.isDisqualified(), matchPlayer.isVerified(), matchPlayer.didNotFinish(), matchPlayer.getGames(), friendsHelper::getFriendshipState, friendsHelper.getLastUpdateTime(), follower, unfollower, matchPlayer.getSubscriptionType(), matchPlayer.isAmbassador());
    }

    private int getDigitCount(int number) {
        // log10(0) is negative infinity, so zero is handled apart; otherwise 105 gives log10 of
        // about 2.02, truncated to 2, plus 1 equals 3.
        if (number == 0) return 1;
        return (int) (Math.log10(Math.abs(number)) + 1);
    }

    private String getPosition(ChallengePlayer_ player) {
        // Disqualified and unfinished players show dashes; others use the device locale's
        // grouping, so 1234 shows as "1,234" in English.
        return player.isDisqualified() || player.didNotFinish() ? getDashes() : String.format(Locale.getDefault(), "%,d", player.getPosition());
    }

    private String getDashes() {
        StringBuilder dashesBuffer = new StringBuilder();
        for (int i = 0; i < dashCount; i++) {
            dashesBuffer.append("-");
        }
        return dashesBuffer.toString();
    }

    public int getCountryFlagBackgroundResource(String country) {
        // -1 marks no flag, returned when the country is null or empty or when countryManager is
        // null.
        if (country != null && !country.isEmpty() && countryManager != null) {
            return CountryFlagHelper.getFlagMasterResID(country);
        }
        return -1;
    }

    /**
     * Returned, not thrown, by getErrorFromMessage so observers of follow or unfollow can tell the
     * cause.
     */
    public static class UserNotFoundException extends Exception {
    }

    public static class UserBlockedException extends Exception {
    }

    public LiveData<Object> unfollow(int id) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        // The will-change and did-change calls bracket the request, and did-change runs on both
        // outcomes.
        friendsHelper.friendshipStateWillChange(id);
        userManager.unFollowUser(id, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.friendshipStateDidChange(id);
                friendsHelper.removeFriend(id);
                // The result LiveData gets null on success or an Exception on error.
                result.postValue(null);
                // Posted to the main looper so the provider change and setValue run there whatever
                // thread the callback used; an emptied visible followed list switches to its empty
                // state.
                mainThreadHandler.post(() -> {
                    if (followedPlayersProvider != null) {
                        followedPlayersProvider.remove(id);
                        if (visibleListType.equals(ListType.FOLLOWED_PLAYERS)) {
                            if (followedPlayersProvider.getPlayerCount() == 0) {
                                leaderboardUiState.setValue(LeaderboardUiState.noFollowedPlayers());
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {
                friendsHelper.friendshipStateDidChange(id);
                result.postValue(getErrorFromMessage(message));
            }

        });
        return result;
    }

    /**
     * Unlike unfollow, a new follow only updates friendsHelper and does not add a row to the
     * followed list.
     */
    public LiveData<Object> follow(int id) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        friendsHelper.friendshipStateWillChange(id);
        userManager.followUser(id, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.friendshipStateDidChange(id);
                friendsHelper.addFriend(id);
                result.postValue(null);
            }

            @Override
            public void onError(String message) {
                friendsHelper.friendshipStateDidChange(id);
                result.postValue(getErrorFromMessage(message));
            }

        });
        return result;
    }

    /**
     * Matches known substrings of the server message; anything else, including null, becomes a
     * plain Exception carrying the message.
     */
    private Exception getErrorFromMessage(String message) {
        if (message != null) {
            if (message.contains("you have blocked this user")) {
                return new UserBlockedException();
            } else if (message.contains("no user with that id")) {
                return new UserNotFoundException();
            }
        }
        return new Exception(message);
    }
}
