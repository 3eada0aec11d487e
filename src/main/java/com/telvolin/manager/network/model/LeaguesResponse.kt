/*
 * Wraps LeaguesData, which is read from the "data" key of the leagues reply.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class LeaguesResponse(
    @SerializedName("data") val data: LeaguesData
)
