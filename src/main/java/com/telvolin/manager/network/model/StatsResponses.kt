/*
 * Wraps the Retrofit response that carries the player's raw statistics.
 */
package com.telvolin.manager.network.model

import retrofit2.Response

data class StatsResponses(
    val player: Response<StatsResponseRaw>
)
