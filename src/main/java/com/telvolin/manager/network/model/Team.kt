/*
 * Holds a team received over the network and maps it to a comparison search entry.
 */
package com.telvolin.manager.network.model

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.SearchType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData

data class Team(
    val id: String?,
    val name: String?,
    val score: Int,
    val points: String,
    val number: Int = 0,
    val players: List<Player> = emptyList()
) {
    /**
     * Null id and name fall back to defaults; score, points and players are dropped.
     */
    fun toTeamData(): TeamBowlerData {
        return TeamBowlerData(
            id = id ?: "",
            name = name ?: "Team",
            type = SearchType.Team,
            teamNumber = number
        )
    }
}
