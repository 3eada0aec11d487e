/*
 * Holds player-selection state for one lane: request status, loaded players and an auto-refresh
 * countdown.
 */
package com.telvolin.view.livetracking.connect.model

data class SelectingPlayer(
    val lane: Int,
    val networkRequestState: NetworkRequestState,
    val players: List<Player> = emptyList(),
    val autoRefreshCountDown: Int = -1,
    val showButton: Boolean = false
) {
    /**
     * The default countdown of -1 allows manual reload, but 0 or 5 does not.
     */
    val isManualReloadAllowed = autoRefreshCountDown < 0
}
