/*
 * Models a two-team league match: createBoards sorts each team's players by lane and deals them
 * into four boards of four, getCurrentSerieScoresDifference compares the teams' summed live
 * scores, and registerSerieScore keeps one result per serie in a map. team1Players and
 * team2Players must be set before createBoards or the difference is called, and the board getters
 * return null until createBoards has run once.
 */
package com.telvolin.model.league;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class League {

    public enum TeamTypeEnum{
        Home,
        Away
    }

    String team1Name;
    String team2Name;

    /**
     * Keyed by serie number; registerSerieScore reuses the entry for an existing key, so a
     * repeated serie overwrites its earlier values instead of adding a second entry.
     */
    Map<Integer, LeagueSerieScore_> seriesScores = new HashMap<>();
    Object tag;
    int currentSerie = 1;

    int team1TotalScore = 0;
    int team2TotalScore = 0;

    int team1TotalPoints = 0;
    int team2TotalPoints = 0;

    List<LeaguePlayer_> team1Players;
    List<LeaguePlayer_> team2Players;

    LeagueBoard_ leagueBoard1;
    LeagueBoard_ leagueBoard2;
    LeagueBoard_ leagueBoard3;
    LeagueBoard_ leagueBoard4;

    /**
     * Sorts both player lists in place, so callers holding them see the new order; each list needs
     * at least eight players, because indexes 0 to 7 are read and a shorter list throws
     * IndexOutOfBoundsException.
     */
    public void createBoards(){

        // Sort by lane number
        Collections.sort(team1Players, new Comparator<LeaguePlayer_>() {
            @Override
            public int compare(LeaguePlayer_ p1, LeaguePlayer_ p2) {
                return Integer.compare(p1.getLiveScoresLane().getLane(), p2.getLiveScoresLane().getLane());
            }
        });

        Collections.sort(team2Players, new Comparator<LeaguePlayer_>() {
            @Override
            public int compare(LeaguePlayer_ p1, LeaguePlayer_ p2) {
                return Integer.compare(p1.getLiveScoresLane().getLane(), p2.getLiveScoresLane().getLane());
            }
        });


        // Each board holds two players of each team, alternating home and away
        if(leagueBoard1 == null){
            leagueBoard1 = new LeagueBoard_();
        }
        else{
            leagueBoard1.players.clear();
        }
        // Board n takes sorted indexes 2n-2 and 2n-1 from each team; for example board 2 receives
        // indexes 2 and 3, the third and fourth lowest lanes.
        leagueBoard1.players.add(team1Players.get(0));
        leagueBoard1.players.add(team2Players.get(0));
        leagueBoard1.players.add(team1Players.get(1));
        leagueBoard1.players.add(team2Players.get(1));

        if(leagueBoard2 == null){
            leagueBoard2 = new LeagueBoard_();
        }
        else{
            leagueBoard2.players.clear();
        }
        leagueBoard2.players.add(team1Players.get(2));
        leagueBoard2.players.add(team2Players.get(2));
        leagueBoard2.players.add(team1Players.get(3));
        leagueBoard2.players.add(team2Players.get(3));

        if(leagueBoard3 == null){
            leagueBoard3 = new LeagueBoard_();
        }
        else{
            leagueBoard3.players.clear();
        }
        leagueBoard3.players.add(team1Players.get(4));
        leagueBoard3.players.add(team2Players.get(4));
        leagueBoard3.players.add(team1Players.get(5));
        leagueBoard3.players.add(team2Players.get(5));

        if(leagueBoard4 == null){
            leagueBoard4 = new LeagueBoard_();
        }
        else{
            leagueBoard4.players.clear();
        }
        leagueBoard4.players.add(team1Players.get(6));
        leagueBoard4.players.add(team2Players.get(6));
        leagueBoard4.players.add(team1Players.get(7));
        leagueBoard4.players.add(team2Players.get(7));
    }


    /**
     * @return The difference between the live scores of team 1 and team 2
     */
    public int getCurrentSerieScoresDifference(){
        // Positive means team 1 is ahead: live scores 150 and 170 against 140 and 200 give 320 -
        // 340 = -20; an empty list adds 0.
        int team1TotalPlayersScores = 0;
        int team2TotalPlayersScores = 0;
        for(LeaguePlayer_ player : team1Players){
            team1TotalPlayersScores += player.getLiveScore();
        }
        for(LeaguePlayer_ player : team2Players){
            team2TotalPlayersScores += player.getLiveScore();
        }

        return team1TotalPlayersScores - team2TotalPlayersScores;
    }

    /**
     * Registers the final score for a serie, creating its entry if it doesn't exist yet.
     */
    public void registerSerieScore(int serie, int team1Score, int team1GamesWon, int team2Score, int team2GamesWon){

        LeagueSerieScore_ score = seriesScores.get(serie);
        if(score == null){
            score = new LeagueSerieScore_();
            seriesScores.put(serie, score);
        }
        // The serie is stored on the score object as a string, while the map key stays the int.
        score.setSerieNumber(String.valueOf(serie));
        score.setTeam1GamesWon(team1GamesWon);
        score.setTeam2GamesWon(team2GamesWon);
        score.setTeam1Score(team1Score);
        score.setTeam2Score(team2Score);
    }

    public LeagueBoard_ getLeagueBoard1() {
        return leagueBoard1;
    }

    public LeagueBoard_ getLeagueBoard2() {
        return leagueBoard2;
    }

    public LeagueBoard_ getLeagueBoard3() {
        return leagueBoard3;
    }

    public LeagueBoard_ getLeagueBoard4() {
        return leagueBoard4;
    }
}
