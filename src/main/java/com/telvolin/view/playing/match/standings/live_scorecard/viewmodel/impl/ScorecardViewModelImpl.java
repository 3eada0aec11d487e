/*
 * Shows the scorecard of a finished match through the same view-model interface as the live
 * screen. The constructor posts loading and asks ScorecardManager for the final scorecard of the
 * player's match, player id and best attempt. On success, each game becomes a numbered statistics
 * entry, and the header is built from the first game's start and the last game's end. An empty
 * result gives a ready state without header info, and errors are mapped by message text. Times
 * from this source are in seconds. endAttempt does nothing, and refreshState clears an earlier
 * error before reloading.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.FinalMatchScorecard;
import com.telvolin.model.scorecard.FinalMatchScorecardResult;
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

public class ScorecardViewModelImpl extends ViewModel implements LiveScorecardViewModel {

    //State live data
    private final MutableLiveData<UIState> scorecardUiState = new MutableLiveData<>();


    //Arguments
    private final ScorecardPlayer player;

    //Managers
    private final AuthenticationManager authenticationManager;
    private final BowlingCentersManager bowlingCenterManager;
    private final ScorecardManager scorecardManager;
    private final SharingManager sharingManager;
    private final LoggingManager loggingManager;
    private final LogsUtils logsUtils;

    public ScorecardViewModelImpl(ScorecardPlayer playerToCompare, AuthenticationManager authenticationManager,
                                  BowlingCentersManager bowlingCenterManager, ScorecardManager scorecardManager,
                                  SharingManager sharingManager, LoggingManager loggingManager, LogsUtils logsUtils) {
        player = playerToCompare;
        this.authenticationManager = authenticationManager;
        this.bowlingCenterManager = bowlingCenterManager;
        this.scorecardManager = scorecardManager;
        this.sharingManager = sharingManager;
        this.loggingManager = loggingManager;
        this.logsUtils = logsUtils;
        scorecardUiState.postValue(UIStateImpl.loading());
        loadScorecardGames();
    }

    private void loadScorecardGames() {
        // A player built by ScorecardPlayerImpl's shorter constructor supplies -1 for both match
        // id and best attempt.
        scorecardManager.loadFinalMatchScorecard(player.getMatchId(), player.getId(), player.getBestAttempt(), new ScorecardManager.LoadFinalMatchScorecardCallback() {
            @Override
            public void onSuccess(FinalMatchScorecard finalMatchScorecard) {
                List<FinalMatchScorecardResult> games = finalMatchScorecard.getGames();

                if (games != null && !games.isEmpty()) {
                    List<GameStatistics> statistics = new ArrayList<>();
                    boolean matchHasLHCP = player.matchHasLHCP();
                    // A missing handicap counts as 0 points per game.
                    int lhcpPerGame = finalMatchScorecard.getHcp() != null ? finalMatchScorecard.getHcp().getPerGame() : 0;
                    // Line numbers start at 1 and follow the order of the returned list.
                    int lineNumber = 1;
                    for (FinalMatchScorecardResult game : games) {
                        statistics.add(new GameStatisticsImpl(game, lineNumber++, matchHasLHCP, lhcpPerGame));
                    }

                    // Duration runs from the first game's start to the last game's end, both in
                    // seconds. For example, 1000 and 4600 give 3600 s, shown as "01:00:00".
                    long startedAt = games.get(0).getStartTime();
                    long finishAt = games.get(games.size() - 1).getEndTime();
                    long duration = finishAt - startedAt;
                    GameInfo gameInfo = getGameInfo(games.get(0), duration, finishAt);

                    scorecardUiState.postValue(UIStateImpl.ready(player, gameInfo, statistics, false));
                } else {
                    // No games yields a ready state with null GameInfo and an empty list, so the
                    // view must accept a missing header.
                    scorecardUiState.postValue(UIStateImpl.ready(player, null, new ArrayList<>(), false));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Only messages containing "Failed to connect" map to code -24; every other
                // failure carries its message through.
                if (errorMessage.contains("Failed to connect")) {
                    scorecardUiState.postValue(UIStateImpl.error(UIStateImpl.Error.fromCode(-24)));
                } else {
                    scorecardUiState.postValue(UIStateImpl.error(UIStateImpl.Error.other(errorMessage)));
                }
            }
        });
    }

    private GameInfo getGameInfo(FinalMatchScorecardResult game, long duration, long endTime) {
        BowlingCenter_ bowlingCenter = bowlingCenterManager.getBowlingCenter(game.getBowlingCenterUuid());
        String bowlingCenterName = "";
        String bowlingCenterCountry = "";
        int bowlingCenterCountryFlag = 0;
        // An unknown center leaves empty strings and flag 0. Unlike the live screen, only a null
        // address is skipped, so an empty address still adds a line break.
        if (bowlingCenter != null) {
            bowlingCenterName = bowlingCenter.getCompanyName() +
                    (bowlingCenter.getAddress() == null ? "" : "\n" + bowlingCenter.getAddress());
            bowlingCenterCountry = bowlingCenter.getCountry();
            bowlingCenterCountryFlag = CountryFlagHelper.getFlagMasterResID(bowlingCenter.getCountryCode());
        }

        // Unlike the live header, this one has a formatted end time and the duration between the
        // two timestamps.
        return new GameInfoImpl(bowlingCenterName, bowlingCenterCountry, bowlingCenterCountryFlag,
                authenticationManager.getUserId() == player.getId(), String.valueOf(game.getLane()),
                String.valueOf(game.getPlayerId()), formatTime(game.getStartTime()),
                formatTime(endTime), formatDuration(duration));
    }

    // Timestamps are in seconds
    private String formatTime(long timestamp) {
        DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        // Seconds are scaled to milliseconds because SimpleDateFormat formats a millisecond
        // instant.
        return simpleDateFormat.format(timestamp * 1000L);
    }

    private String formatDuration(long duration) {
        // The input is already seconds, so the first conversion is the identity. For example, 3725
        // gives hours 1, minutes 2, seconds 5, or "01:02:05".
        long seconds = TimeUnit.SECONDS.toSeconds(duration) % 60;
        long min = TimeUnit.SECONDS.toMinutes(duration) % 60;
        long hours = TimeUnit.SECONDS.toHours(duration);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, min, seconds);
    }

    @Override
    public LiveData<UIState> getUiStateLiveData() {
        return scorecardUiState;
    }

    @Override
    public void endAttempt() {
        // Not available on the bowler scorecard view
    }

    @Override
    public void copyLeaderboardLinkToClipBoard() {
        // Uses the player's match id directly, with no loaded-match check.
        sharingManager.copyLinkToClipboard(player.getMatchId());
    }

    @Override
    public void onErrorHandled(UIStateImpl.Error error) {
        // Resets to an error-free loading state rather than deriving it from the current value.
        // setValue requires the main thread.
        scorecardUiState.setValue(UIStateImpl.noError(UIStateImpl.loading()));
    }

    @Override
    public void onErrorDialogShown() {
        String message = "Show error dialog to user " + authenticationManager.getCurrentUser().getCompleteName() +
                " (id: " + authenticationManager.getUserId() + ") "  + logsUtils.traceIdSuffix();
        loggingManager.log(message, "play_match_view", "debug");
    }

    @Override
    public void refreshState() {
        // After a failed load, the error is cleared via onErrorHandled; otherwise loading is
        // posted. Either way the scorecard is requested again.
        if (scorecardUiState.getValue() != null && scorecardUiState.getValue().thereWasErrorLoading()) {
            onErrorHandled(((UIStateImpl) scorecardUiState.getValue()).error);
        } else {
            scorecardUiState.postValue(UIStateImpl.loading());
        }
        loadScorecardGames();
    }
}
