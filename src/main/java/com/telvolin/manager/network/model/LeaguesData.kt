/*
 * Pairs a page of leagues with its pagination, read from the JSON keys "leagues" and "pagination".
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class LeaguesData(
    @SerializedName("leagues") val leagues: List<League>,
    @SerializedName("pagination") val pagination: Pagination
)
