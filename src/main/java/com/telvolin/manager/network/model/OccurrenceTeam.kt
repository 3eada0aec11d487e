/*
 * A team in an occurrence, with its lane, its opponent's id and lane, and its players.
 */
package com.telvolin.manager.network.model

data class OccurrenceTeam(
    val id: String,
    val name: String,
    val number: Int,
    val lane: Int,
    val opposingTeamId: String,
    val opposingLaneNumber: Int,
    val players: List<TeamPlayer>
)
