/*
 * Pairs a live ID with a list of numeric tag IDs.
 */
package com.telvolin.manager.network

data class LiveGameTagPayload(
    val liveId: String,
    val tags: List<Long>
)
