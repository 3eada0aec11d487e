/*
 * Holds a player's name parts for league comparison and turns them into a TeamBowlerData entry
 * tagged as a player search result. The display name prefers first and last name, then the trimmed
 * nickname, then the fixed text "Player".
 */
package com.telvolin.manager.network.model

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.SearchType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData

class LeagueComparePlayer {
    var firstName: String? = null
    var id: String? = null
    var lastName: String? = null
    var nickName: String? = null

    /**
     * A null id becomes an empty string here.
     */
    fun toTeamBowlerData(): TeamBowlerData = TeamBowlerData(
        id = this.id ?: "",
        name = this.getDisplayName(),
        type = SearchType.Player,
    )

    fun getDisplayName(): String {
        // Null parts become empty and the trim drops the spare space, so only lastName "Lee" gives
        // "Lee".
        val displayName = "${firstName ?: ""} ${lastName ?: ""}".trim()
        if (displayName.isEmpty()) {
            val trimmed = this.nickName?.trim()
            return if (trimmed.isNullOrEmpty()) "Player" else trimmed
        }
        return displayName
    }
}
