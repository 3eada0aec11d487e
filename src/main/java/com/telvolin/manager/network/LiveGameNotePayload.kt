/*
 * Pairs a live ID with a free-text note to send for it.
 */
package com.telvolin.manager.network

data class LiveGameNotePayload(
    val liveId: String,
    val note: String
)
