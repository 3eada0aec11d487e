package com.telvolin.model.league;

import java.util.List;

/**
 * Fields are package-private so that LeagueMatches_ in the same package can read and write them directly.
 */
public class LeagueMatches {

    int score;
    List<LeaguePlayerNew_> players;
    int points;
}

