/*
 * Wraps the center list page found under the top-level "data" key of the JSON.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class LeagueCenterListResponse(
    @SerializedName("data")
    val data: LeagueCenterListData
)
