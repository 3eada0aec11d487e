/*
 * Fetches one season's team standings and exposes them as a TeamStandingsUiState flow. Creating
 * the view model starts the first load. loadStandings sets Loading, awaits the Retrofit call in
 * viewModelScope, and then settles on one state. A non-empty body becomes Content, with points
 * formatted by formatPoints and rank changes mapped to PositionChange. An empty body becomes
 * Empty, and an unsuccessful response or a thrown exception becomes Error.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings.PositionChange
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings.TeamStandingUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.awaitResponse

/**
 * ViewModel for the Team Standings tab.
 */
class TeamStandingsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String
) : ViewModel() {

    /**
     * Starts as Loading, so a collector that subscribes before the response arrives still gets a
     * defined state.
     */
    private val _uiState = MutableStateFlow<TeamStandingsUiState>(TeamStandingsUiState.Loading)
    val uiState: StateFlow<TeamStandingsUiState> = _uiState

    init {
        loadStandings()
    }

    /**
     * Loads team standings and formats values for display.
     */
    fun loadStandings() {
        // Set before launching, so a reload shows Loading again even when the state was Content or
        // Error.
        _uiState.value = TeamStandingsUiState.Loading
        viewModelScope.launch {
            try {
                // awaitResponse suspends the coroutine instead of blocking; network and parsing
                // failures are thrown and caught below.
                val response = leaguesService.getTeamsStandings(seasonId, null, null).awaitResponse()
                if (response.isSuccessful) {
                    // A successful response with a null body is treated as an empty list and so
                    // becomes Empty.
                    val standings = response.body().orEmpty()
                    println(standings)
                    _uiState.value = if (standings.isEmpty()) {
                        TeamStandingsUiState.Empty
                    } else {
                        // The week number is read from the first row, which exists because this
                        // branch is reached only for a non-empty list.
                        TeamStandingsUiState.Content(
                            weekNumber = standings.firstOrNull()?.weekNumber ?: 0,
                            standings = standings.map { standing ->
                                TeamStandingUiModel(
                                    standing.ranking,
                                    standing.teamName,
                                    formatPoints(standing.wonPoints),
                                    formatPoints(standing.lostPoints),
                                    standing.wonPointsPercent,
                                    when {
                                        // Example: rankChange 2 gives UP, -1 gives DOWN, and 0
                                        // gives null.
                                        standing.rankChange > 0 -> PositionChange.UP
                                        standing.rankChange < 0 -> PositionChange.DOWN
                                        else -> null
                                    }
                                )
                            }
                        )
                    }
                } else {
                    // Non-2xx responses end here with the response's status message.
                    _uiState.value = TeamStandingsUiState.Error(response.message())
                }
            } catch (e: Exception) {
                // Falls back to fixed text when the exception has no localized message.
                _uiState.value = TeamStandingsUiState.Error(
                    e.localizedMessage ?: "Unknown error"
                )
            }
        }
    }
}
