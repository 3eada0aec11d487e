/*
 * Holds the paged leaderboard of one match at one center and publishes it as LiveData. match
 * stores the match settings and asks for the first page. Each page returned by the
 * ChallengesManager is added to allPlayers, and a copy goes to displayList. setupPlayersList then
 * orders that copy on a background thread and posts a LeaderboardDataInfo. onScrollTo asks for
 * more pages once the list has grown, fetchNewPage tracks currentPage so a page number is not
 * requested twice in a row, and friends are loaded separately through loadFriendsFrom.
 */
package com.telvolin.view.matches.details.leaderboard.center;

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

@EViewModel
@EBinder
@EBean
public class CenterLeaderboardsViewModel extends ViewModel implements LifecycleObserver {

    String centerUuid;

    @Observable
    MutableLiveData<LeaderboardDataInfo> matchCenterPlayersInfo;

    @Bean
    ChallengesManager challengesManager;

    boolean theMatchEnded;
    int cutPosition;
    int currentCut;
    boolean alreadyFinishedLoadingData;
    int totalGamesOfTheMatch;
    int currentMatchId;

    /**
     * Page length used to turn the number of loaded players into the next page number in
     * fetchNewPage.
     */
    private final int PAGE_SIZE = 50;
    int currentPage = 0;

    /**
     * Highest index onScrollTo has acted on; it fetches again only after the list grows past it.
     */
    int lastPosition = 0;

    @Bean
    FriendsHelper friendsHelper;
    /**
     * allPlayers gathers every loaded page, while matchPlayers is the last copy given to
     * displayList.
     */
    List<ChallengePlayer_> allPlayers = new ArrayList<>();
    List<ChallengePlayer_> matchPlayers = new ArrayList<>();

    /**
     * Carries the ordered players together with the match values at posting time, so observers get
     * the list and the cut data in one update.
     */
    public static class LeaderboardDataInfo {
        public List<ChallengePlayer_> players;
        public int cutPosition;
        public int currentCut;
        public int totalGamesOfTheMatch;
        public boolean theMatchEnded;

        public LeaderboardDataInfo(List<ChallengePlayer_> players,  int cutPosition, int currentCut, int totalGamesOfTheMatch, boolean theMatchEnded) {
            this.players = players;
            this.cutPosition = cutPosition;
            this.currentCut = currentCut;
            this.totalGamesOfTheMatch = totalGamesOfTheMatch;
            this.theMatchEnded = theMatchEnded;
        }
    }

    void match(MatchTournamentEvent match, String bcenterUuid){
        // A null match leaves every field unchanged and loads nothing.
        if(match != null){
            this.centerUuid = bcenterUuid;
            currentMatchId = match.getId();
            cutPosition = match.getCutPosition();
            currentCut = match.getCutScore();
            totalGamesOfTheMatch = match.getGames();
            theMatchEnded = match.isExpired();

            // allPlayers is still empty at this point, so this asks for page 1.
            fetchNewPage();
        }
    }

    public void loadFriendsFrom(ChallengesStandingsViewModel.LoadLeaderboardFriendsCallback callback ){
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> friendsIds) {
                callback.onLoaded(friendsIds);
            }
            @Override
            public void onError(String error) {
                // On error the callback still runs, with an empty set, so callers always get a set
                // and never see the error text.
                callback.onLoaded(new HashSet<>());
            }
        });
    }

    @Background
    public void setupPlayersList(List<ChallengePlayer_> players) {
        List<ChallengePlayer_> withoutScore = new LinkedList<>();
        List<ChallengePlayer_> failed = new LinkedList<>();
        List<ChallengePlayer_> withScore = new LinkedList<>();

        // Players with a positive total score come first, then non-failed players without one,
        // then failed players, and each group keeps its input order; for example A(12), B(0,
        // failed), C(0, no status), D(5) becomes A, D, C, B.
        for(ChallengePlayer_ player: players){
            if(player.getTotalScore() > 0){
                withScore.add(player);
            } else {
                if(player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.failed){
                    failed.add(player);
                } else {
                    withoutScore.add(player);
                }
            }
        }
        List<ChallengePlayer_> finalPlayers = new LinkedList<>(withScore);
        finalPlayers.addAll(withoutScore);
        finalPlayers.addAll(failed);
        // postValue is used because this runs on a background thread; observers get the value on
        // the main thread, and quick successive posts may deliver only the latest.
        matchCenterPlayersInfo.postValue(new LeaderboardDataInfo(finalPlayers, cutPosition, currentCut, totalGamesOfTheMatch, theMatchEnded));
    }

    protected synchronized void displayList(List<ChallengePlayer_> matchPlayers){
        // Called with a snapshot of allPlayers, so later pages never change the list being published.
        this.matchPlayers = matchPlayers;
        alreadyFinishedLoadingData = true;
        setupPlayersList(matchPlayers);
    }

    @Background
    public void onScrollTo(){
        // Example: with 120 players and lastPosition 99, position 119 is larger, so lastPosition
        // becomes 119 and a page is fetched; calling again before new players arrive does nothing
        // because 119 is not above 119.
        int position = matchPlayers.size() - 1;
        if (position <= lastPosition){
        }
        else {
            lastPosition = position;
            System.out.println("onScrollTo---> " + position);
            if (position >= matchPlayers.size() - 37) {
                fetchNewPage();
            }
        }
    }

    public void fetchNewPage(){
        // Example: 0 players gives page 1, 50 gives page 2 and 100 gives page 3; if page 1 held
        // only 30 players, nextPage stays 1, equals currentPage, and nothing more is requested.
        int nextPage = (allPlayers.size()/PAGE_SIZE) + 1;
        boolean isSamePage = currentPage == nextPage;
        if(isSamePage) return;
        currentPage = nextPage;
        challengesManager.loadMatchLeaderboardCenter(currentMatchId, centerUuid, currentPage, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> matchPlayers, int pageId) {
                if(matchPlayers != null)
                    allPlayers.addAll(matchPlayers);
                // A null page adds nothing but still republishes the current list.
                displayList(new ArrayList<>(allPlayers));
            }

            @Override
            public void onError(String message, int pageId) {
                // Steps back so the next fetchNewPage works out the same page number and retries
                // it.
                currentPage--;
            }
        });
    }

    public MutableLiveData<LeaderboardDataInfo> getMatchCenterPlayersInfo() {
        return matchCenterPlayersInfo;
    }

}
