/*
 * Lists the eight categories that a RankingItem is tagged with.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

public enum RankingCategory {
    HIGH_GAME,
    AVERAGE,
    FIRST_BALL_AVERAGE,
    TOP_STRIKER,
    TOP_SPARE_SHOOTER,
    STRIKE_ON_STRIKE,
    BEST_3_GAME_BLOCK,
    ENDURANCE,
}
