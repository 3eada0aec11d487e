/*
 * Stats period choice carrying a lowercase string value.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

import kotlinx.serialization.Serializable

@Serializable
enum class StatsScope(val value: String) {
    SEASON("season"),
    WEEKLY("weekly");

    /**
     * String templates therefore print "weekly", not "WEEKLY".
     */
    override fun toString(): String = value
}
