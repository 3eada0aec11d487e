/*
 * Option values that the options bottom sheets send back inside fragment result bundles.
 */
package com.telvolin.view.games.options;

import java.io.Serializable;

public enum GameOptions implements Serializable {
    SEE_SCORECARD,
    SEE_LEADERBOARD,
    USE_GAMES_IN_TOURNAMENTS
}
