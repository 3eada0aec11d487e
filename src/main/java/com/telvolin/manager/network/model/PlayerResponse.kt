/*
 * Holds one player's profile and bowling figures as they arrive over the network. Every field is
 * nullable, so any missing value simply comes through as null.
 */
package com.telvolin.manager.network.model

/**
 * Averages and the games count are whole numbers, while birthdate stays an unparsed string.
 */
data class PlayerResponse(  val id: String?,
    val firstName: String?,
    val lastName: String?,
    val middleInitial: String?,
    val lineage: String?,
    val nickName: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
    val gender: String?,
    val birthdate: String?,
    val enterAverage: Int?,
    val currentAverage: Int?,
    val games: Int?,
    val bowlingCenterUUID: String?,
    val federationMemberId: String?,
    val status: String?)
