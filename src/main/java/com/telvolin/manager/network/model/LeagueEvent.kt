/*
 * Describes one league event as Gson maps it: day, season, start and end times as text, lane and
 * team counts, starting lane, and a live-games flag.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Here "hasLiveGames" is read as a Boolean, unlike the count the same key holds for a bowling
 * center.
 */
data class LeagueEvent(
    @SerializedName("id") val id: String,
    @SerializedName("day") val day: String,
    @SerializedName("lanes") val lanes: Int,
    @SerializedName("teams") val teams: Int,
    @SerializedName("season") val season: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("startLane") val startLane: Int,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("hasLiveGames") val hasLiveGames: Boolean
)
