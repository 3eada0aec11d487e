/*
 * Pairs one page of LeagueComparePlayer entries with its Pagination details.
 */
package com.telvolin.manager.network.model

data class PlayersData(
    val players: List<LeagueComparePlayer>,
    val pagination: Pagination
)
