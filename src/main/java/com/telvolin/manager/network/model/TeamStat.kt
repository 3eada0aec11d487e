/*
 * Holds one team's stats; every metric defaults to null, so an instance may carry only some of
 * them.
 */
package com.telvolin.manager.network.model

data class TeamStat(
    val teamId: Int,
    val teamName: String,
    val average: Double? = null,
    val top_series: Int? = null,
    val top_score: Int? = null,
    val games_score: List<Int>? = null
): StatItem()
