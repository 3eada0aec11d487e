/*
 * One team's result; points are strings, while week, latest game and opponent may be null.
 */
package com.telvolin.manager.network.model

data class TeamResult(
    val id: String,
    val teamName: String,
    val laneNumber: Int,
    val wonPoints: String,
    val lostPoints: String,
    val weekNumber: Int?,
    val latestGame: Int?,
    val opposingTeamId: String?,
    val totalGamesScore: Int
)
