/*
 * Plain record of one league entry with its center and event details, serializable through
 * kotlinx.serialization.
 */
package com.telvolin.view.leagues.leagues_tab.common.data

import kotlinx.serialization.Serializable

@Serializable
data class VisitedLeague(
    val id: String,
    val name: String,
    val centerName: String,
    val centerLogoUrl: String?,
    val centerId: String,
    val eventId: String,
    val day: String,
    val time: String
)
