/*
 * Response wrapper that holds a single PlayersData payload.
 */
package com.telvolin.manager.network.model

data class PlayersResponse(
    val data: PlayersData
)
