/*
 * Holds one leaderboard row's display values as strings, plus an optional user id.
 */
package com.telvolin.view.livetracking.play.ui.leaderboard

import java.util.UUID

/**
 * Equality includes itemID, whose random default makes otherwise identical rows unequal.
 */
data class LeaderboardItem
    (
    val itemID: String = UUID.randomUUID().toString(),
    val rank: String,
    val avatarUrl: String?,
    val name: String,
    val score: String,
    val userId: Int?,
)
