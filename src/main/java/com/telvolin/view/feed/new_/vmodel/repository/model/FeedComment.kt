/*
 * Serializable comment record whose id, timestamps and author are fixed, while expand, reply flags
 * and display text stay mutable.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import java.io.Serializable

data class FeedComment(
    val id: Long,
    val created: Long,
    val modified: Long,
    val postedBy: FeedUser,
    val replies: Int,
    var expanded: Boolean,
    var isReply: Boolean,
    var userAvatarUrl: String,
    var dateFormatted: String,
    var comment: String
) : Serializable
