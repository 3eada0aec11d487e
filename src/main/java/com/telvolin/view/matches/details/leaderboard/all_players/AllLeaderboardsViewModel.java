/*
 * Holds leaderboard state for one match and answers page requests from a
 * LeaderBoardPlayerRepository. match copies the cut, game count, end flag and player count into
 * the repository and picks the signed-in user's entry. The repository asks for pages through
 * loadPage, which calls ChallengesManager; results return through onSuccess or onError. A set of
 * in-flight page numbers stops duplicate requests. Follow and unfollow clicks become DialogCommand
 * values on a single-shot event, followed by a shared close command once the user call returns.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;
import com.telvolin.view.playing.challenge.standings.ChallengesStandingsViewModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

@EBean
@EBinder
@EViewModel
public class AllLeaderboardsViewModel extends ViewModel implements LifecycleObserver, LeaderBoardPlayerRepository.PageProvider, ChallengesManager.MatchLeaderboardResult {

    @Bean
    ChallengesManager challengesManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;

    @Bean
    FriendsHelper friendsHelper;

    int currentMatchId;

    @Observable
    SingleLiveEvent<DialogCommand> showDialogLiveData;

    /**
     * A single shared close command; its user id is -1 because closing refers to no user.
     */
    private final DialogCommand closeDialog = new DialogCommand(-1, DialogOption.CLOSE_DIALOG);

    @Observable
    MutableLiveData<LeaderboardDataInfo> matchPlayersInfo;
    @Observable
    MutableLiveData<MatchesDetailsVisualState> viewState;

    private LeaderBoardPlayerRepository leaderBoardPlayerRepository;

    int totalGamesOfTheMatch;

    boolean theMatchEnded;

    int cutPosition;

    int currentCut;

    ChallengePlayer_ currentPlayer;

    MatchTournamentEvent currentMatch;

    /**
     * Synchronized so that adds from loadPage and removes from the result callbacks may happen on
     * different threads.
     */
    Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    @AfterInject
    public void init(){
        // Needs friendsHelper and challengesManager already injected; the repository gets this
        // object as its page provider.
        friendsHelper.loadFriends();
        leaderBoardPlayerRepository = new LeaderBoardPlayerRepository(challengesManager, this);
    }

    public LeaderBoardPlayerRepository getLeaderBoardPlayerRepository() {
        return leaderBoardPlayerRepository;
    }

    public void match(MatchTournamentEvent match) {
        // A null match is ignored, and all previous values stay as they were.
        if(match != null) {
            this.currentMatchId = match.getId();

            this.cutPosition = match.getCutPosition();

            this.currentCut = match.getCutScore();

            this.totalGamesOfTheMatch = match.getGames();

            this.theMatchEnded = match.isExpired();

            this.currentMatch = match;

            // A null player list counts as empty; when no entry matches, currentPlayer keeps its
            // earlier value, which is null the first time.
            selectCurrentPlayerFromList(match.getPlayers() != null ? match.getPlayers() : new LinkedList<>());

            // Runs after the player selection, so the repository receives the player just chosen.
            leaderBoardPlayerRepository.setPlayerCount(match.getTotalPlayersCount());
            leaderBoardPlayerRepository.setCurrentPlayer(currentPlayer);
            leaderBoardPlayerRepository.setCut(match.getCutPosition(), match.getCutScore());
            leaderBoardPlayerRepository.setEnded(theMatchEnded);
            leaderBoardPlayerRepository.setTotalGamesOfTheMatch(totalGamesOfTheMatch);
        }
    }

    public void loadFriendsFrom(ChallengesStandingsViewModel.LoadLeaderboardFriendsCallback callback){
        // An error yields an empty set, so the callback is invoked on both outcomes.
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> ids) {
                callback.onLoaded(ids);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onLoaded(new HashSet<>());
            }
        });
    }

    public void onPlayerClicked(int playerId){
        // The dialog offered depends on the current follow state: if player 42 is already
        // followed, the command is UNFOLLOW for 42.
        if(friendsHelper.areWeFollowing(playerId)){
            showDialogLiveData.setValue(new DialogCommand(playerId, DialogOption.UNFOLLOW));
        } else {
            showDialogLiveData.setValue(new DialogCommand(playerId, DialogOption.FOLLOW));
        }
    }

    public void followUser(int userId){
        usersManager.followUser(userId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                onOperationDone(true);
            }

            @Override
            public void onError(String errorMessage) {
                // A message containing the blocked-user marker sets the blocked-user view state
                // and leaves the dialog open; any other error closes the dialog without changing
                // the friend list.
                if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
            }

            public void onOperationDone(boolean success) {
                if (success) {
                    friendsHelper.addFriend(userId);
                }

                // postValue is used because the callback thread is not known; the dialog closes
                // after a success and after an ordinary failure.
                showDialogLiveData.postValue(closeDialog);
            }

            public void onUserBlocked() {
                viewState.postValue(MatchesDetailsVisualState.DISPLAY_BLOCKED_USER_DIALOG);
            }
        });
    }

    public void unfollowUser(int userId){
        usersManager.unFollowUser(userId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                onOperationDone(true);
            }

            @Override
            public void onError(String errorMessage) {
                if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
            }

            public void onOperationDone(boolean success) {
                if (success) {
                    friendsHelper.removeFriend(userId);
                }

                showDialogLiveData.postValue(closeDialog);
            }

            public void onUserBlocked() {

            }
        });
    }

    public void selectCurrentPlayerFromList(List<ChallengePlayer_> players) {
        for(ChallengePlayer_ player : players) {
            // The first entry whose id equals the signed-in user's id wins, and the loop stops
            // there.
            if(player.getId() == authenticationManager.getUserId()) {
                currentPlayer = player;
                break;
            }
        }
    }

    @Override
    public void loadPage(int pageToLoad) {
        // A page already in the set is skipped: two calls to loadPage(3) make only one request.
        if(pagesLoading.contains(pageToLoad)){
            return;
        }

        pagesLoading.add(pageToLoad);
        challengesManager.loadMatchLeaderboard(this.currentMatchId, pageToLoad, this);
    }

    @Override
    public void onSuccess(List<ChallengePlayer_> players, int pageLoaded) {
        // A loaded page stays in the set, so it is not fetched again. When players is null, the
        // page is freed for retry, except page 1, which stays marked.
        if(players != null){
            leaderBoardPlayerRepository.addPayers(pageLoaded, players);
        } else if(pageLoaded != 1) {
            pagesLoading.remove(pageLoaded);
        }
    }

    @Override
    public void onError(String message, int pageLoaded) {
        // A failed page is freed, so a later loadPage request for it fetches it again.
        pagesLoading.remove(pageLoaded);
    }

    enum DialogOption{
        FOLLOW,
        UNFOLLOW,
        CLOSE_DIALOG
    }

    /**
     * Pairs a dialog action with the user it applies to; CLOSE_DIALOG uses -1.
     */
    static class DialogCommand{
        int userId;
        DialogOption option;

        public DialogCommand(int userId, DialogOption option) {
            this.userId = userId;
            this.option = option;
        }
    }

    public MutableLiveData<LeaderboardDataInfo> getMatchPlayersInfo() {
        return matchPlayersInfo;
    }

    public LiveData<DialogCommand> getShowDialogLiveData() {
        return showDialogLiveData;
    }

    public LiveData<MatchesDetailsVisualState> getViewState(){
        return viewState;
    }

    /**
     * A plain holder for the player list together with the cut position, cut score, game count and
     * end flag.
     */
    public static class LeaderboardDataInfo {
        public List<ChallengePlayer_> players;
        public int cutPosition;
        public int currentCut;
        public int totalGamesOfTheMatch;
        public boolean theMatchEnded;

        public LeaderboardDataInfo(List<ChallengePlayer_> players, int cutPosition, int currentCut,
                                   int totalGamesOfTheMatch, boolean theMatchEnded) {
            this.players = players;
            this.cutPosition = cutPosition;
            this.currentCut = currentCut;
            this.totalGamesOfTheMatch = totalGamesOfTheMatch;
            this.theMatchEnded = theMatchEnded;
        }
    }
}
