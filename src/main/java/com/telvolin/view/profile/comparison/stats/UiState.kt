/*
 * Holds the stats screen state as a loading flag, two separate error flags and optional data.
 */
package com.telvolin.view.profile.comparison.stats

data class UiState(
    val loading: Boolean = false,
    val otherError: Boolean = false,
    val featureNotAllowedError: Boolean = false,
    val data: StatsData? = null
) {
    /**
     * True only when nothing is loading, neither error flag is set and data is present.
     */
    val isReady
        get() = loading.not() &&
                otherError.not() &&
                featureNotAllowedError.not() &&
                data != null
}
