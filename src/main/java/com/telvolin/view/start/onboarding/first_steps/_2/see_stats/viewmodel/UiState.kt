/*
 * Bundles the loading, result and error flags; success defaults to true whenever a stats list is
 * passed, even an empty one.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel

data class UiState(
    val loading: Boolean = false,
    val stats: List<StatsDetails>? = null,
    val success: Boolean = stats != null,
    val error: Boolean = false
)
