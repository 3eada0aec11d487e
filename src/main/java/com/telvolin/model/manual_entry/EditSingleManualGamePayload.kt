/*
 * Request body for editing one game; Gson writes centerId under the "customer_uuid" key.
 */
package com.telvolin.model.manual_entry

import com.google.gson.annotations.SerializedName

data class EditSingleManualGamePayload(
    @SerializedName("customer_uuid") val centerId: String?,
    val date: Long,
    val pins: List<Int?>
)
