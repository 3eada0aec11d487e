/*
 * Holds the followed-players leaderboard for one match and publishes it through
 * followingPlayersInfo. match resets the paging state and requests the first page. Each page
 * result from ChallengesManager is appended to allPlayers, and displayList hands a copy to
 * setupPlayersList, which groups players into scored, still running and failed on a background
 * thread and posts the snapshot. onScrollTo asks for the next page when the last loaded position
 * grows. A generation counter discards responses that belong to a match since replaced.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.playing.challenge.standings.ChallengesStandingsViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBinder
@EBean
@EViewModel
public class FollowingLeaderboardsViewModel
        extends ViewModel
        implements LifecycleObserver {

    /**
     * Not created here; the subclass init_ creates it when it is still null.
     */
    @Observable
    MutableLiveData<LeaderboardDataInfo> followingPlayersInfo;

    /**
     * Snapshot posted to observers: the ordered players plus the match values copied in by the
     * last match call.
     */
    public static class LeaderboardDataInfo {
        public List<ChallengePlayer_> players;
        public int cutPosition;
        public int currentCut;
        public int totalGamesOfTheMatch;
        public boolean theMatchEnded;

        public LeaderboardDataInfo(List<ChallengePlayer_> players, int cutPosition, int currentCut, int totalGamesOfTheMatch, boolean theMatchEnded) {
            this.players = players;
            this.cutPosition = cutPosition;
            this.currentCut = currentCut;
            this.totalGamesOfTheMatch = totalGamesOfTheMatch;
            this.theMatchEnded = theMatchEnded;
        }
    }


    @Bean
    ChallengesManager challengesManager;

    @Bean
    FriendsHelper friendsHelper;

    /**
     * Page length assumed when fetchNewPage derives the next page number from allPlayers.size().
     */
    private int PAGE_SIZE = 50;

    /**
     * Last page requested; 0 means none since the last match call, and fetchNewPage uses it to
     * skip a repeat request for the same page.
     */
    int currentPage = 0;
    int cutPosition;
    int currentCut;
    boolean theMatchEnded;
    int totalGamesOfTheMatch;
    boolean alreadyFinishedLoadingData;
    int currentMatchId;
    int lastPosition = 0;
    /**
     * Bumped by each match call; a page callback compares it with the value captured at request
     * time and ignores itself on a mismatch.
     */
    int matchGeneration = 0;

    /**
     * allPlayers accumulates every loaded page; displayList sets matchPlayers to this same list,
     * not a copy.
     */
    List<ChallengePlayer_> allPlayers = new ArrayList<>();
    List<ChallengePlayer_> matchPlayers = new ArrayList<>();

    //load players
    void match(MatchTournamentEvent match) {
        // A null match leaves the previous match, paging state and list untouched.
        if (match != null) {
            currentPage = 0;
            lastPosition = 0;
            // Bumped before the lists are cleared, so an in-flight response for the old match is
            // dropped instead of being appended to the new one.
            matchGeneration++;
            allPlayers.clear();
            matchPlayers.clear();
            currentMatchId = match.getId();
            cutPosition = match.getCutPosition();
            currentCut = match.getCutScore();
            totalGamesOfTheMatch = match.getGames();
            theMatchEnded = match.isExpired();
            // With allPlayers empty and currentPage 0, fetchNewPage computes page 0 / 50 + 1 = 1
            // and requests it.
            fetchNewPage();
        }
    }

    public void loadFriendsFrom(final ChallengesStandingsViewModel.LoadLeaderboardFriendsCallback callback) {
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> mFriends) {
                callback.onLoaded(mFriends);
            }

            @Override
            public void onError(String message) {
                // Errors reach the callback as an empty friend set, so callers have no separate
                // failure path.
                callback.onLoaded(new HashSet<>());
            }
        });
    }

    @Background
    public void setupPlayersList(List<ChallengePlayer_> players) {
        List<ChallengePlayer_> dqPlayers = new LinkedList<>();
        List<ChallengePlayer_> runningPlayers = new LinkedList<>();
        List<ChallengePlayer_> activePlayers = new LinkedList<>();
        // Scored players (total above 0) come first, then unscored ones not marked failed, then
        // failed ones, each group keeping input order; e.g. [0 running, 5, 0 failed, 3] becomes
        // [5, 3, 0 running, 0 failed].
        for (ChallengePlayer_ playerInfo : players) {
            if (playerInfo.getTotalScore() > 0) {
                activePlayers.add(playerInfo);
            } else {
                if (playerInfo.getStatus() != null && playerInfo.getStatus() == ChallengePosition.StatusEnum.failed) {
                    dqPlayers.add(playerInfo);
                } else {
                    runningPlayers.add(playerInfo);
                }
            }
        }
        List<ChallengePlayer_> orderedPlayers = new LinkedList<>(activePlayers);
        orderedPlayers.addAll(runningPlayers);
        orderedPlayers.addAll(dqPlayers);
        // Uses postValue because this runs off the main thread; the snapshot carries the match
        // values current when it is posted.
        followingPlayersInfo.postValue(new LeaderboardDataInfo(orderedPlayers, cutPosition, currentCut, totalGamesOfTheMatch, theMatchEnded));
    }

    protected synchronized void displayList(List<ChallengePlayer_> players) {
        matchPlayers = players;
        alreadyFinishedLoadingData = true;
        // Sorts a copy, so a later page appended to allPlayers does not change the list being
        // grouped.
        setupPlayersList(new ArrayList<>(players));
    }

    @Background
    public void onScrollTo() {
        // Uses the index of the last loaded player, not a visible position; lastPosition only
        // grows, so each batch of new players passes this check once.
        int scrollPosition = matchPlayers.size() - 1;
        if (scrollPosition > lastPosition) {
            lastPosition = scrollPosition;
            System.out.println("onScrollTo---> " + lastPosition);
            // PAGE_SIZE * 3 / 4 is 37 in integer math; with 50 players loaded, 49 is compared with
            // 50 - 37 = 13, so the fetch goes ahead.
            if (lastPosition >= matchPlayers.size() - PAGE_SIZE * 3 / 4) {
                fetchNewPage();
            }
        }
    }

    public void fetchNewPage() {
        // Next page from the loaded count: 0 gives 1, 50 gives 2, and 80 (a short second page)
        // still gives 2, which equals currentPage, so the request is skipped.
        int page = allPlayers.size() / PAGE_SIZE + 1;

        if (currentPage == page) {
            return;
        }
        currentPage = page;
        final int requestGeneration = matchGeneration;

        challengesManager.loadMatchLeaderboardFriends(currentMatchId, currentPage, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> leaderBoardModels, int replayCutPosition) {
                if (requestGeneration != matchGeneration) {
                    return;
                }
                if (leaderBoardModels != null) {
                    // A null page still refreshes the display with what is already loaded.
                    allPlayers.addAll(leaderBoardModels);
                }
                displayList(allPlayers);
            }

            @Override
            public void onError(String message, int replayCutPosition) {
                if (requestGeneration != matchGeneration) {
                    return;
                }
                // Rolls back currentPage so the same page number is no longer counted as requested
                // and can be fetched again.
                currentPage--;
            }
        });
    }

    public MutableLiveData<LeaderboardDataInfo> getFollowingPlayersInfo() {
        return followingPlayersInfo;
    }

    /**
     * Keeps players from the last applied snapshot whose id is in mFriends, in snapshot order; a
     * value must already have been posted and applied.
     */
    public List<ChallengePlayer_> clearOldFriendsFromList(Set<Integer> mFriends) {
        List<ChallengePlayer_> currentPlayers = new LinkedList<>();
        for (ChallengePlayer_ player : followingPlayersInfo.getValue().players) {
            if (mFriends.contains(player.getId())) {
                currentPlayers.add(player);
            }
        }
        return currentPlayers;
    }
}
