/*
 * Bundles a stats scope with a nullable occurrence public id for a comparison details view.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

data class StatsComparisonDetailsModel(
    val scope: StatsScope,
    val occurrencePublicId: String?
)
