/*
 * Describes a player link as returned, without the name and games that LinkPlayerItem also
 * carries.
 */
package com.telvolin.manager.network.model

data class LinkPlayerItemResponse(
    val playerId: String,
    val leagueEventId: String,
    val autoClaimEnabled: Boolean
)
