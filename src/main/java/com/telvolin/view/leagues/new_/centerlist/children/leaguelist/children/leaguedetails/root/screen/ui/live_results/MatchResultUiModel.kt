/*
 * Resolves each team's score and points for one match, preferring the detail flow's Success values
 * over the team's own fields. Each getter reads the flow's current value on access and caches any
 * Success value in a mutable field.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import kotlinx.coroutines.flow.StateFlow

data class MatchResultUiModel(
    val team1: TeamUiModel?,
    val team2: TeamUiModel?,
    val onLoadScores: () -> Unit = {},
    val detailStateFlow: StateFlow<DetailState>
) {
    // These are body properties, so equals, hashCode and copy ignore these caches, and a copy
    // starts with all four null.
    var latestTeam1Points: String? = null
    var latestTeam2Points: String? = null

    var latestTeam1Score: Int? = null
    var latestTeam2Score: Int? = null

    val team1Score: Int? get() {
        if (detailStateFlow.value is DetailState.Success)
            latestTeam1Score = (detailStateFlow.value as DetailState.Success).updatedLeftScore
        // After a Success, the cached value outlives later non-Success states, and a null cache
        // falls back to the team's value.
        return latestTeam1Score ?: team1?.score
    }
    val team2Score: Int? get() {
        if (detailStateFlow.value is DetailState.Success)
            latestTeam2Score = (detailStateFlow.value as DetailState.Success).updatedRightScore
        return latestTeam2Score ?: team2?.score
    }

    val team1Points: String? get() {
        if (detailStateFlow.value is DetailState.Success)
            latestTeam1Points = (detailStateFlow.value as DetailState.Success).updatedLeftPoints
        return latestTeam1Points ?: team1?.points
    }
    val team2Points: String? get() {
        if (detailStateFlow.value is DetailState.Success)
            latestTeam2Points = (detailStateFlow.value as DetailState.Success).updatedRightPoints
        return latestTeam2Points ?: team2?.points
    }
}
