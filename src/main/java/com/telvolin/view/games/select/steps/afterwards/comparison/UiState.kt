/*
 * Screen state for the comparison step; every field has a default, so UiState() means not loading,
 * no errors and no data.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import com.telvolin.view.util.NativeText

data class UiState(
    val loading: Boolean = false,
    val otherError: Boolean = false,
    val featureNotAllowedError: Boolean = false,
    val data: StatsData? = null,
    val title: NativeText? = null,
    val rightHandSectionTitle: NativeText? = null,
    val hidePreviousGamesStats: Boolean = false,
    val noData: Boolean = false,
) {
    /**
     * True only when data is set and loading and both error flags are false; noData, titles and
     * hidePreviousGamesStats are not checked.
     */
    fun isReady() = !loading && !otherError && !featureNotAllowedError && data != null
}
