/*
 * Keeps a live leaderboard for the user's active match and publishes it as LeaderboardUpdate
 * values through a LiveData that starts as loading. The constructor loads friends and then
 * subscribes two websocket message handlers: one for match progress and one for illegal-attempt
 * notices. Progress messages rebuild the player list relative to the cut score, reset the error
 * count and, on a finished status, schedule a one-time end-of-match notice on a main-looper
 * Handler. Errors from either source go through notifyError, which either resubscribes after a
 * growing delay or publishes an error update. onCleared or cancelSubscriptions must be called to
 * detach the handlers and the forever-observer and to cancel pending runnables.
 */
package com.telvolin.view.playing.match.viewmodel.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard_;
import com.telvolin.model.challenge.websocket.ChallengeMatches;
import com.telvolin.model.challenge.websocket.ChallengeMatches_;
import com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.view.playing.match.ws.IllegalMatchesUpdatesWebSocketMessageHandler;
import com.telvolin.view.playing.match.ws.MatchesWebSocketMessageHandler;
import com.telvolin.view.playing.match.ws.PlayerCompletedData_;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LiveLeaderboard {

    /**
     * Milliseconds (10 s) between a finished status and the end-of-match notice, used unless that
     * status is the first message after subscribing, in which case the delay is 0.
     */
    public static final int DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION = 10000;
    /**
     * Milliseconds (20 min); the inactivity runnable is re-posted with this delay on every
     * non-null progress message, so it runs only if no message arrives for that long.
     */
    public static final int UPDATE_TIMEOUT_20_MIN = 1200000;

    /**
     * Retry budget for codes in errorsThatNeedRetry, counted by errorCount, which resets to 0 on
     * each valid progress message for the active match.
     */
    public static final int MAX_RETRIES = 3;

    /**
     * Codes listed here are resubscribed at most MAX_RETRIES times; codes in neither set, such as
     * 1012, 12 and 13 raised in this class, go straight to an error update.
     */
    private static final Set<Integer> errorsThatNeedRetry = new HashSet<>();
    private static final Set<Integer> errorsThatNeedEndlessRetry = new HashSet<>();

    static {
        errorsThatNeedRetry.add(1000);
        errorsThatNeedRetry.add(1001);
        errorsThatNeedRetry.add(1002);
        errorsThatNeedRetry.add(1004);
        errorsThatNeedRetry.add(1007);
        errorsThatNeedRetry.add(1008);
        errorsThatNeedRetry.add(1010);

        // The only endlessly retried code; it lies outside the 1000–1010 range that errorShown
        // treats as a websocket error.
        errorsThatNeedEndlessRetry.add(1014);
    }

    private final AuthenticationManager authenticationManager;
    private final GamesManager gamesManager;
    private final WebSocketManager webSocketManager;
    private final ChallengesManager challengesManager;
    private final FriendsHelper friendsHelper;
    private final LoggingManager loggingManager;
    private final UsersManager usersManager;
    private final SettingsManager settingsManager;
    private final CountryManager countryManager;

    private final LogsUtils logsUtils;

    /**
     * Supplied by the caller and run on the main looper after UPDATE_TIMEOUT_20_MIN without
     * progress; it is cancelled on errors, on a finished status and when cleared.
     */
    private final Runnable inactivityNotifier;

    /**
     * Main-looper handler, so every delayed runnable and the body of notifyError run on the main
     * thread.
     */
    private final Handler handler;
    /**
     * Posts attemptCompleted and then puts the active match on the default EventBus; the
     * notLoadingAlready flag lets it be scheduled only once per instance.
     */
    private final Runnable endOfMatchNotifier = new Runnable() {
        @Override
        public void run() {
            updates.postValue(LeaderboardUpdate.attemptCompleted());
            EventBus.getDefault().post(matchActiveForUser);
        }
    };

    /**
     * Errors since the last valid progress message; it sets the retry delay (3 s per error, capped
     * at 60 s) and is checked against MAX_RETRIES.
     */
    private int errorCount;
    /**
     * Turns false on the first finished status and is never reset, so later finished messages do
     * not schedule the notice again.
     */
    private boolean notLoadingAlready = true;

    /**
     * Filled with status, position, score and attempt from the current user's row each time the
     * leaderboard is rebuilt.
     */
    final PlayerCompletedData_ currentUserPlayerData = new PlayerCompletedData_();
    private MatchesWebSocketMessageHandler matchesWebSocketMessageHandler;
    private IllegalMatchesUpdatesWebSocketMessageHandler illegalAttemptMessageHandler;
    private MatchTournamentEvent matchActiveForUser;
    /**
     * Set to true by each subscribe call, so the first message after a resubscribe counts as first
     * again.
     */
    private boolean isFirstUpdate;
    /**
     * Set by onCleared or cancelSubscriptions; the progress listener, retry runnables and
     * onWebSocketError return early once it is true.
     */
    boolean cleared;

    /**
     * Held in a field so that the same instance given to observeForever can later be passed to
     * removeObserver.
     */
    private final Observer<String> onWebSocketError = this::onWebSocketError;

    /**
     * postValue is used elsewhere so updates can come from any thread; the last posted value is
     * what new observers receive.
     */
    final MutableLiveData<LeaderboardUpdate> updates = new MutableLiveData<>();

    public LiveLeaderboard(
            AuthenticationManager authenticationManager,
            GamesManager gamesManager,
            WebSocketManager webSocketManager,
            ChallengesManager challengesManager,
            FriendsHelper friendsHelper,
            LoggingManager loggingManager, UsersManager usersManager,
            SettingsManager settingsManager,
            CountryManager countryManager,
            LogsUtils logsUtils,
            Runnable inactivityNotifier) {
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.webSocketManager = webSocketManager;
        this.challengesManager = challengesManager;
        this.friendsHelper = friendsHelper;
        this.loggingManager = loggingManager;
        this.usersManager = usersManager;
        this.settingsManager = settingsManager;
        this.countryManager = countryManager;
        this.logsUtils = logsUtils;
        this.inactivityNotifier = inactivityNotifier;

        // setValue must run on the main thread, so the constructor has to be called there.
        updates.setValue(LeaderboardUpdate.loading());

        handler = new Handler(Looper.getMainLooper());
        // observeForever has no lifecycle owner; the observer stays attached until onCleared or
        // cancelSubscriptions removes it.
        this.webSocketManager.getError().observeForever(onWebSocketError);

        handler.removeCallbacks(endOfMatchNotifier);
        // Both callbacks call subscribe, so a failed friends load does not block updates;
        // friendship state is looked up later through friendsHelper::getFriendshipState.
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {

            @Override
            public void onSuccess(Set<Integer> friendIds) {
                subscribe();
            }

            @Override
            public void onError(String errorMessage) {
                subscribe();
            }
        });

    }

    /**
     * Codes 1000–1010 with an active match forfeit it, tagged WS_ERROR_DIALOG; any code, 1012 for
     * example, still clears the cached game and posts finished.
     */
    public void errorShown(int errorCode) {
        boolean isWsError = errorCode >= 1000
                && errorCode <= 1010;
        final MatchTournamentEvent activeMatchForUser = gamesManager.getChallengeActiveForUser();

        if (isWsError &&
                null != activeMatchForUser) {
            challengesManager.forfeit(activeMatchForUser, null,
                    "WS_ERROR_DIALOG");

        }

        gamesManager.clearGameInCache();

        updates.postValue(LeaderboardUpdate.finished());
    }

    /**
     * Handlers are created only on the first call and reused by retries, so their match id and
     * attempt are fixed from that call, while each call registers them with webSocketManager
     * again.
     */
    public void subscribe() {
        // Also refreshes matchActiveForUser, which the listeners and getCurrentCutScore read; with
        // no active match nothing is subscribed and no further update is posted.
        if (null == (matchActiveForUser = gamesManager.getChallengeActiveForUser())) {
            return;
        }
        isFirstUpdate = true;
        if (this.matchesWebSocketMessageHandler == null) {
            this.matchesWebSocketMessageHandler = new MatchesWebSocketMessageHandler(
                    settingsManager.getTraceId(),
                    matchActiveForUser.getId(), authenticationManager.getUserId(),
                    matchActiveForUser.getCurrentAttempt(),
                    new WebSocketMessageHandler.Listener<ChallengeMatches_>() {

                        @Override
                        public void onUpdate(ChallengeMatches_ matchInProgress) {
                            if (cleared) return;
                            // Removed first and re-posted only for non-null messages, so a null
                            // message cancels the inactivity timer without restarting it.
                            handler.removeCallbacks(inactivityNotifier);
                            if (null != matchInProgress) {
                                handler.postDelayed(inactivityNotifier, UPDATE_TIMEOUT_20_MIN);
                                // Messages for any other match id are ignored and leave
                                // isFirstUpdate unchanged.
                                if (matchInProgress.getId() == matchActiveForUser.getId()) {

                                    if (matchInProgress.getStatus() ==
                                            ChallengeMatches.StatusEnum.AttemptTooManyAdjustedFrames) {
                                        // 1012 is in neither retry set, so this ends in an error
                                        // update; returning here skips the errorCount reset.
                                        notifyError(1012, "");
                                        return;
                                    }
                                    // A valid message restarts the backoff, so the next failure
                                    // waits 3 s again.
                                    errorCount = 0;
                                    boolean isFinished =
                                            matchInProgress.getStatus() == ChallengeMatches.StatusEnum.completed ||
                                            matchInProgress.getStatus() == ChallengeMatches.StatusEnum.failed;

                                    LeaderboardUpdate newUpdate = getUpdatedLeaderboard(matchInProgress);

                                    // Inside the anonymous listener, this refers to the listener
                                    // object, not to LiveLeaderboard.
                                    synchronized (this) {
                                        if (isFinished && notLoadingAlready) {
                                            notLoadingAlready = false;
                                            settingsManager.setDidFinishPlayingMatch();

                                            handler.removeCallbacks(inactivityNotifier);
                                            // A finished status on the first message, such as when
                                            // subscribing after the attempt ended, triggers the
                                            // notice at once; otherwise the final standings stay
                                            // visible for 10 s first.
                                            handler.postDelayed(endOfMatchNotifier,
                                                    isFirstUpdate ? 0 : DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION);

                                        }

                                        // On a first message that is already finished, the list is
                                        // not posted and only the immediate attemptCompleted
                                        // notice appears.
                                        boolean skipUpdate = isFinished && isFirstUpdate;

                                        // An empty leaderboard never replaces the current state.
                                        if (!newUpdate.players.isEmpty() && !skipUpdate) {
                                            updates.postValue(newUpdate);
                                        }

                                    }
                                    isFirstUpdate = false;
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (cleared) return;
                            handler.removeCallbacks(inactivityNotifier);

                            notifyError(code, message);
                        }
                    });
        }
        webSocketManager.subscribe(matchesWebSocketMessageHandler);

        if (illegalAttemptMessageHandler == null) {
            illegalAttemptMessageHandler = new IllegalMatchesUpdatesWebSocketMessageHandler(
                    matchActiveForUser.getId(),
                    authenticationManager.getUserId(),
                    matchActiveForUser.getCurrentAttempt(),
                    new WebSocketMessageHandler.Listener<IllegalMatchAttemptUpdate_>() {

                        @Override
                        public void onUpdate(IllegalMatchAttemptUpdate_ update) {

                            // Only the match id is compared; the attempt number is not checked
                            // here.
                            if (update.getData().getMatchId().intValue() == matchActiveForUser.getId()) {

                                // Types 12 and 13 are in neither retry set, so each one results in
                                // an error update carrying that type as its code.
                                if (update.getType().intValue() == 12) {
                                    //illegal attempt
                                    notifyError(update.getType(),
                                            "PUBLICATION_TYPE_MATCH_ATTEMPT_ILLEGAL");
                                } else if (update.getType().intValue() == 13) {
                                    notifyError(update.getType(),
                                            "PUBLICATION_TYPE_TOO_MANY_ADJUSTED_FRAMES");
                                }
                            }
                        }

                        // Errors from the illegal-attempt channel are ignored; only the progress
                        // handler reports failures.
                        @Override
                        public void onError(int code, String message) {

                        }
                    });
        }
        webSocketManager.addMessageHandler(illegalAttemptMessageHandler);

    }

    // retry constants
    private static final long MAX_RETRY_BACKOFF_MILLISECONDS = 60 * 1000;

    /**
     * Work is posted to the main handler, so errorCount and the retry decision change on one
     * thread. Example for code 1000: errors 1–3 resubscribe after 3000, 6000 and 9000 ms, and the
     * 4th posts error(1000). Code 1014 keeps retrying, and its delay reaches the 60 s cap at the
     * 20th error.
     */
    void notifyError(int code, String logMsg) {
        handler.post(() -> {
            logError(logMsg);

            errorCount++;
            boolean needsEndlessRetry = errorsThatNeedEndlessRetry.contains(code);
            boolean needsRetry = errorsThatNeedRetry.contains(code);

            if (needsEndlessRetry || (needsRetry && errorCount <= MAX_RETRIES)) {
                handler.postDelayed(() -> {
                    if (cleared) return;
                    // subscribe reads the active match again and reuses the existing handlers.
                    subscribe();
                    logEvent();
                }, Math.min(errorCount * 3000L, MAX_RETRY_BACKOFF_MILLISECONDS));

            } else {
                updates.postValue(LeaderboardUpdate.error(code));
            }
        });
    }

    /**
     * Logs only while a match is still active; the retry itself has already been issued.
     */
    private void logEvent() {
        if (null != gamesManager.getChallengeActiveForUser()) {
            String err = String.format("Retrying to subscribe to updates of match %s. " +
                            "User: %s",
                    gamesManager.getChallengeActiveForUser().getId(),
                    authenticationManager.getCurrentUser().getCompleteName() + " (id: " +
                            authenticationManager.getUserId() + ") " + logsUtils.traceIdSuffix());
            loggingManager.log(err,
                    "play_match_view", "debug");
        }
    }

    private void logError(String logMsg) {
        String err = "WS error: " + logMsg +
                " user: " + authenticationManager.getCurrentUser().getCompleteName() + " (id: " +
                authenticationManager.getUserId() + ") " + logsUtils.traceIdSuffix();
        loggingManager.log(err,
                "play_match_view", "debug");
    }

    /**
     * Only cancels the inactivity timer; retries are driven by the progress handler's onError, not
     * by this observer.
     */
    public void onWebSocketError(String error) {
        if (cleared || error == null) {
            return;
        }
        handler.removeCallbacks(inactivityNotifier);

    }

    /**
     * Each row's displayed score is its score minus the cut score, e.g. 72 with a cut of 70 shows
     * 2; with no active match the cut is 0. Rows keep the server's order; the user's own row takes
     * the country from the account, while the flag always uses the entry's country.
     */
    protected LeaderboardUpdate getUpdatedLeaderboard(ChallengeMatches_ match) {
        // update the leaderboard
        List<LeaderboardPlayer> players = new LinkedList<>();
        int cutScore = getCurrentCutScore();
        for (ChallengeMatchLeaderboard_ leaderboardEntry : match.getLeaderBoard()) {
            final boolean isUserPlayer =
                    leaderboardEntry.getPlayerId() == authenticationManager.getUserId();
            // display the difference to the cut score
            int displayScore = leaderboardEntry.getScore() - cutScore;
            players.add(new LeaderboardPlayerImpl(
                    displayScore,
                    leaderboardEntry.getPlayerId(),
                    isUserPlayer,
                    leaderboardEntry.getPlayerName(),
                    leaderboardEntry.getPositionChange(),
                    leaderboardEntry.getPosition(),
                    match.getCurrentGame(),
                    match.getTotalGames(),
                    isUserPlayer ?
                            authenticationManager.getCurrentUser().getCountry() :
                            leaderboardEntry.getCountry(),
                    getCountryFlagBackgroundResource(leaderboardEntry.getCountry()),
                    leaderboardEntry.getScore(),
                    leaderboardEntry.getPercent(),
                    leaderboardEntry.getStatus(),
                    leaderboardEntry.getSharedPosition(),

                    usersManager.getUserAvatarThumbnailUrl(
                            leaderboardEntry.getPlayerId()),
                    friendsHelper::getFriendshipState,
                    leaderboardEntry.getLhcp(),
                    leaderboardEntry.getLhcpUsed()
            ));

            // Side effect: keeps currentUserPlayerData in step with the latest rebuilt
            // leaderboard.
            if (isUserPlayer) {
                currentUserPlayerData.setStatus(match.getStatus());
                currentUserPlayerData.setPosition(leaderboardEntry.getPosition());
                currentUserPlayerData.setScore(leaderboardEntry.getScore());
                currentUserPlayerData.setAttempt(matchActiveForUser.getCurrentAttempt());
            }
        }

        return LeaderboardUpdate.listUpdate(players);
    }

    /**
     * Returns -1 for a null or empty name or a null countryManager; otherwise the flag comes from
     * CountryFlagHelper, and countryManager is used only in the null check.
     */
    public int getCountryFlagBackgroundResource(String name) {
        if (name != null && !name.isEmpty()) {
            if (countryManager != null) {
                return CountryFlagHelper.getFlagMasterResID(name);
            }
        }
        return -1; // this assumes that we never have an image with value "-1"
    }

    /**
     * Handlers that are still null before the first subscribe are skipped; the handler fields are
     * kept, so a later subscribe reuses them.
     */
    public void unsubscribeFromLeaderBoardUpdates() {
        if (null != matchesWebSocketMessageHandler) {
            webSocketManager.unsubscribe(matchesWebSocketMessageHandler);
        }
        if (null != illegalAttemptMessageHandler) {
            webSocketManager.removeMessageHandler(illegalAttemptMessageHandler);
        }
    }

    /**
     * Performs the same steps as cancelSubscriptions; after either call, pending notices are
     * dropped and retries and the progress listener return early.
     */
    protected void onCleared() {
        cleared = true;
        unsubscribeFromLeaderBoardUpdates();
        handler.removeCallbacks(inactivityNotifier);
        handler.removeCallbacks(endOfMatchNotifier);
        webSocketManager.getError().removeObserver(onWebSocketError);
    }

    public int getCurrentCutScore() {
        // Returns 0 until subscribe has found an active match.
        return (matchActiveForUser == null) ? 0 : matchActiveForUser.getCutScore();
    }

    /**
     * Exposes the stream as read-only LiveData so observers cannot post to it.
     */
    public LiveData<LeaderboardUpdate> getUpdates() {
        return updates;
    }

    void cancelSubscriptions() {
        cleared = true;
        unsubscribeFromLeaderBoardUpdates();
        handler.removeCallbacks(inactivityNotifier);
        handler.removeCallbacks(endOfMatchNotifier);
        webSocketManager.getError().removeObserver(onWebSocketError);
    }
}
