/*
 * A team's standing: overall and division rank, rank change, and points kept as strings.
 */
package com.telvolin.manager.network.model

data class TeamStanding(
    val teamName: String,
    val ranking: Int,
    val divisionRanking: Int,
    val rankChange: Int,
    val wonPoints: String,
    val lostPoints: String,
    val wonPointsPercent: String,
    val weekNumber: Int
)
