/*
 * Drives the live-match screen: the constructor asks the games manager for the current user's
 * cached match, publishes the match header as UI state, and then subscribes a LiveLeaderboard
 * whose update stream is turned into leaderboard or screen states. Header, errors and end-of-play
 * go through one LiveData stream, the player list through a second, and a third reports user ids
 * whose follow state just changed. The friend filter, follow and unfollow results and error
 * acknowledgements all reread the latest leaderboard update instead of keeping a copy. subscribe
 * does nothing while a LiveLeaderboard exists, and cancelSubscriptions, also run from onCleared,
 * drops it so a later subscribe builds a fresh one.
 */
package com.telvolin.view.playing.match.viewmodel.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendshipState;
import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.service.WebSocketManager;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.view.playing.match.viewmodel.LeaderboardUiState;
import com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState;
import com.telvolin.view.playing.match.viewmodel.PlayMatchViewModel;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayMatchViewModelImpl extends ViewModel implements PlayMatchViewModel {

    private final ChallengesManager challengesManager;
    private final AuthenticationManager authenticationManager;
    private final GamesManager gamesManager;
    private final WebSocketManager webSocketManager;
    private final FriendsHelper friendsHelper;

    /**
     * Carries ready, error, noError, finishedByUser and attemptCompleted states; error and noError
     * states are built with the current value passed in as well.
     */
    private final MutableLiveData<LiveLeaderboardInfoUiState> viewStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<LeaderboardUiState> leaderboardUiStateLiveData = new MutableLiveData<>();
    /**
     * Each post sends the idsOfUpdatedUsers instance itself, not a copy, so observers see later
     * additions and removals made to that set.
     */
    private final MutableLiveData<Set<Integer>> userIdsOfRecentlyUpdatedFriendship = new MutableLiveData<>();
    private final CustomPrettyTime customPrettyTime;
    private final CountryManager countryManager;
    private final SettingsManager settingsManager;
    private final SharingManager sharingManager;

    private final LoggingManager loggingManager;
    private final LogsUtils logsUtils;
    private final UsersManager usersManager;
    private final AnalyticsManager analyticsManager;

    /**
     * Null until subscribe runs and again after cancelSubscriptions; every read of it checks for
     * null first.
     */
    private LiveLeaderboard liveLeaderboard;
    /**
     * Set only by onMatchLoaded with a non-null match; until then the getters below fall back to
     * -1 cut position, 0 cut score and no HCP.
     */
    private MatchTournamentEvent activeMatch;
    private boolean isFriendFilterActive;
    /**
     * Bound to the main looper, so delayed filter work runs on the main thread, where setValue may
     * be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Ids whose follow or unfollow call has returned but which onUsersUpdated has not yet removed.
     */
    private final Set<Integer> idsOfUpdatedUsers = new HashSet<>();

    public PlayMatchViewModelImpl(AuthenticationManager authenticationManager,
                                  GamesManager gamesManager,
                                  ChallengesManager challengesManager,
                                  SharingManager sharingManager, LoggingManager loggingManager,
                                  WebSocketManager webSocketManager, FriendsHelper friendsHelper,
                                  CustomPrettyTime customPrettyTime,
                                  SettingsManager settingsManager,
                                  CountryManager countryManager,
                                  UsersManager usersManager, LogsUtils logsUtils,
                                  AnalyticsManager analyticsManager) {
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.challengesManager = challengesManager;
        this.sharingManager = sharingManager;
        this.loggingManager = loggingManager;
        this.webSocketManager = webSocketManager;
        this.friendsHelper = friendsHelper;
        this.customPrettyTime = customPrettyTime;
        this.settingsManager = settingsManager;
        this.countryManager = countryManager;
        this.usersManager = usersManager;
        this.logsUtils = logsUtils;
        this.analyticsManager = analyticsManager;

        // The cache callback may post the header and call subscribe; the loading value below gives
        // the leaderboard a state before any update arrives.
        loadGameFromCache();
        leaderboardUiStateLiveData.setValue(LeaderboardUiStateImpl.loading());
    }

    /**
     * A null match posts an "other" error and leaves activeMatch and the subscription untouched. A
     * real match is stored before subscribe so that getLeaderboardUiState can read its cut
     * position when updates arrive.
     */
    private void onMatchLoaded(MatchTournamentEvent match) {
        if (match == null) {
            viewStateLiveData.postValue(LiveLeaderboardInfoUiState.error(LiveLeaderboardInfoUiState.Error.other("No match found")));
            return;
        }

        activeMatch = match;
        viewStateLiveData.postValue(LiveLeaderboardInfoUiState.ready(
                match.getFixedImageUrl(),
                match.getHcp(),
                null,
                match.getTitle(),
                customPrettyTime.formatEndingTime(match.getExpiresAt())));

        subscribe();
    }

    /**
     * Called from the update observer and from the main-looper handler, both on the main thread,
     * which setValue requires.
     */
    private void emitLeaderboardUpdate(LeaderboardUpdate leaderboardUpdate) {
        List<LeaderboardPlayer> leaderboardPlayers = getLeaderboardPlayers(leaderboardUpdate);
        leaderboardUiStateLiveData.setValue(getLeaderboardUiState(leaderboardPlayers));
    }

    /**
     * With the filter off, the update's own list is passed on unchanged.
     */
    private List<LeaderboardPlayer> getLeaderboardPlayers(LeaderboardUpdate leaderboardUpdate) {
        if (isFriendFilterActive) {
            return getFriends(leaderboardUpdate.players);
        }
        return leaderboardUpdate.players;
    }

    /**
     * Keeps, in order, every player whose state is anything but NOT_FOLLOWING; three players where
     * only the second is NOT_FOLLOWING give the first and third.
     */
    private List<LeaderboardPlayer> getFriends(List<LeaderboardPlayer> playerList) {
        List<LeaderboardPlayer> list = new LinkedList<>();
        for (LeaderboardPlayer leaderboardPlayer : playerList) {
            if (leaderboardPlayer.getFriendshipState() != FriendshipState.NOT_FOLLOWING) {
                list.add(leaderboardPlayer);
            }
        }
        return list;
    }

    /**
     * An empty list always becomes emptyFriends, even with the filter off. With the filter on, -1
     * is passed as cut position, the same value getCutPosition returns when no match is loaded.
     */
    private LeaderboardUiState getLeaderboardUiState(List<LeaderboardPlayer> playerList) {
        if (playerList.isEmpty()) {
            return LeaderboardUiStateImpl.emptyFriends();
        } else {
            int cutPosition = isFriendFilterActive ? -1 : activeMatch.getCutPosition();
            return LeaderboardUiStateImpl.ready(playerList, cutPosition);
        }
    }

    private void loadGameFromCache() {
        gamesManager.loadChallengeInCache(authenticationManager.getUserId(), matchCallback);
    }

    /**
     * onNoMatchOnCache does nothing, so without a cached match the header gets no value and the
     * leaderboard stays in its loading state.
     */
    private final GamesManager.LoadMatchFromCacheCallback matchCallback = new GamesManager.LoadMatchFromCacheCallback() {

        @Override
        public void onMatchLoaded(MatchTournamentEvent match) {
            PlayMatchViewModelImpl.this.onMatchLoaded(match);
        }

        @Override
        public void onNoMatchOnCache() {

        }
    };

    @Override
    public LiveData<LiveLeaderboardInfoUiState> getUIState() {
        return viewStateLiveData;
    }

    @Override
    public LiveData<LeaderboardUiState> getLeaderboardState() {
        return leaderboardUiStateLiveData;
    }

    @Override
    public void endAttempt() {
        if (activeMatch != null) {
            // The "END_BUTTON" string is passed along with the forfeit request.
            challengesManager.forfeit(activeMatch, new ChallengesManager.ForfeitMatchCallback() {
                @Override
                public void onMatchForfeited() {
                    gamesManager.clearGameInCache();
                    viewStateLiveData.postValue(LiveLeaderboardInfoUiState.finishedByUser());
                }

                @Override
                public void onFailToForfeitMatch(String reason) {
                    // A failure whose reason says the match can only be forfeited while playing is
                    // handled like success: cache cleared and finishedByUser posted. Any other
                    // failure posts error code -20 together with the current header state.
                    if (reason != null && reason.contains("you can only forfeit a match while playing it")) {
                        gamesManager.clearGameInCache();
                        viewStateLiveData.postValue(LiveLeaderboardInfoUiState.finishedByUser());
                    } else {
                        viewStateLiveData.postValue(LiveLeaderboardInfoUiState.error(LiveLeaderboardInfoUiState.Error.fromCode(-20), viewStateLiveData.getValue()));
                    }
                }
            }, "END_BUTTON");
        } else {
            // With no loaded match there is nothing to forfeit, so the screen is simply marked
            // finished.
            viewStateLiveData.postValue(LiveLeaderboardInfoUiState.finishedByUser());
        }
    }

    @Override
    public void copyLeaderboardLinkToClipBoard() {
        if (activeMatch != null) {
            sharingManager.copyLinkToClipboard(activeMatch.getId());
        }
    }

    @Override
    public void applyFriendFilter() {
        isFriendFilterActive = true;
        applyFilterChange();
    }

    @Override
    public void removeFriendFilter() {
        isFriendFilterActive = false;
        applyFilterChange();
    }

    /**
     * After 500 ms, re-emits the latest update using the flag's value at that moment; with no
     * leaderboard or no update yet, nothing is emitted. Quick toggles each schedule a run, and
     * every run reads the flag when it executes.
     */
    private void applyFilterChange() {
        handler.postDelayed(() -> {
            LeaderboardUpdate leaderboardUpdate = liveLeaderboard != null && liveLeaderboard.getUpdates() != null ? liveLeaderboard.getUpdates().getValue() : null;
            if (leaderboardUpdate != null) {
                emitLeaderboardUpdate(leaderboardUpdate);
            }
        }, 500);
    }


    @Override
    public void follow(int id) {
        // friendshipStateWillChange is paired with friendshipStateDidChange in both callbacks,
        // whatever the outcome.
        friendsHelper.friendshipStateWillChange(id);
        usersManager.followUser(id, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.friendshipStateDidChange(id);
                friendsHelper.addFriend(id);
                notifyFriendOperationResult(id);
            }

            @Override
            public void onError(String reason) {
                friendsHelper.friendshipStateDidChange(id);
                viewStateLiveData.postValue(LiveLeaderboardInfoUiState.error(getErrorFromMessage(reason), viewStateLiveData.getValue()));
                notifyFriendOperationResult(id);
            }
        });
    }

    /**
     * Matches known substrings of the server message: "you have blocked this user" gives code -21,
     * "no user with that id" gives -23. A null or unmatched reason becomes an "other" error
     * carrying the raw message.
     */
    private LiveLeaderboardInfoUiState.Error getErrorFromMessage(String reason) {
        if (reason != null) {
            if (reason.contains("you have blocked this user")) {
                return LiveLeaderboardInfoUiState.Error.fromCode(-21);
            } else if (reason.contains("no user with that id")) {
                return LiveLeaderboardInfoUiState.Error.fromCode(-23);
            }
        }
        return LiveLeaderboardInfoUiState.Error.other(reason);
    }

    /**
     * With the filter on, a delayed rebuild of the list is scheduled and the set is cleared at
     * once, so an empty set is posted. With the filter off, ids build up until onUsersUpdated
     * removes them.
     */
    private void notifyFriendOperationResult(int id) {
        idsOfUpdatedUsers.add(id);

        if (isFriendFilterActive) {
            applyFilterChange();
            idsOfUpdatedUsers.clear();
        }

        userIdsOfRecentlyUpdatedFriendship.postValue(idsOfUpdatedUsers);
    }

    @Override
    public void unfollow(int id) {
        // Same sequence as follow, except that on error the error state is posted before
        // friendshipStateDidChange.
        friendsHelper.friendshipStateWillChange(id);
        usersManager.unFollowUser(id, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.friendshipStateDidChange(id);
                friendsHelper.removeFriend(id);
                notifyFriendOperationResult(id);
            }

            @Override
            public void onError(String reason) {
                viewStateLiveData.postValue(LiveLeaderboardInfoUiState.error(getErrorFromMessage(reason), viewStateLiveData.getValue()));
                friendsHelper.friendshipStateDidChange(id);
                notifyFriendOperationResult(id);
            }
        });
    }

    @Override
    public int getCutPosition() {
        if (activeMatch != null) {
            return activeMatch.getCutPosition();
        }

        return -1;
    }

    @Override
    public int getCurrentCutScore() {
        if (activeMatch != null) {
            return activeMatch.getCutScore();
        }

        return 0;
    }

    @Override
    public boolean hasHCP() {
        return activeMatch != null && activeMatch.getHcp();
    }

    /**
     * Errors that came from the socket stream are reported back to the leaderboard by code before
     * the header state is cleared.
     */
    @Override
    public void onErrorHandled(LiveLeaderboardInfoUiState.Error error) {
        if (error.isFromWS) {
            if (liveLeaderboard != null) {
                liveLeaderboard.errorShown(error.code);
            }
        }

        viewStateLiveData.setValue(LiveLeaderboardInfoUiState.noError(viewStateLiveData.getValue()));
    }

    @Override
    public void onErrorDialogShown() {
        // Adds the user's name, id and the trace id suffix to a debug log entry.
        String message = "Show error dialog to user " + authenticationManager.getCurrentUser().getCompleteName() + " (id: " + authenticationManager.getUserId() + ") " + logsUtils.traceIdSuffix();
        loggingManager.log(message, "play_match_view", "debug");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelSubscriptions();
    }

    @Override
    public MutableLiveData<Set<Integer>> getUserIdsOfRecentlyUpdatedFriendship() {
        return userIdsOfRecentlyUpdatedFriendship;
    }

    /**
     * An empty set is ignored; otherwise those ids leave the pending set and the same set instance
     * is posted again.
     */
    @Override
    public void onUsersUpdated(Set<Integer> userIds) {
        if (!userIds.isEmpty()) {
            idsOfUpdatedUsers.removeAll(userIds);
            userIdsOfRecentlyUpdatedFriendship.postValue(idsOfUpdatedUsers);
        }
    }

    @Override
    public void subscribe() {
        if (liveLeaderboard != null) {
            return;
        }

        // The callback marks the leaderboard inactive, keeping the current UI state and the last
        // update's players; it does nothing unless both a UI state and an update already exist.
        liveLeaderboard = new LiveLeaderboard(authenticationManager, gamesManager,
                webSocketManager, challengesManager, friendsHelper,
                loggingManager, usersManager, settingsManager, countryManager, logsUtils, () -> {
            if (leaderboardUiStateLiveData.getValue() != null && liveLeaderboard != null && liveLeaderboard.getUpdates().getValue() != null) {
                leaderboardUiStateLiveData.setValue(LeaderboardUiStateImpl.inactive(leaderboardUiStateLiveData.getValue(), liveLeaderboard.getUpdates().getValue().players));
            }
        });

        // Flags are checked in a fixed order, loading, finished, error, attemptCompleted, and only
        // an update with none of them set reaches the player list.
        liveLeaderboard.getUpdates().observeForever(leaderboardUpdate -> {
            if (leaderboardUpdate.isLoading) {
                leaderboardUiStateLiveData.setValue(LeaderboardUiStateImpl.loading());
            } else if (leaderboardUpdate.isFinished) {
                viewStateLiveData.setValue(LiveLeaderboardInfoUiState.finishedByUser());
            } else if (leaderboardUpdate.hasError) {
                viewStateLiveData.setValue(LiveLeaderboardInfoUiState.error(LiveLeaderboardInfoUiState.Error.fromCode(leaderboardUpdate.errorCode), viewStateLiveData.getValue()));
            } else if (leaderboardUpdate.attemptCompleted) {
                // The analytics event is sent before the attempt-completed state is set.
                sendEventPlayCompleted();
                viewStateLiveData.setValue(LiveLeaderboardInfoUiState.attemptCompleted());
            } else {
                emitLeaderboardUpdate(leaderboardUpdate);
            }
        });

        liveLeaderboard.subscribe();
    }

    /**
     * Returns early when no game is active. A null company name becomes "Center not Found", and
     * the game count is the number of challenge claim ids.
     */
    private void sendEventPlayCompleted() {
        if (gamesManager.getGameActiveForUser() == null) {
            return;
        }

        String center = gamesManager.getGameActiveForUser().getGameBowlingCenter().getCompanyName();
        if (center == null) {
            center = "Center not Found";
        }

        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("Number of Games", String.valueOf(gamesManager.getGameActiveForUser().getChallengeClaimIds().size()));
        eventProperties.put("Center", center);
        eventProperties.put("Mode", "Challenge");

        analyticsManager.trackEvent("Play Completed", eventProperties);
    }

    @Override
    public void cancelSubscriptions() {
        // Clearing the field lets a later subscribe build a new LiveLeaderboard instead of
        // returning early.
        if (liveLeaderboard != null) {
            liveLeaderboard.cancelSubscriptions();
            liveLeaderboard = null;
        }
    }
}
