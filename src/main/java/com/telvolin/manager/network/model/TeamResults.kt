/*
 * Holds one team's results: won and lost points, total games score, and optional week, game and
 * opponent.
 */
package com.telvolin.manager.network.model

data class TeamResults(
    val id: String,
    val teamName: String,
    val wonPoints: Int,
    val lostPoints: Int,
    val weekNumber: Int?,
    val latestGame: Int?,
    val opposingTeamId: String?,
    val totalGamesScore: Int,
)
