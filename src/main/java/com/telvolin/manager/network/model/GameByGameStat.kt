/*
 * One numbered game with a non-null game_by_game value, typed as a StatItem.
 */
package com.telvolin.manager.network.model

data class GameByGameStat(
    val gameNumber: Int,
    val game_by_game: Double
): StatItem()
