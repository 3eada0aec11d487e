/*
 * Groups a stats scope, nullable occurrence public id and detail type into one class that
 * kotlinx.serialization can encode.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import kotlinx.serialization.Serializable

@Serializable
data class LeagueStatsDetailModel(
    val scope: StatsScope,
    val occurrencePublicId: String?,
    val type: LeagueStatsDetailsType
)
