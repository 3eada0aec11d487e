/*
 * Extends LiveScoresParser with a LeagueNew_ field named data.
 */
package com.telvolin.model.livescores;

import com.telvolin.model.league.LeagueNew_;

public class LiveScoresLeagueParser extends LiveScoresParser {

  LeagueNew_ data;
}
