/*
 * One user who high-fived a post, with their follow state.
 */
package com.telvolin.view.feed.hi_fivers.new_.data

data class HighFiver(
    val userId: Int,
    val userFullName: String,
    val followState: FollowState
)
