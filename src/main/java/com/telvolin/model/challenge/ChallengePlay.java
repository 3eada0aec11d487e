/*
 * Groups the ids, names and numbers that identify one played game.
 */
package com.telvolin.model.challenge;

import java.util.List;

public class ChallengePlay {

    List<Integer> claimId;
    String bowlingCenterUuid;
    int playerId;
    int attempt;
    int gameNumber;
    String playerName;
    long competitionId;
}
