/*
 * Describes a stats query: type, scope and metric names, plus an optional occurrence id and nested
 * compare map.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

data class StatsRequest(
    val type: String,
    val scope: String,
    val metrics: List<String>,
    val occurrencePublicId: String? = null,
    val compare: Map<String, Map<String, String>>? = null
)
