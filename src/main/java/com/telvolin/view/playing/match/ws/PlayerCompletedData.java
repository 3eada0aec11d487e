/*
 * Holds one player's completed-match values: score, position, attempt and status, all
 * package-private.
 */
package com.telvolin.view.playing.match.ws;

import com.telvolin.model.challenge.websocket.ChallengeMatches;

public class PlayerCompletedData {

    int score;
    int position;
    int attempt;
    ChallengeMatches.StatusEnum status;

    public PlayerCompletedData() {
    }
}
