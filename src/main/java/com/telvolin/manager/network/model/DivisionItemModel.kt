/*
 * Holds one division: string id, name, leagueEventId and its TeamItem list.
 */
package com.telvolin.manager.network.model

data class DivisionItemModel(
	val id: String,
	val name: String,
	val leagueEventId: String,
	val teams: List<TeamItem>,
)
