/*
 * League event id plus optional user id and auto-claim flag, both null unless set.
 */
package com.telvolin.manager.network.model

data class LinkPlayerRequest(
    val leagueEventId: String,
    val telvolinUserId: Int? = null,
    val autoClaimEnabled: Boolean? = null
)
