/*
 * Carries progress through a challenge: the current game, the total number of games and a score
 * that may be null.
 */
package com.telvolin.view.playing.challenge.vmodel;

import com.ixrilix.declex.annotation.UseModel;

@UseModel
public class ChallengeDetails {

    Integer score;
    int totalGames;
    int currentGame;

    /**
     * Uses the public no-argument constructor, so the result has no Context and exists() returns
     * true.
     */
    public static ChallengeDetails_ get(int currentGame, int totalGames, Integer score) {
        ChallengeDetails_ model = new ChallengeDetails_();
        model.currentGame = currentGame;
        model.totalGames = totalGames;
        model.score = score;

        return model;
    }
}
