/*
 * Carries one page of bowling centers, read by Gson together with the pagination object beside
 * them.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class LeagueCenterListData(
    @SerializedName("bowlingCenters")
    val bowlingCenters: List<LeagueBowlingCenter>,

    @SerializedName("pagination")
    val pagination: Pagination
)
