/*
 * Holds package-visible fields for one search hit: player, team, center, competition, game values
 * and owning user.
 */
package com.telvolin.model.scorecard;

import com.telvolin.model.User_;

public class ScorecardSearchResult {
    String playerName;
    String teamName;
    String bowlingCenterUuid;
    long competitionId;
    int playerId;
    int id, score, game, startTime, endTime, lane;
    User_ belongsTo;
}
