/*
 * Holds three lists of player stats, one each for average, top score and top series.
 */
package com.telvolin.manager.network.model

data class PlayerStatsGroup(
    val average: List<PlayerStat>,
    val topScore: List<PlayerStat>,
    val topSeries: List<PlayerStat>
)
