/*
 * Wraps a single FollowLeagueData value under the data field.
 */
package com.telvolin.manager.network.model

data class LinkPlayerResponse(
    val data: FollowLeagueData
)
