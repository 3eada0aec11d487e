/*
 * One table row: an optional label with left and right display text.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

data class ComparisonValueRow(
    val label: String? = null,
    val left: String?,
    val right: String?
)
