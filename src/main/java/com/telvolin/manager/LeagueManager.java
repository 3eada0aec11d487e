/*
 * Holds league state as LiveData and turns a league match-up into four board views. The LiveData
 * fields and the scorecard manager are left null here and are filled in by LeagueManager_'s init_.
 * Instances must therefore come from that subclass before getLiveLeagueData or liveLeagues is
 * used. getBoardsFromLeague is static and needs none of that state.
 */
package com.telvolin.manager;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.league.LeaguePlayerNew_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LeagueManager {
    MutableLiveData<LeagueNew_> liveLeagueData;
    MutableLiveData<LinkedList<LiveScoresLane_>> listMutableLiveData;
    ScorecardManager scorecardManager;

    public MutableLiveData<LeagueNew_> getLiveLeagueData() {
        return liveLeagueData;
    }

    /**
     * postValue may be called from any thread; observers receive the value on the main thread, and
     * if several posts arrive before it runs, only the latest is delivered.
     */
    public void liveLeagues(LeagueNew_ leagueNew_) {
        liveLeagueData.postValue(leagueNew_);
    }

    /**
     * Builds exactly four boards: board n pairs the first two players of the home team's match n
     * with the first two of the away team's match n, for n from 0 to 3. Each team needs at least
     * four matches of at least two players, or get throws IndexOutOfBoundsException. Any further
     * matches or players are ignored, and the list keeps the order board1 to board4.
     */
    public static List<LeagueBoardNew_> getBoardsFromLeague(LeagueNew_ liveLeagues) {

        List<LeaguePlayerNew_> hPlayersGame1 = new ArrayList<>(2);
        List<LeaguePlayerNew_> hPlayersGame2 = new ArrayList<>(2);
        List<LeaguePlayerNew_> hPlayersGame3 = new ArrayList<>(2);
        List<LeaguePlayerNew_> hPlayersGame4 = new ArrayList<>(2);
        List<LeaguePlayerNew_> aPlayersGame1 = new ArrayList<>(2);
        List<LeaguePlayerNew_> aPlayersGame2 = new ArrayList<>(2);
        List<LeaguePlayerNew_> aPlayersGame3 = new ArrayList<>(2);
        List<LeaguePlayerNew_> aPlayersGame4 = new ArrayList<>(2);
        List<LeagueBoardNew_> boards = new ArrayList<>(4);
        LeagueBoardNew_ board1 = new LeagueBoardNew_();
        LeagueBoardNew_ board2 = new LeagueBoardNew_();
        LeagueBoardNew_ board3 = new LeagueBoardNew_();
        LeagueBoardNew_ board4 = new LeagueBoardNew_();

        hPlayersGame1.add(liveLeagues.getHomeTeam().getMatches().get(0).getPlayers().get(0));
        hPlayersGame1.add(liveLeagues.getHomeTeam().getMatches().get(0).getPlayers().get(1));
        aPlayersGame1.add(liveLeagues.getAwayTeam().getMatches().get(0).getPlayers().get(0));
        aPlayersGame1.add(liveLeagues.getAwayTeam().getMatches().get(0).getPlayers().get(1));
        board1.setHomePlayers(hPlayersGame1);
        board1.setAwayPlayers(aPlayersGame1);
        // Every board gets the same currentGame value taken from the league.
        board1.setCurrentGame(liveLeagues.getCurrentGame());

        hPlayersGame2.add(liveLeagues.getHomeTeam().getMatches().get(1).getPlayers().get(0));
        hPlayersGame2.add(liveLeagues.getHomeTeam().getMatches().get(1).getPlayers().get(1));
        aPlayersGame2.add(liveLeagues.getAwayTeam().getMatches().get(1).getPlayers().get(0));
        aPlayersGame2.add(liveLeagues.getAwayTeam().getMatches().get(1).getPlayers().get(1));
        board2.setHomePlayers(hPlayersGame2);
        board2.setAwayPlayers(aPlayersGame2);
        board2.setCurrentGame(liveLeagues.getCurrentGame());

        hPlayersGame3.add(liveLeagues.getHomeTeam().getMatches().get(2).getPlayers().get(0));
        hPlayersGame3.add(liveLeagues.getHomeTeam().getMatches().get(2).getPlayers().get(1));
        aPlayersGame3.add(liveLeagues.getAwayTeam().getMatches().get(2).getPlayers().get(0));
        aPlayersGame3.add(liveLeagues.getAwayTeam().getMatches().get(2).getPlayers().get(1));
        board3.setHomePlayers(hPlayersGame3);
        board3.setAwayPlayers(aPlayersGame3);
        board3.setCurrentGame(liveLeagues.getCurrentGame());

        hPlayersGame4.add(liveLeagues.getHomeTeam().getMatches().get(3).getPlayers().get(0));
        hPlayersGame4.add(liveLeagues.getHomeTeam().getMatches().get(3).getPlayers().get(1));
        aPlayersGame4.add(liveLeagues.getAwayTeam().getMatches().get(3).getPlayers().get(0));
        aPlayersGame4.add(liveLeagues.getAwayTeam().getMatches().get(3).getPlayers().get(1));
        board4.setHomePlayers(hPlayersGame4);
        board4.setAwayPlayers(aPlayersGame4);
        board4.setCurrentGame(liveLeagues.getCurrentGame());

        boards.add(board1);
        boards.add(board2);
        boards.add(board3);
        boards.add(board4);

        return boards;
    }


    /**
     * Exposed for observers of the live lanes; nothing in this class writes to it.
     */
    public MutableLiveData<LinkedList<LiveScoresLane_>> getListMutableLiveData() {
        return listMutableLiveData;
    }
}
