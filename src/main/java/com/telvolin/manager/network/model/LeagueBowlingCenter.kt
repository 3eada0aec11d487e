/*
 * Describes one bowling center in a league center list. Gson fills it from JSON, and state and
 * logoUrl may be null.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class LeagueBowlingCenter(
    @SerializedName("bowlingCenterUUID")
    val bowlingCenterUUID: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("state")
    val state: String?,

    @SerializedName("hasLiveGames")
    val liveGamesCount: Int,

    @SerializedName("logoUrl")
    val logoUrl: String?
) {
    /**
     * The JSON "hasLiveGames" key holds a count, not a flag, so 0 gives false and 3 gives true.
     */
    val hasLiveGames: Boolean get() = liveGamesCount > 0
}
