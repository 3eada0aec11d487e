/*
 * Page numbers where previous and next may be null but first and lastPage may not; each
 * SerializedName fixes the JSON key Gson reads.
 */
package com.telvolin.manager.network.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("previous") val previous: Int?,
    @SerializedName("next") val next: Int?,
    @SerializedName("first") val first: Int,
    @SerializedName("lastPage") val lastPage: Int
)
