/*
 * Serializable value pairing a stats scope with an optional occurrence public id; StatsScope must
 * also be serializable.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

import kotlinx.serialization.Serializable

@Serializable
data class TopPinDetailsModel(
    val scope: StatsScope,
    val occurrencePublicId: String?,
)
