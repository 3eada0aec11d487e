/*
 * Drives the live scorecard screen for one player during an ongoing match. The constructor calls
 * loadData, which asks GamesManager for the cached match. On success, matchLoaded replaces any
 * previous LiveScorecardManager, observes its update stream forever and subscribes. Each update
 * becomes a loading, finished, error or ready UIState on scorecardUiState. The header is built
 * from the update's bowling center plus match start, lane and player values from SettingsManager,
 * and missing games are padded with placeholders. endAttempt forfeits the active match,
 * refreshState reloads from scratch, and onCleared cancels the manager's subscriptions.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.scorecard.ScorecardBowlingCenter;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.service.WebSocketManager;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.LiveScorecardViewModel;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LiveScorecardViewModelImpl extends ViewModel implements LiveScorecardViewModel {

    //Live Scorecard Managers
    private LiveScorecardManager liveScorecardManager;
    /**
     * Kept so it can be detached from the old manager's update LiveData when a reload builds a new
     * manager, since observeForever is not tied to any lifecycle.
     */
    private Observer<LiveScorecardUpdate> updatesObserver;

    //Arguments
    private final ScorecardPlayer playerToCompare;
    //State live data
    private final MutableLiveData<UIState> scorecardUiState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> matchLoaded = new MutableLiveData<>();
    //Managers
    private final AuthenticationManager authenticationManager;
    private final GamesManager gamesManager;
    private final ChallengesManager challengesManager;
    private final SharingManager sharingManager;
    private final LoggingManager loggingManager;
    private final WebSocketManager webSocketManager;
    private final SettingsManager settingsManager;
    private final LogsUtils logsUtils;
    /**
     * Null until a load succeeds; endAttempt and copyLeaderboardLinkToClipBoard check it before
     * use.
     */
    private MatchTournamentEvent activeMatch;
    //Data
    private int lhcpPerGame;

    public LiveScorecardViewModelImpl(ScorecardPlayer playerToCompare, AuthenticationManager authenticationManager,
                                      GamesManager gamesManager, ChallengesManager challengesManager,
                                      SharingManager sharingManager, LoggingManager loggingManager,
                                      WebSocketManager webSocketManager, SettingsManager settingsManager,
                                      LogsUtils logsUtils) {
        this.playerToCompare = playerToCompare;
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.challengesManager = challengesManager;
        this.sharingManager = sharingManager;
        this.loggingManager = loggingManager;
        this.webSocketManager = webSocketManager;
        this.settingsManager = settingsManager;
        this.logsUtils = logsUtils;

        // Loading starts during construction, so the first observer of getUiStateLiveData already
        // finds the loading state or a later posted result.
        loadData();
    }

    private void loadData() {
        // postValue may be called from any thread, and the callbacks below use it the same way.
        scorecardUiState.postValue(UIStateImpl.loading());

        GamesManager.LiveScorecardDataCallback dataCallback = new GamesManager.LiveScorecardDataCallback() {
            @Override
            public void onLoaded(MatchTournamentEvent match, int maxLHCPPointsPerGame) {
                activeMatch = match;
                lhcpPerGame = maxLHCPPointsPerGame;
                matchLoaded();
            }

            @Override
            public void onNoMatchInCache() {
                // A missing cached match is reported as the match being over rather than as an
                // error, then logged for debugging.
                scorecardUiState.postValue(UIStateImpl.finishedByUser());
                String message = "No match on cache for user " + authenticationManager.getCurrentUser().getCompleteName() +
                        " (id: " + authenticationManager.getUserId() + ") "  + logsUtils.traceIdSuffix();
                loggingManager.log(message, "play_match_view", "debug");

            }

            @Override
            public void onError(String errorMessage) {
                // Only a message containing "user not found" gets its own error carrying the text;
                // every other failure maps to code -24.
                if (errorMessage.contains("user not found")) {
                    scorecardUiState.postValue(UIStateImpl.error(UIStateImpl.Error.userNotFound(errorMessage)));
                } else {
                    scorecardUiState.postValue(UIStateImpl.error(UIStateImpl.Error.fromCode(-24)));
                }
            }
        };

        gamesManager.loadData(playerToCompare.getId(), authenticationManager.getUserId(), dataCallback);
    }

    private void matchLoaded() {
        matchLoaded.postValue(true);

        // On a refresh this runs again, so the old manager's subscriptions and observer are
        // released first; otherwise two managers would both write to scorecardUiState.
        if (liveScorecardManager != null) {
            liveScorecardManager.cancelSubscriptions();
            if (updatesObserver != null) liveScorecardManager.getUpdates().removeObserver(updatesObserver);
        }

        liveScorecardManager = new LiveScorecardManager(playerToCompare, authenticationManager, settingsManager,
                gamesManager, webSocketManager, challengesManager, loggingManager, logsUtils, lhcpPerGame);

        // LiveData observers run on the main thread, so setValue is allowed here. The checks are
        // ordered: loading beats finished, finished beats error, and only an update with none of
        // the three flags is shown as a scorecard.
        updatesObserver = update -> {
            if (update.isLoading) {
                scorecardUiState.postValue(UIStateImpl.loading());
            } else if (update.isFinished) {
                scorecardUiState.postValue(UIStateImpl.finishedByUser());
            } else if (update.hasError) {
                scorecardUiState.setValue(UIStateImpl.error(UIStateImpl.Error.fromCode(update.errorCode)));
            } else {
                emitScorecardUpdate(update);
            }
        };
        liveScorecardManager.getUpdates().observeForever(updatesObserver);

        // Subscribes only after the observer is attached, so the first update already has a
        // listener.
        liveScorecardManager.subscribe();
    }

    private void emitScorecardUpdate(LiveScorecardUpdate liveScorecardUpdate) {
        // Every update reaching this method has isFinished false, because the observer routes
        // finished updates away first.
        scorecardUiState.setValue(UIStateImpl.ready(liveScorecardUpdate.player,
                getGameInfo(liveScorecardUpdate.bowlingCenter), getAllGameStatistics(liveScorecardUpdate.gameStatistics),
                liveScorecardUpdate.isFinished));
    }

    private GameInfo getGameInfo(ScorecardBowlingCenter bowlingCenter) {
        String bowlingCenterName = "";
        String bowlingCenterCountry = "";
        int bowlingCenterCountryFlag = 0;
        // A null or invalid center leaves empty strings and flag 0. The address goes on a new line
        // only when non-empty; for example, name "Lanes" with address "Main St" gives "Lanes\nMain
        // St".
        if (bowlingCenter != null && bowlingCenter.isValid()) {
            bowlingCenterName = bowlingCenter.getName() +
                    (bowlingCenter.getAddress() == null || bowlingCenter.getAddress().isEmpty() ? "" : "\n" + bowlingCenter.getAddress());
            bowlingCenterCountry = bowlingCenter.getCountry();
            bowlingCenterCountryFlag = CountryFlagHelper.getFlagMasterResID(bowlingCenter.getCountryCode());
        }

        // The header is always the ongoing one for a live match
        return new GameInfoImpl(bowlingCenterName, bowlingCenterCountry, bowlingCenterCountryFlag,
                authenticationManager.getUserId() == playerToCompare.getId(), settingsManager.getLaneSelected(),
                String.valueOf(settingsManager.getPlayerId()), formatTime(settingsManager.getMatchStartedAt()),
                R.string.play_ongoing_header, formatDuration(settingsManager.getMatchStartedAt()));
    }

    /**
     * Takes milliseconds and formats a 12-hour clock with an AM/PM marker in the device locale.
     */
    private String formatTime(long timestamp) {
        DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    /**
     * Time elapsed since the start, with hours not wrapped at 24. For example, 3,725,000 ms
     * elapsed is 3,725 s: hours 1, minutes 2, seconds 5, giving "01:02:05".
     */
    private String formatDuration(long timestamp) {
        long diffDuration = System.currentTimeMillis() - timestamp;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diffDuration) % 60;
        long min = TimeUnit.MILLISECONDS.toMinutes(diffDuration) % 60;
        long hours = TimeUnit.MILLISECONDS.toHours(diffDuration);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, min, seconds);
    }

    /**
     * Copies the input, then pads it up to totalGames with empty entries, each inserted at index
     * 0. For example, one real game and totalGames 3 give [game 3, game 2, real game]. If the size
     * already reaches totalGames, the copy is returned unchanged.
     */
    private List<GameStatistics> getAllGameStatistics(List<GameStatistics> gameStatistics) {
        List<GameStatistics> allStatistics = new ArrayList<>(gameStatistics);
        if (gameStatistics.size() < playerToCompare.getTotalGames()) {
            for (int i = gameStatistics.size(); i < playerToCompare.getTotalGames(); i++) {
                allStatistics.add(0, new GameStatisticsImpl(false, false,
                        false, i + 1, lhcpPerGame));
            }
        }

        return allStatistics;
    }

    @Override
    public LiveData<UIState> getUiStateLiveData() {
        return scorecardUiState;
    }

    @Override
    public void endAttempt() {
        // With no loaded match there is nothing to forfeit, so the view is told the attempt is
        // finished.
        if (activeMatch != null) {
            challengesManager.forfeit(activeMatch, new ChallengesManager.ForfeitMatchCallback() {
                @Override
                public void onMatchForfeited() {
                    gamesManager.clearGameInCache();
                    scorecardUiState.postValue(UIStateImpl.finishedByUser());
                }

                @Override
                public void onFailToForfeitMatch(String errorMessage) {
                    // A reply saying the match is not being played counts as already finished; a
                    // null or any other message becomes error -20.
                    if (errorMessage != null && errorMessage.contains("you can only forfeit a match while playing it")) {
                        scorecardUiState.postValue(UIStateImpl.finishedByUser());
                    } else {
                        scorecardUiState.postValue(UIStateImpl.error(UIStateImpl.Error.fromCode(-20)));
                    }
                }
            }, "END_BUTTON");
        } else {
            scorecardUiState.postValue(UIStateImpl.finishedByUser());
        }
    }

    @Override
    public void copyLeaderboardLinkToClipBoard() {
        if (activeMatch != null) {
            sharingManager.copyLinkToClipboard(activeMatch.getId());
        }
    }

    @Override
    public void onErrorHandled(UIStateImpl.Error error) {
        // Errors marked as coming from the socket are reported back to the manager by code before
        // the error is cleared from the current state.
        if (error.isFromWS) liveScorecardManager.errorShown(error.code);

        scorecardUiState.setValue(UIStateImpl.noError(scorecardUiState.getValue()));
    }

    @Override
    public void onErrorDialogShown() {
        String message = "Show error dialog to user " + authenticationManager.getCurrentUser().getCompleteName() +
                " (id: " + authenticationManager.getUserId() + ") "  + logsUtils.traceIdSuffix();
        loggingManager.log(message, "play_match_view", "debug");
    }

    @Override
    public void refreshState() {
        // Reruns the whole load; on success matchLoaded swaps in a new manager.
        loadData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the manager's subscriptions when the ViewModel is destroyed.
        if (liveScorecardManager != null) {
            liveScorecardManager.cancelSubscriptions();
        }
    }
}
