/*
 * One player's side of a match comparison; MatchComparisonPlayer_ adds accessors, Java
 * serialization and JSON handling.
 */
package com.telvolin.model.matches;

import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;

import java.util.List;

public class MatchComparisonPlayer {
    int score;
    String country;
    String playerName;
    List<ChallengeMatchScorecardResult_> games;
    int id;
    int position;
    int percent;
    int positionChange;
}
