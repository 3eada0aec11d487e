/*
 * Describes one player or team entry to compare; default() builds a placeholder with empty id and
 * name and defaultValue set to true.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

data class TeamBowlerData(
    val id: String,
    val name: String,
    val centerName: String? = null,
    val type: SearchType? = null,
    val teamNumber: Int = 0,
    val defaultValue: Boolean = false
) {
    companion object {

        fun default(): TeamBowlerData = TeamBowlerData("", "", defaultValue = true)
    }
}
