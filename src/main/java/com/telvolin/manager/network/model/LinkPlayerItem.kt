/*
 * Describes one player link with the player's name; games is nullable, so it may be missing.
 */
package com.telvolin.manager.network.model

data class LinkPlayerItem(
    val playerName: String,
    val playerId: String,
    val leagueEventId: String,
    val autoClaimEnabled: Boolean,
    val games: Int?
)
