/*
 * Holds one league as Gson reads it from JSON: its id, name, last-updated text and list of events.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class League(
    @SerializedName("name") val name: String,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("events") val events: List<LeagueEvent>,
    @SerializedName("id") val id: String
)
