/*
 * Groups a playerId, an integer telvolinUserId, a leagueEventId and an autoClaimEnabled flag.
 */
package com.telvolin.manager.network.model

data class FollowLeagueData(
	val playerId: String,
	val telvolinUserId: Int,
	val leagueEventId: String,
	val autoClaimEnabled: Boolean,
)
