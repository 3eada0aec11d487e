/*
 * Plain holder for a team's score, name, match list and points.
 */
package com.telvolin.model.league;

import java.util.List;

public class LeagueTeam {

    int score;

    String name;

    List<LeagueMatches_> matches;

    int points;
}
