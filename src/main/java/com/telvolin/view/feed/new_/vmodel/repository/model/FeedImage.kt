/*
 * Immutable Serializable image record with id, width, height and url.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import java.io.Serializable

data class FeedImage(
    val id: Long,
    val width: Int,
    val height: Int,
    val url: String
) : Serializable
