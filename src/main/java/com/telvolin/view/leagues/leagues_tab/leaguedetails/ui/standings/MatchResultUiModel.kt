/*
 * Describes a match between two optional teams and exposes each side's score and points. Each
 * getter reads the detail flow's current value; on success it copies the updated figure into a
 * mutable cache, which then takes precedence over the team's own value. Later reads keep returning
 * the cached value even after the flow leaves the success state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import kotlinx.coroutines.flow.StateFlow

data class MatchResultUiModel(
    val team1: TeamUiModel?,
    val team2: TeamUiModel?,
    val hasPendingGames: Boolean = false,
    val onLoadScores: () -> Unit = {},
    val detailStateFlow : StateFlow<DetailState>
) {
    // These caches are body properties, so they take no part in data class equality or copy.
    var latestTeam1Score: Int? = null
    var latestTeam2Score: Int? = null
    var latestTeam1Points: String? = null
    var latestTeam2Points: String? = null

    val team1Score: Int?
        get() {
            if (detailStateFlow.value is DetailState.Success) {
                latestTeam1Score = (detailStateFlow.value as DetailState.Success).updatedLeftScore
            }
            // A success state whose update is null resets the cache to null, so the team's own
            // score is returned.
            return latestTeam1Score ?: team1?.score
        }

    val team2Score: Int?
        get() {
            if (detailStateFlow.value is DetailState.Success) {
                latestTeam2Score = (detailStateFlow.value as DetailState.Success).updatedRightScore
            }
            return latestTeam2Score ?: team2?.score
        }

    val team1Points: String?
        get() {
            if (detailStateFlow.value is DetailState.Success) {
                latestTeam1Points = (detailStateFlow.value as DetailState.Success).updatedLeftPoints
            }
            return latestTeam1Points ?: team1?.points
        }

    val team2Points: String?
        get() {
            if (detailStateFlow.value is DetailState.Success) {
                latestTeam2Points = (detailStateFlow.value as DetailState.Success).updatedRightPoints
            }
            return latestTeam2Points?: team2?.points
        }
}
