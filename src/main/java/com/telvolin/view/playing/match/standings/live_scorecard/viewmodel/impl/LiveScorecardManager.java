/*
 * Keeps the live scorecard of another player in the user's active match current and publishes each
 * change as a LiveScorecardUpdate through LiveData. The constructor subscribes at once; each
 * incoming model becomes player and per-game statistics, and a completed or failed status
 * schedules a single end-of-match notice on the main thread. Errors go to the main thread too,
 * with delayed resubscription for codes in the retry set and an error update otherwise. The
 * cleared flag makes late callbacks and pending retries do nothing.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.scorecard.Game;
import com.telvolin.model.scorecard.LiveScorecardModel;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.playing.match.standings.live_scorecard.LiveScorecardWebSocketMessageHandler;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LiveScorecardManager {

    /**
     * Milliseconds to wait before announcing the end of the match, unless the first update already
     * shows it finished.
     */
    public static final int DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION = 10000;
    /**
     * Errors are counted over the whole life of the manager, since errorCount is never reset.
     */
    public static final int MAX_RETRIES = 3;
    /**
     * Codes for which notifyError resubscribes; any other code ends in an error update at once.
     */
    private static final Set<Integer> errorsThatNeedRetry = new HashSet<>();

    static {
        errorsThatNeedRetry.add(1000);
        errorsThatNeedRetry.add(1001);
        errorsThatNeedRetry.add(1002);
        errorsThatNeedRetry.add(1004);
        errorsThatNeedRetry.add(1007);
        errorsThatNeedRetry.add(1008);
        errorsThatNeedRetry.add(1010);
    }

    private final ScorecardPlayer otherPlayer;
    private final AuthenticationManager authenticationManager;
    private final SettingsManager settingsManager;
    private final GamesManager gamesManager;
    private final WebSocketManager webSocketManager;
    private final ChallengesManager challengesManager;
    private final LoggingManager loggingManager;
    private final LogsUtils logsUtils;
    /**
     * Set false the first time a finishing status is seen and never set back, so the end-of-match
     * notifier is scheduled at most once per manager.
     */
    private boolean notLoadingAlready = true;
    private final int totalLHCPPerGame;
    private final Handler handler;
    final MutableLiveData<LiveScorecardUpdate> updates = new MutableLiveData<>();
    /**
     * Posts the active match to the default EventBus, then a finished update; it runs through the
     * main-thread handler.
     */
    private final Runnable endOfMatchNotifier = () -> {
        EventBus.getDefault().post(this.matchActiveForUser);
        updates.postValue(LiveScorecardUpdate.finished());
    };
    boolean cleared;
    private int errorCount;
    private MatchTournamentEvent matchActiveForUser;
    LiveScorecardWebSocketMessageHandler liveScorecardWebSocketMessageHandler;
    /**
     * True until the first update after subscribe is handled; decides whether the end notice goes
     * out at once or after the delay.
     */
    private boolean isFirstUpdate;

    public LiveScorecardManager(ScorecardPlayer otherPlayer, AuthenticationManager authenticationManager,
                                SettingsManager settingsManager, GamesManager gamesManager,
                                WebSocketManager webSocketManager, ChallengesManager challengesManager,
                                LoggingManager loggingManager,
                                LogsUtils logsUtils, int totalLHCPPerGame) {
        this.otherPlayer = otherPlayer;
        this.authenticationManager = authenticationManager;
        this.settingsManager = settingsManager;
        this.gamesManager = gamesManager;
        this.webSocketManager = webSocketManager;
        this.challengesManager = challengesManager;
        this.loggingManager = loggingManager;
        this.logsUtils = logsUtils;
        this.totalLHCPPerGame = totalLHCPPerGame;
        this.handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(endOfMatchNotifier);
        subscribe();
    }

    /**
     * Called after an error has been shown. Codes from 1000 to 1010 inclusive first forfeit the
     * active challenge; for any code the cached game is cleared and a finished update is posted.
     */
    public void errorShown(final int code) {
        if (1000 <= code && code <= 1010) {
            challengesManager.forfeit(gamesManager.getChallengeActiveForUser(), null,
                    "WS_ERROR_DIALOG");
        }
        gamesManager.clearGameInCache();
        updates.postValue(LiveScorecardUpdate.finished());
    }

    /**
     * Does nothing without an active match. The message handler is built once, with the trace,
     * match, user and other player ids read at that moment, and reused on later calls, so retries
     * resubscribe the same handler.
     */
    public void subscribe() {
        matchActiveForUser = gamesManager.getChallengeActiveForUser();
        if(matchActiveForUser != null) {
            isFirstUpdate = true;
        if(liveScorecardWebSocketMessageHandler == null) {
            liveScorecardWebSocketMessageHandler = new LiveScorecardWebSocketMessageHandler(
                    settingsManager.getTraceId(), matchActiveForUser.getId(),
                    authenticationManager.getUserId(), otherPlayer.getId(), new WebSocketMessageHandler.Listener<LiveScorecardModel>() {
                @Override
                public void onUpdate(final LiveScorecardModel liveModel) {
                    if (cleared || liveModel == null) {
                        return;
                    }
                    LiveScorecardUpdate update = getUpdateLiveScorecard(liveModel, matchActiveForUser.getHcp());
                    // An update with no games is not posted, but its status is still checked
                    // below.
                    if (!update.gameStatistics.isEmpty()) {
                        updates.postValue(update);
                    }
                    // valueOf needs the status text to match an enum constant name exactly; any
                    // other text throws IllegalArgumentException.
                    boolean shouldFinish = ScorecardPlayer.StatusEnum.valueOf(
                            liveModel.getStatus()) == ScorecardPlayer.StatusEnum.completed ||
                            ScorecardPlayer.StatusEnum.valueOf(liveModel.getStatus()) == ScorecardPlayer.StatusEnum.failed;
                    synchronized (this) {
                        // Only the first finishing update passes; a match already completed on the
                        // first update fires the notifier after 0 ms, while one completing later
                        // waits 10000 ms.
                        if (shouldFinish && notLoadingAlready) {
                            settingsManager.setDidFinishPlayingMatch();
                            notLoadingAlready = false;
                            handler.postDelayed(endOfMatchNotifier,
                                    isFirstUpdate ? 0 : DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION);
                        }
                    }
                    isFirstUpdate = false;

                }

                @Override
                public void onError(int code, String message) {
                    if (cleared) {
                        return;
                    }
                    notifyError(code, message);
                }
            });
        }
        webSocketManager.subscribe(liveScorecardWebSocketMessageHandler);
        }
    }

    /**
     * Moves error handling onto the main thread. Each error raises errorCount; a retry-set code
     * within the first three errors resubscribes after 3000 ms times the count, so 3000, 6000 and
     * 9000 ms, while the fourth error, or any other code, posts an error update.
     */
    void notifyError(final int code, final String message) {
        handler.post(() -> {
            logError(message);
            errorCount++;
            boolean needRetry = errorsThatNeedRetry.contains(code);

            if (errorCount <= MAX_RETRIES && needRetry) {
                handler.postDelayed(() -> {
                    // This delayed runnable is not removed by onCleared, so it checks the flag
                    // itself before resubscribing.
                    if (cleared) {
                        return;
                    }
                    subscribe();
                    logEvent();
                }, 3000 * errorCount);
            } else {
                updates.postValue(LiveScorecardUpdate.error(code));
            }
        });
    }



    private void logEvent() {
        if (gamesManager.getChallengeActiveForUser() != null) {
            String logMessage = String.format("Retrying to subscribe to updates of match %s. User: %s",
                    gamesManager.getChallengeActiveForUser().getId(),
                    authenticationManager.getCurrentUser().getCompleteName() +
                            " (id: " + authenticationManager.getUserId() + ") " +
                            logsUtils.traceIdSuffix());
            loggingManager.log(logMessage,"play_match_view","debug");
        }
    }

    private void logError(String errorMessage) {
        String logMessage =  "WS error: " + errorMessage +
                " user: " + authenticationManager.getCurrentUser().getCompleteName() +
                " (id: " + authenticationManager.getUserId() + ") " +
                logsUtils.traceIdSuffix();
        loggingManager.log(logMessage,"play_match_view","debug");
    }

    /**
     * Maps every game to statistics: an unfinished game is marked active with an active player,
     * and statistics are shown only for finished games. The list is then reversed, so the model's
     * last game comes first.
     */
    protected LiveScorecardUpdate getUpdateLiveScorecard(LiveScorecardModel currentScorecard, final boolean hasHcp) {
        List<GameStatistics> gameStatisticsList = new ArrayList<>();
        final List<Game> games = currentScorecard.getGames();
        for (final Game game : games) {
            gameStatisticsList.add(new GameStatisticsImpl(!game.isFinished(), game.isFinished(), !game.isFinished(), game.getGame(), game.getHpu(),
                    game.getTotalScore(), game.getMaxScore(), game.getPins(), game.getThrows(), game.getScores(),
                    hasHcp, totalLHCPPerGame));
        }
        Collections.reverse(gameStatisticsList);

        // For example, a total of 620 against a cut score of 600 gives 20; a negative result means
        // below the cut, and with no active match the cut is 0.
        int scoreAboveCut = currentScorecard.getTotalScore().intValue() - getCurrentCutScore();

        // otherPlayer must be a ScorecardPlayerImpl or this cast throws; a missing hp becomes 0,
        // and the player's handicap flag comes from the active match rather than from the hasHcp
        // argument.
        return LiveScorecardUpdate.listUpdate(((ScorecardPlayerImpl) otherPlayer)
                        .copyWith(String.valueOf(currentScorecard.getTotalScore()),
                                (currentScorecard.getHp() != null) ? currentScorecard.getHp().intValue() : 0, scoreAboveCut,
                                ChallengePosition.StatusEnum.valueOf(currentScorecard.getStatus()),
                                        currentScorecard.getPosition(), currentScorecard.getPositionChange(), matchActiveForUser.getHcp()),
                gameStatisticsList, currentScorecard.getBowlingCenter());
    }

    public int getCurrentCutScore() {
        if (matchActiveForUser != null)
            return matchActiveForUser.getCutScore();
        else
            return 0;
    }

    public void unsubscribeFromScorecardUpdates() {
        if (liveScorecardWebSocketMessageHandler != null) {
            webSocketManager.unsubscribe(liveScorecardWebSocketMessageHandler);
        }
    }

    /**
     * Sets cleared first so callbacks already queued or in flight return early, then removes a
     * pending end notice and unsubscribes.
     */
    protected void onCleared() {
        cleared = true;
        handler.removeCallbacks(endOfMatchNotifier);
        unsubscribeFromScorecardUpdates();
    }

    public LiveData<LiveScorecardUpdate> getUpdates() {
        return updates;
    }

    void cancelSubscriptions() {
        cleared = true;
        handler.removeCallbacks(endOfMatchNotifier);
        unsubscribeFromScorecardUpdates();
    }
}
