/*
 * Immutable UI state whose flags default to false and whose games list defaults to empty.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

data class UiState(
    val isLoading: Boolean = false,
    val isNoLiveGames: Boolean = false,
    val isFilterHidingAllScores: Boolean = false,
    val isLiveGamesLoaded: Boolean = false,
    val isFilterApplied: Boolean = false,
    val isPaywallVisible: Boolean = false,
    val liveGames: List<Any> = emptyList()
) {
    /**
     * True once games are loaded, and also while a filter hides every score, even if games are not
     * marked loaded.
     */
    val isFilterEnabled: Boolean
        get() = isLiveGamesLoaded || isFilterHidingAllScores
}
