/*
 * Request body bundling several ManualGame entries under one center id and date, serialized by
 * Gson.
 */
package com.telvolin.model.manual_entry

import com.google.gson.annotations.SerializedName

data class ManualGamePayload(
    @SerializedName("customer_uuid") val centerId: String?,
    val date: Long,
    val games: List<ManualGame>
)
