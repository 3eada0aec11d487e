package com.telvolin.view.feed.hi_fivers.new_.ui

import com.telvolin.view.feed.hi_fivers.new_.data.FollowState
import kotlinx.coroutines.flow.StateFlow

/**
 * Model danych dla Hi Fivers (osoby które dały high five)
 *
 * @property followState Stan follow jako StateFlow
 */
data class HighFiver(
    val userId: Int,
    val userAvatarUrl: String,
    val userFullName: String,
    val followState: StateFlow<FollowState>,
    val onFollowClick: () -> Unit
)
