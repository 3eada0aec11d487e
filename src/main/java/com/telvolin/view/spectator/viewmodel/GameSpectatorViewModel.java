/*
 * Drives a live spectator leaderboard for one match. It subscribes a websocket handler for the
 * match, turns each pushed match snapshot into SpectatorsLeaderBoardPlayer rows, and pairs those
 * rows with the current user's friend ids before publishing a ViewState. The rows and the friend
 * set arrive independently, so both are parked in fields and combine publishes only once both are
 * present, then clears them. subscribeToLeaderboardUpdates must be called to start the flow, and
 * onCleared or unsubscribeFromLeaderBoardUpdates stops it. Per-player scorecards are handled by a
 * PlayerScorecardFetcher built for the same match.
 */
package com.telvolin.view.spectator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard_;
import com.telvolin.model.challenge.websocket.SpectatorMatches_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.spectator.leaderboard.SpectatorsLeaderBoardPlayer;
import com.telvolin.view.spectator.leaderboard.scorecard.PlayerScorecardFetcher;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class GameSpectatorViewModel extends ViewModel {
    final AuthenticationManager authenticationManager;
    final GamesManager gamesManager;
    final WebSocketManager webSocketManager;
    final ChallengesManager challengesManager;
    final FriendsHelper friendsHelper;
    final int matchId;
    /**
     * Set in onCleared; websocket callbacks that arrive after the ViewModel is cleared check it
     * and do nothing.
     */
    boolean  cleared;
    /**
     * These hold the two pending halves of the next published state, players and friendIds. Both
     * are guarded by the lock on this and reset to null after each publish, so every ViewState
     * needs a fresh pair.
     */
    Set<Integer> friendIds;
    List<SpectatorsLeaderBoardPlayer> players;
    private final PlayerScorecardFetcher scorecardProvider;
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

    private final MutableLiveData<MatchSpectatorLeaderboard_> games = new MutableLiveData<>();
    /**
     * Twenty minutes in milliseconds: 20 * 60 * 1000 = 1,200,000.
     */
    public static final int UPDATE_TIMEOUT_20_MIN = 20 * 60 * 1000;
    /**
     * Ten seconds in milliseconds: 10 * 1000 = 10,000.
     */
    public static final int DELAY_OF_FINISHED_ATTEMPT_NOTIFICATION = 10 * 1000;

    private MatchesSpectatorWebSocketMessageHandler matchesWebSocketMessageHandler;

    public GameSpectatorViewModel(
            AuthenticationManager authenticationManager,
            GamesManager gamesManager,
            WebSocketManager webSocketManager,
            ChallengesManager challengesManager,
            FriendsHelper friendsHelper,
            int matchId
    ) {
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.webSocketManager = webSocketManager;
        this.challengesManager = challengesManager;
        this.friendsHelper = friendsHelper;
        this.matchId = matchId;
        // friendIds is still null here, so the first state is a plain loading state with no
        // leaderboard and no friend set.
        viewState.setValue(new ViewState(true, false, null, friendIds));
        scorecardProvider = new PlayerScorecardFetcher(matchId, webSocketManager);
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    public LiveData<MatchSpectatorLeaderboard_> getPlayerUpdatesObservable(){
        return games;
    }

    /**
     * Starts a friend load and the websocket subscription side by side; whichever side finishes
     * second triggers the first published leaderboard through combine.
     */
    public void subscribeToLeaderboardUpdates() {
        loadFriendsFrom(this::setFriendIdsAndCombine);

        matchesWebSocketMessageHandler = new MatchesSpectatorWebSocketMessageHandler(matchId, new WebSocketMessageHandler.Listener<SpectatorMatches_>() {
            @Override
            public void onUpdate(SpectatorMatches_ matchInProgress) {
                if (!cleared) {
                    // Null comes from a parse that failed or matched no known message shape, so it
                    // is dropped.
                    if (matchInProgress == null) return;

                    // Snapshots for any other match id are ignored.
                    if (matchInProgress.getId() != matchId) return;
                    updateMatchLeaderboard(matchInProgress);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                if (!cleared) {
                    // 107: the spectated match could not be found
                    if (errorCode == 107) {
                        viewState.setValue(new ViewState(false, true, null, friendIds));
                        // Resetting to null right after the error means an observer that attaches
                        // later receives null instead of replaying the error state.
                        viewState.setValue(null);
                    }
                }
            }
        });

        webSocketManager.subscribe(matchesWebSocketMessageHandler);
    }

    /**
     * Callback target for friend loads; it takes the lock so the write and the check in combine
     * see a consistent players value.
     */
    private void setFriendIdsAndCombine(Set<Integer> friendIds) {
        synchronized (this){
            this.friendIds = friendIds;
            combine();
        }
    }

    /**
     * Maps every leaderboard entry to a row, copying the match-wide total games count into each
     * one, then publishes if friend ids are already pending. Afterwards it reloads friends so the
     * next snapshot pairs with a fresh set. For example, friends load first, snapshot 1 publishes
     * and clears both fields, the reload refills friendIds, and snapshot 2 then publishes with
     * that set. It always returns false.
     */
    protected boolean updateMatchLeaderboard(SpectatorMatches_ challengeMatches){
        List<SpectatorsLeaderBoardPlayer> list = new LinkedList<>();
        for (MatchSpectatorLeaderboard_ player : challengeMatches.getLeaderBoard()){
            list.add(new SpectatorsLeaderBoardPlayer(
                    player.getPlayerId(),
                    player.getPlayerName(),
                    player.getPositionChange(),
                    player.getPosition(),
                    challengeMatches.getTotalGames(),
                    player.getScore(),
                    player.getPercent(),
                    player.getSharedPosition(),
                    player.getPin(),
                    player.getThrow_(),
                    player.getGames(),
                    player.getCountry(),
                    player.getBowlingCenter()));
        }
        synchronized (this) {
            this.players = list;
            combine();
        }
        loadFriendsFrom(this::setFriendIdsAndCombine);
        return false;
    }

    /**
     * Publishes only when both halves are present, using postValue so callers on background
     * threads are allowed. It then clears both fields so a stale list or friend set is never
     * reused.
     */
    public synchronized void combine() {
        if (players != null && friendIds != null) {
            viewState.postValue(new ViewState(false, false, players, friendIds));
            players = null;
            friendIds = null;
        }
    }

    /**
     * A failed friend load is reported as an empty set, so the leaderboard still publishes, just
     * with no friends marked.
     */
    public void loadFriendsFrom(LoadLeaderboardFriendsCallback callback) {
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> data) {
                callback.onLoaded(data);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onLoaded(new HashSet<>());
            }
        });
    }

    public void unsubscribeFromLeaderBoardUpdates(){
        // The null check is needed because the handler exists only after
        // subscribeToLeaderboardUpdates has run.
        if (matchesWebSocketMessageHandler != null)
            webSocketManager.unsubscribe(matchesWebSocketMessageHandler);
    }

    public LiveData<MatchSpectatorLeaderboard_> subscribeToPlayerUpdates(int playerId){
              return scorecardProvider.subscribeToPlayerUpdates(playerId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The flag is raised before unsubscribing so any callback already in flight is ignored.
        cleared = true;
        unsubscribeFromLeaderBoardUpdates();
        scorecardProvider.unsubscribeFromLeaderBoardUpdates();
    }

    public void unsubscribeToPlayerUpdates(){
        scorecardProvider.unsubscribeFromLeaderBoardUpdates();
    }

    /**
     * Immutable snapshot rendered by the view. In every state built here, a populated leaderboard
     * appears only when loading and error are both false.
     */
    public static class ViewState {
        private final boolean loading;
        private final boolean error;
        private final List<SpectatorsLeaderBoardPlayer> leaderboard;
        final Set<Integer> friendIds;

        public ViewState(boolean loading, boolean error, List<SpectatorsLeaderBoardPlayer> leaderboard, Set<Integer> friendIds){
            this.loading = loading;
            this.error = error;
            this.leaderboard = leaderboard;
            this.friendIds = friendIds;
        }

        public boolean isLoading(){
            return loading;
        }

        public boolean isEmpty(){
            // Empty means a finished, error-free load that returned zero rows; a null leaderboard,
            // as in the loading or error states, does not count.
            return !loading && !error && leaderboard != null && leaderboard.size() == 0;
        }

        public boolean hasError(){
            return error;
        }

        public List<SpectatorsLeaderBoardPlayer> getLeaderboard(){
            // Returns a new empty list rather than null so callers can iterate without checks.
            if (leaderboard == null) return new LinkedList<>();
            else return leaderboard;
        }

        public Set<Integer> getFriendIds(){
            return friendIds;
        }
    }

    public interface LoadLeaderboardFriendsCallback {
        void onLoaded(Set<Integer> friendIds);
    }
}
