package com.telvolin.view.tag.data

import com.google.gson.annotations.SerializedName

/**
 * The body of the create and rename tag requests.
 */
data class TagPayload(
    @SerializedName("name") val name: String,
)
