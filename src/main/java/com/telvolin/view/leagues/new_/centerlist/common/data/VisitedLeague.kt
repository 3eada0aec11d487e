/*
 * One visited league as stored in the JSON list; all six fields are non-null strings.
 */
package com.telvolin.view.leagues.new_.centerlist.common.data

import kotlinx.serialization.Serializable

@Serializable
data class VisitedLeague(
    val id: String,
    val name: String,
    val centerName: String,
    val eventId: String,
    val day: String,
    val time: String,
)
