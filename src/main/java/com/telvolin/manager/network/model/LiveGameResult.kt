/*
 * Two nullable teams for one numbered game of an occurrence, plus a live flag.
 */
package com.telvolin.manager.network.model

data class LiveGameResult(
    val team1: Team?,
    val team2: Team?,
    val leagueEventOccurrenceId: String,
    val gameNumber: Int,
    val isLiveGame: Boolean
)
