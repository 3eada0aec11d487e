/*
 * Roster entry for one player, carrying averages, games played and an integer hcp.
 */
package com.telvolin.manager.network.model

data class TeamPlayer(
    val id: String,
    val firstName: String,
    val lastName: String,
    val status: String,
    val federationMemberId: String,
    val enterAverage: Int,
    val currentAverage: Int,
    val games: Int,
    val hcp: Int
)
