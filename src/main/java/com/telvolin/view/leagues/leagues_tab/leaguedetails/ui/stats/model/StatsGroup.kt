/*
 * Stats group choice carrying a lowercase string value.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

import kotlinx.serialization.Serializable

@Serializable
enum class StatsGroup(val value: String) {
    ALL("all"),
    TEAM_BOWLERS("team_bowlers");

    /**
     * String templates therefore print "team_bowlers", not "TEAM_BOWLERS".
     */
    override fun toString(): String = value
}
