package com.telvolin.model.league;

/**
 * One row of a league's leaderboard. Fields are package-private so that LeagueLeaderboard_ can
 * read and write them directly.
 */
public class LeagueLeaderboard {

    String name;
    String team;
    int totalScore;
}
