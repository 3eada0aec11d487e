/*
 * Plain holder for one series line: its number, two team scores and two games-won counts.
 */
package com.telvolin.model.league;

public class LeagueSerieScore {

    String serieNumber;
    int team1Score;
    int team2Score;
    int team1GamesWon;
    int team2GamesWon;
}
