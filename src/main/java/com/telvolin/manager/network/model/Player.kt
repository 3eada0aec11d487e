/*
 * Player record where every field is nullable, including both averages, games and hcp.
 */
package com.telvolin.manager.network.model

data class Player(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val status: String?,
    val federationMemberId: String?,
    val enterAverage: Double?,
    val currentAverage: Double?,
    val games: Int?,
    val hcp: Int?
)
