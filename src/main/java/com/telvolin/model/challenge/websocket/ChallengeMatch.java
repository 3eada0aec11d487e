/*
 * Groups a player's maximum, current and total scores with a scorecard game.
 */
package com.telvolin.model.challenge.websocket;

import com.telvolin.model.scorecard.ScorecardResult_;

public class ChallengeMatch {
    int max_score;
    int score;
    int total_score;
    ScorecardResult_ game;
}
