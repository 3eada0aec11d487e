/*
 * Parses a playlist from JSON; the id and name are read from snake_case keys.
 */
package com.telvolin.view.learn.viewmodel.data

import com.google.gson.annotations.SerializedName

data class PlayListOverView(
    @SerializedName("playlist_id")
    val playlistId: String,
    @SerializedName("playlist_name")
    val playlistName: String,
    val videos: List<Video>
)
