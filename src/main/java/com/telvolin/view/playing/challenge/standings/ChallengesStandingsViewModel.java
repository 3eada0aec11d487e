/*
 * Drives the live standings screen for the user's active challenge match. The constructor fetches
 * the manager singletons, sets a loading state and observes WebSocket errors for as long as the
 * view model lives. subscribeToLeaderboardUpdates then registers two socket handlers: one for
 * leaderboard updates and one for illegal-attempt notices. Leaderboard updates become a player
 * list posted as a LEADERBOARD state. A main-thread Handler schedules an inactivity event 20
 * minutes after each update, and a finished-challenge event 10 seconds after the user's match
 * first reports completed or failed. Errors become an ERROR state that is followed at once by
 * null, and onCleared undoes the subscriptions, the timers and the error observer.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.CurrentChallengeFinished_;
import com.ixrilix.declex.event.InactivityDetected_;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.LoggingManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard_;
import com.telvolin.model.challenge.websocket.ChallengeMatches;
import com.telvolin.model.challenge.websocket.ChallengeMatches_;
import com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.playing.challenge.ErrorMessagesFromWSHandler;
import com.telvolin.view.playing.challenge.ErrorMessagesFromWSHandler_;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ChallengesStandingsViewModel extends ViewModel {

    /**
     * 1,200,000 ms is 20 minutes. It is the delay before inactivityNotifier fires, and every
     * non-null leaderboard update restarts it.
     */
    public static final int UPDATE_TIMEOUT_20_MIN = 1200000;
    /**
     * 10,000 ms is 10 seconds. It runs between the first completed or failed update and the
     * posting of the finished-challenge event.
     */
    public static final int DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION = 10_000;

    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    AuthenticationManager authenticationManager;
    GamesManager gamesManager;
    WebSocketManager webSocketManager;
    ChallengesManager challengesManager;
    FriendsHelper friendsHelper;
    UsersManager usersManager;
    ErrorMessagesFromWSHandler errorMessagesFromWSHandler;
    LoggingManager loggingManager;
    private MatchTournamentEvent matchActiveForUser;
    /**
     * Holds the user's most recent leaderboard row, which is handed to the inactivity event. It
     * stays null until an update contains the user's row.
     */
    private StandingsAdapter.LeaderBoardPlayer lastUpdateOfUser;
    /**
     * Bound to the main looper, so the delayed notifiers and the setValue calls in notifyError all
     * run on the main thread.
     */
    private final Handler handler;
    /**
     * A one-shot guard. It turns false the first time a completed or failed update schedules
     * endOfMatchNotifier and is never reset, so this instance schedules the finished event at most
     * once.
     */
    private boolean notLoadingAlready = true;
    /**
     * Filled by updateMatchLeaderboard from the user's row and sent with the finished event. Its
     * fields keep their defaults until that row arrives.
     */
    PlayerCompletedData_ currentUserPlayerData = new PlayerCompletedData_();
    private MatchesWebSocketMessageHandler matchesWebSocketMessageHandler;
    private IllegalMatchesUpdatesWebSocketMessageHandler illegalAttemptMessageHandler;
    /**
     * Set first in onCleared. The leaderboard listener and onWebSocketError check it, so a late
     * socket message cannot restart timers after teardown.
     */
    boolean cleared;


    /**
     * Fires only when no non-null leaderboard update arrives for 20 minutes after the last
     * restart. It posts the last known row of the user, which may still be null.
     */
    private final Runnable inactivityNotifier = new Runnable() {
        @Override
        public void run() {
            InactivityDetected_.create(lastUpdateOfUser).postEvent();
        }
    };

    /**
     * Reads the active challenge from gamesManager when it runs, not when it was scheduled.
     */
    private final Runnable endOfMatchNotifier = () -> {
        CurrentChallengeFinished_.create(currentUserPlayerData, gamesManager.getChallengeActiveForUser()).postEvent();
    };

    /**
     * Kept in a field so that onCleared removes the same Observer instance. A fresh method
     * reference would be a different object and would stay registered.
     */
    private final Observer<String> onWebSocketError = this::onWebSocketError;

    public ChallengesStandingsViewModel(Context context) {
        authenticationManager = AuthenticationManager_.getInstance_(context);
        gamesManager = GamesManager_.getInstance_(context);
        webSocketManager = WebSocketManager_.getInstance_(context);
        challengesManager = ChallengesManager_.getInstance_(context);
        friendsHelper = FriendsHelper_.getInstance_(context);
        usersManager = UsersManager_.getInstance_(context);
        errorMessagesFromWSHandler = ErrorMessagesFromWSHandler_.getInstance_(context);
        loggingManager = LoggingManager_.getInstance_(context);

        // LiveData.setValue asserts the main thread, so the view model must be constructed there.
        viewState.setValue(ViewState.LOADING());
        handler = new Handler(Looper.getMainLooper());
        // observeForever is not tied to a lifecycle, which is why onCleared must remove this
        // observer.
        webSocketManager.getError().observeForever(onWebSocketError);
        handler.removeCallbacks(endOfMatchNotifier);
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    /**
     * Does nothing when gamesManager reports no active challenge. Both handlers share the match
     * id, user id and attempt number. Each call replaces the stored handlers, and
     * unsubscribeFromLeaderBoardUpdates removes only the last ones stored.
     */
    public void subscribeToLeaderboardUpdates() {

        this.matchActiveForUser = gamesManager.getChallengeActiveForUser();

        if (matchActiveForUser != null) {

            // Gives the number of the attempt in progress, which is the attempts used so far plus
            // one. For example, with 3 attempts and 2 left the result is 1 + (3 - 2) = 2. Without
            // a position it is 1.
            int attempt = matchActiveForUser.getMyPosition() != null ? 1 + (matchActiveForUser.getAttempts() - matchActiveForUser.getMyPosition().getAttemptsLeft()) : 1;

            matchesWebSocketMessageHandler = new MatchesWebSocketMessageHandler(matchActiveForUser.getId(),
                                                                                authenticationManager.getUserId(),
                                                                                attempt,
                                                                                new WebSocketMessageHandler.Listener<ChallengeMatches_>() {
                                                                                    @Override
                                                                                    public void onUpdate(ChallengeMatches_ very) {

                                                                                        // After onCleared, updates are dropped before they
                                                                                        // can touch the timers or the state.
                                                                                        if (cleared) return;

                                                                                        //Clear old inactivity notifier
                                                                                        handler.removeCallbacks(inactivityNotifier);

                                                                                        //Something went wrong.
                                                                                        if (very == null) {
                                                                                            // A null update has already cancelled the inactivity
                                                                                            // timer above, and returning here means it is not
                                                                                            // restarted. No inactivity event follows until a
                                                                                            // valid update arrives.
                                                                                            return;
                                                                                        }

                                                                                        //Start new inactivity notifier
                                                                                        handler.postDelayed(inactivityNotifier, UPDATE_TIMEOUT_20_MIN);

                                                                                        //We listen to updates only for our current match
                                                                                        if (very.getId() != matchActiveForUser.getId()) {
                                                                                            // The timer is restarted before this match check, so
                                                                                            // updates for any match on the player's channel
                                                                                            // count as activity.
                                                                                            return;
                                                                                        }

                                                                                        //This mean user was given an illegal attempt. We should not show him results.
                                                                                        if (very.getStatus() == ChallengeMatches.StatusEnum.AttemptTooManyAdjustedFrames) {
                                                                                            // Code 1012 goes through parseErrorMessage with
                                                                                            // empty text, and the leaderboard for this update is
                                                                                            // not built or shown.
                                                                                            notifyError(1012, "");
                                                                                            return;
                                                                                        }


                                                                                        // Posts the new leaderboard and returns true only
                                                                                        // when the user's row was present and the match
                                                                                        // status is completed or failed.
                                                                                        boolean userHasCompletedAllFrames = updateMatchLeaderboard(very);

                                                                                        // The lock is this anonymous listener, not the view
                                                                                        // model. It guards the check-and-set of
                                                                                        // notLoadingAlready against overlapping calls on
                                                                                        // this listener.
                                                                                        synchronized (this) {
                                                                                            //we start this timer ONLY if user has completed all frames (or failed the challenge) and not every time
                                                                                            if (userHasCompletedAllFrames && notLoadingAlready) {
                                                                                                // The flag is cleared before scheduling, so a later
                                                                                                // completed update sees false and does not queue a
                                                                                                // second finished event.
                                                                                                notLoadingAlready = false;
                                                                                                //we will show the completions screen after 10 seconds.
                                                                                                handler.postDelayed(endOfMatchNotifier, DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION);
                                                                                            }
                                                                                        }

                                                                                    }

                                                                                    @Override
                                                                                    public void onError(int type, String error) {

                                                                                        // An error cancels the inactivity timer without
                                                                                        // restarting it and is then forwarded as an error
                                                                                        // state.
                                                                                        if (cleared) return;

                                                                                        //Clear old inactivity notifier
                                                                                        handler.removeCallbacks(inactivityNotifier);

                                                                                        notifyError(type, error);
                                                                                    }
                                                                                });
            // The leaderboard handler is registered with subscribe, while the illegal-attempt
            // handler below uses addMessageHandler. unsubscribeFromLeaderBoardUpdates undoes each
            // with unsubscribe and removeMessageHandler respectively.
            webSocketManager.subscribe(matchesWebSocketMessageHandler);

            illegalAttemptMessageHandler = new IllegalMatchesUpdatesWebSocketMessageHandler(matchActiveForUser.getId(),
                                                                                            authenticationManager.getUserId(),
                                                                                            attempt,
                                                                                            new WebSocketMessageHandler.Listener<IllegalMatchAttemptUpdate_>() {
                                                                                                @Override
                                                                                                public void onUpdate(IllegalMatchAttemptUpdate_ very) {
                                                                                                    // Notices for other matches are ignored, with both
                                                                                                    // ids compared as int values.
                                                                                                    if (very.getData().getMatchId().intValue() != matchActiveForUser.getId()) {
                                                                                                        return;
                                                                                                    }
                                                                                                    // Only types 12 and 13 lead to an error, and any
                                                                                                    // other type is ignored. The text comes from
                                                                                                    // parseErrorMessage with an empty string, and
                                                                                                    // notifyError then passes it through
                                                                                                    // parseErrorMessage again with the same type.
                                                                                                    if (very.getType().intValue() == 12) {
                                                                                                        notifyError(very.getType(), errorMessagesFromWSHandler.parseErrorMessage(12, ""));
                                                                                                    } else if (very.getType().intValue() == 13) {
                                                                                                        notifyError(very.getType(), errorMessagesFromWSHandler.parseErrorMessage(13, ""));
                                                                                                    }
                                                                                                }

                                                                                                // Errors on the illegal-attempt handler are ignored,
                                                                                                // and only the leaderboard listener surfaces errors.
                                                                                                @Override
                                                                                                public void onError(int type, String error) {

                                                                                                }
                                                                                            });
            webSocketManager.addMessageHandler(illegalAttemptMessageHandler);
        }

    }

    /**
     * Can be called from socket threads because the work is posted to the main handler. ERROR is
     * set and immediately replaced by null, so an observer active at that moment sees the error
     * once, and one that attaches later sees null instead of a replayed error. Observers must
     * therefore accept a null state.
     */
    void notifyError(int type, String errorMessage) {
        handler.post(() -> {
            logError(errorMessage);
            viewState.setValue(ViewState.ERROR(errorMessagesFromWSHandler.parseErrorMessage(type, errorMessage)));
            viewState.setValue(null);
        });
    }

    private void logError(String errorMessage) {
        // Calls getCompleteName on getCurrentUser's result, so a signed-in user must be present
        // when an error is logged.
        loggingManager.log("WS error: " + errorMessage + " user: " + authenticationManager.getCurrentUser().getCompleteName() + " (id: " + authenticationManager.getUserId() + ")", "play_match_view", "debug");
    }

    /**
     * Only cancels the inactivity timer, and only for a non-null error. The view state and any
     * pending end-of-match notifier are left unchanged.
     */
    public void onWebSocketError(String error) {

        if (cleared) return;

        if (error != null) {
            //Clear old inactivity notifier
            handler.removeCallbacks(inactivityNotifier);
        }
    }

    /**
     * Builds one row per leaderboard entry in server order. The user's row takes its country from
     * the signed-in user and carries the games list, while other rows get the server country and
     * null games. The return value reflects only the overall match status, read while handling the
     * user's row.
     */
    protected boolean updateMatchLeaderboard(ChallengeMatches_ very) {

        boolean playerFrameCompletedOrFailed = false;

        List<StandingsAdapter.LeaderBoardPlayer> players = new LinkedList<>();

        for (ChallengeMatchLeaderboard_ data : very.getLeaderBoard()) {

            boolean currentUser = data.getPlayerId() == authenticationManager.getUserId();

            StandingsAdapter.LeaderBoardPlayer player = new StandingsAdapter.LeaderBoardPlayer(data.getPlayerId(),
                                                                                               currentUser,
                                                                                               data.getPlayerName(),
                                                                                               data.getPositionChange(),
                                                                                               data.getPosition(),
                                                                                               very.getCurrentGame(),
                                                                                               very.getTotalGames(),
                                                                                               currentUser ?
                                                                                                       authenticationManager.getCurrentUser().getCountry() :
                                                                                                       data.getCountry(),
                                                                                               data.getScore(),
                                                                                               data.getPercent(),
                                                                                               data.getSharedPosition(),
                                                                                               data.getStatus(),
                                                                                               currentUser ? very.getGames() : null);

            players.add(player);

            if (currentUser) {
                lastUpdateOfUser = player;
                // If the user appears more than once, the last matching row wins for this flag and
                // for all fields set below.
                playerFrameCompletedOrFailed = very.getStatus() == ChallengeMatches.StatusEnum.completed || very.getStatus() == ChallengeMatches.StatusEnum.failed;
                // Enum.valueOf needs the row enum to have a constant with the same name as each
                // match status, otherwise it throws IllegalArgumentException.
                currentUserPlayerData.setStatus(very.getStatus() == null ? null : StandingsAdapter.LeaderBoardPlayer.StatusEnum.valueOf(very.getStatus().name()));
                currentUserPlayerData.setPosition(data.getPosition());
                currentUserPlayerData.setScore(data.getScore());
                // Uses the same attempt formula as subscribeToLeaderboardUpdates, recomputed from
                // matchActiveForUser on every update.
                currentUserPlayerData.setAttempt(matchActiveForUser.getMyPosition() != null ? 1 + (matchActiveForUser.getAttempts() - matchActiveForUser.getMyPosition().getAttemptsLeft()) : 1);
            }
        }

        // An empty leaderboard posts nothing, so the previous state, whether loading or an older
        // list, stays visible.
        if (players.size() > 0) {
            // postValue is used because this runs on the socket callback thread. Several values
            // posted before the main thread runs collapse into the last one.
            viewState.postValue(ViewState.LEADERBOARD(players));
        }

        return playerFrameCompletedOrFailed;
    }

    /**
     * The null checks allow this to be called before subscribing or when there was no active
     * challenge.
     */
    public void unsubscribeFromLeaderBoardUpdates() {

        if (matchesWebSocketMessageHandler != null) {
            webSocketManager.unsubscribe(matchesWebSocketMessageHandler);
        }

        if (illegalAttemptMessageHandler != null) {
            webSocketManager.removeMessageHandler(illegalAttemptMessageHandler);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Set before unsubscribing so that callbacks still in flight during teardown return early.
        cleared = true;

        unsubscribeFromLeaderBoardUpdates();

        //We remove pending listener when view model is destroyed.
        handler.removeCallbacks(inactivityNotifier);
        // Cancels a pending finished event so it is not posted after the screen is gone.
        handler.removeCallbacks(endOfMatchNotifier);

        //We remove error listener
        webSocketManager.getError().removeObserver(onWebSocketError);
    }


    /**
     * Returns 0 until subscribeToLeaderboardUpdates has stored an active match, and also when none
     * exists.
     */
    public int getCutPosition() {
        return matchActiveForUser != null ? matchActiveForUser.getCutPosition() : 0;
    }

    /**
     * A load failure is reported as an empty set, so the caller cannot tell an error apart from
     * having no friends.
     */
    public void loadFriendsFrom(LoadLeaderboardFriendsCallback callback) {
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> friendsIds) {
                callback.onLoaded(friendsIds);
            }

            @Override
            public void onError(String msg) {
                callback.onLoaded(new HashSet<>());
            }
        });
    }

    public interface LoadLeaderboardFriendsCallback {
        void onLoaded(Set<Integer> friendIds);
    }

    /**
     * Only the three factories below build a ViewState. Each one sets a single aspect (loading,
     * error with message, or leaderboard), and the other fields keep false or null.
     */
    public static class ViewState {
        private boolean loading;
        private boolean error;
        private String errorMessage;
        private List<StandingsAdapter.LeaderBoardPlayer> leaderboard;

        private ViewState() {
        }

        public boolean isLoading() {
            return loading;
        }

        public boolean serverError() {
            return error;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public List<StandingsAdapter.LeaderBoardPlayer> getLeaderboard() {
            return leaderboard;
        }

        /**
         * The leaderboard is null in an error state, and loading is false.
         */
        public static ViewState ERROR(String error) {
            ViewState state = new ViewState();
            state.error = true;
            state.errorMessage = error;
            return state;
        }

        public static ViewState LOADING() {
            ViewState state = new ViewState();
            state.loading = true;
            return state;
        }

        /**
         * The list reference is stored as given, not copied.
         */
        public static ViewState LEADERBOARD(List<StandingsAdapter.LeaderBoardPlayer> leaderboard) {
            ViewState state = new ViewState();
            state.leaderboard = leaderboard;
            return state;
        }


    }
}
