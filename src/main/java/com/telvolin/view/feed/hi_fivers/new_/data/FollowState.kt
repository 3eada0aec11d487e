/*
 * States describing whether the current user follows a listed user.
 */
package com.telvolin.view.feed.hi_fivers.new_.data

enum class FollowState {
    FOLLOWING,
    NOT_FOLLOWING,
    LOADING,
    NONE
}
