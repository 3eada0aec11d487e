/*
 * Groups a claim id with its completed games block, owning user and live lane.
 */
package com.telvolin.model.games;

import com.telvolin.model.User_;

public class ClaimedGame {
    int claimId;
    CompletedGamesBlock_ completed;
    User_ belongsTo;
    GameLiveScoresLane_ live;
}
