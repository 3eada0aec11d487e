/*
 * Holds one player's stat entry as a StatItem subtype; only the id and name are required.
 */
package com.telvolin.manager.network.model

/**
 * The other figures default to null, so a caller sets only those it has.
 */
data class PlayerStat(
    val playerId: Int,
    val playerName: String,
    val teamName: String? = null,
    val average: Double? = null,
    val top_series: Int? = null,
    val top_score: Int? = null,
    val games_score: List<Int>? = null
): StatItem()
