/*
 * Holds one league row's display values, where eventId may be null.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui

data class LeagueUiModel(
    val id: String,
    val name: String,
    val day: String,
    val time: String,
    val isLive: Boolean,
    val eventId: String?
)
