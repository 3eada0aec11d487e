/*
 * Holds one league occurrence's time window, status, type and teams, identified by id.
 */
package com.telvolin.manager.network.model

data class LeagueOccurrenceTeamsResponse(
    val startTime: String,
    val endTime: String,
    val status: String,
    val type: String,
    val teams: List<Team>,
    val id: String
)
