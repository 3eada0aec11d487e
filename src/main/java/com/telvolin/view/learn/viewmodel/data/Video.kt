/*
 * Gson-mapped video entry where snake_case JSON keys map to camelCase fields and only videoId may
 * be null.
 */
package com.telvolin.view.learn.viewmodel.data

import com.google.gson.annotations.SerializedName
import com.telvolin.widgets.SubscriptionType

data class Video(
    val platform: String,
    val title: String,
    val duration: String,
    @SerializedName("duration_seconds") val durationSeconds: Int,
    @SerializedName("subscription_type") val subscriptionType: SubscriptionType,
    val thumbnail: String,
    @SerializedName("video_id") val videoId: String?,
)
