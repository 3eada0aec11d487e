/*
 * Wraps one possibly absent player record in a data field.
 */
package com.telvolin.manager.network.model

data class PlayerResponseWrapper(
    val data: PlayerResponse?
)
