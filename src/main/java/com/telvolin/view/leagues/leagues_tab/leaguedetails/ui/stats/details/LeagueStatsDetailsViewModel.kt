/*
 * Loads one kind of league statistics detail (player top scores, team averages or team top series)
 * for a season and exposes it, together with a week selector, through a StateFlow. initialize
 * records the scope and stats type and starts loadAllStats. loadAllStats fetches the completed
 * weeks from the repository, marks one as selected, then calls the stats service and maps the
 * response into player or team lists. onWeekSelected and refreshStats rerun the same load for a
 * week, and each new load cancels any previous job before launching its own.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.StatsMapper
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.mapTeamStats
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.buildStatsRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import org.joda.time.DateTime

import retrofit2.awaitResponse

class LeagueStatsDetailsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : ViewModel() {

    /**
     * The initial state uses SEASON scope, matching the default of the scope field, so the screen
     * has a scope before initialize runs.
     */
    private val _uiState = MutableStateFlow(
        LeagueStatsDetailsUiState(scope = com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope.SEASON)
    )
    val uiState: StateFlow<LeagueStatsDetailsUiState> = _uiState

    /**
     * scope and statsType are written by initialize and read by loadAllStats, including later
     * reloads, so they must be set before the first load.
     */
    private var scope = com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope.SEASON
    private var statsType: LeagueStatsDetailsType = LeagueStatsDetailsType.PlayerTopScore
    /**
     * Holds the running load so that the next call to loadAllStats can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Each handled type copies the detail's scope, stores the matching type and loads for the
     * detail's occurrence id. Any other type changes nothing and starts no load.
     */
    fun initialize(detail: LeagueStatsDetailModel) {
        when (detail.type) {
            is LeagueStatsDetailsType.PlayerTopScore -> {
                scope = detail.scope
                statsType = LeagueStatsDetailsType.PlayerTopScore
                loadAllStats(detail.occurrencePublicId)
            }
            is LeagueStatsDetailsType.TeamAverage -> {
                scope = detail.scope
                statsType = LeagueStatsDetailsType.TeamAverage
                loadAllStats(detail.occurrencePublicId)
            }
            is LeagueStatsDetailsType.TeamTopSeries -> {
                scope = detail.scope
                statsType = LeagueStatsDetailsType.TeamTopSeries
                loadAllStats(detail.occurrencePublicId)
            }
            else -> {}
        }
    }


    private fun loadAllStats(occurrencePublicId: String? = null) {
        // The loading flag is set and the old error is cleared before the launch, so the UI shows
        // the new request at once, even while an older job is still being cancelled.
        _uiState.update { it.copy(isLoading = true, error = null, detailType = statsType, scope = scope) }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Fetch weeks and prepare selection
                val weeks = fetchWeeks()
                val weekPrepared = selectWeek(weeks, occurrencePublicId)

                // Weeks are fetched before the stats. A failure while fetching weeks skips the
                // stats call entirely and ends in the error state.
                when (statsType) {
                    is LeagueStatsDetailsType.TeamAverage -> {
                        // Both team types send the same request. They differ only in which group
                        // of the result, average or topSeries, is kept.
                        val teamStats = loadTeamStats(scope, occurrencePublicId)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                teamStats = teamStats.average,
                                weeksForSelector = weekPrepared
                            )
                        }
                    }
                    is LeagueStatsDetailsType.TeamTopSeries -> {
                        val teamStats = loadTeamStats(scope, occurrencePublicId)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                teamStats = teamStats.topSeries,
                                weeksForSelector = weekPrepared
                            )
                        }
                    }
                    is LeagueStatsDetailsType.PlayerTopScore -> {
                        val playerStats = loadPlayerStats(scope, occurrencePublicId)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                playerStats = playerStats,
                                weeksForSelector = weekPrepared
                            )
                        }
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                // Cancellation is rethrown so that a superseded job ends quietly instead of
                // overwriting the state with an error. Any other exception sets error to its
                // message, or to "Unknown error" when the message is null.
                if (e is CancellationException) throw e
                _uiState.update {
                    it.copy(isLoading = false, error = e.message ?: "Unknown error")
                }
            }
        }
    }

    private suspend fun fetchWeeks(): List<Week> {
        // A repository error is turned into an exception so that the catch in loadAllStats reports
        // it.
        return when (val result = weekRepository.getLeaguesWeeks(seasonId)) {
            is Result.Success -> {
                val now = DateTime.now()
                // Only weeks whose status is "completed" are kept, and they are numbered by their
                // position in that filtered list. With three completed weeks the numbers are 1, 2
                // and 3, whatever weeks were skipped. A week is current when now lies between its
                // start and end, both ends included. An unparsable time throws, and that load ends
                // in the error state.
                result.data.filter { it.status == "completed" }.mapIndexed { index, w ->
                    val start = DateTime.parse(w.startTime)
                    val end = DateTime.parse(w.endTime)
                    Week(
                        id = w.id,
                        number = index + 1,
                        date = start,
                        isSelected = false,
                        isCurrentWeek = now >= start && now <= end
                    )
                }
            }
            is Result.Error -> throw IllegalStateException(
                result.error.toString()
            )
        }
    }

    private fun selectWeek(weeks: List<Week>, occurrencePublicId: String?): List<Week> {
        // With an id, only the week with that id is selected, or none if the id is absent. With
        // null, the last week is selected: of weeks 1 to 4, week 4. An empty list stays empty.
        return weeks.mapIndexed { index, week ->
            week.copy(
                isSelected = if (occurrencePublicId != null) {
                    week.id == occurrencePublicId
                } else {
                    // fallback → pick last week
                    index == weeks.lastIndex
                }
            )
        }
    }



    private suspend fun loadTeamStats(
        scope: StatsScope,
        occurrencePublicId: String?
    ): com.telvolin.manager.network.model.TeamStatsGroup {
        val req = buildStatsRequest(
            com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType.TEAM,
            "team",
            scope.toString(),
            occurrencePublicId
        )
        val response = leaguesService.getStats(
            seasonId,
            req.type,
            req.scope,
            req.metrics,
            req.occurrencePublicId,
            null
        ).awaitResponse()

        // body() is null for an unsuccessful Retrofit response, and the mapper receives it
        // unchanged.
        val raw = response.body()
        val mapped = StatsMapper().map(raw, TeamStat::class.java)
        return mapTeamStats(mapped)
    }

    private suspend fun loadPlayerStats(
        scope: StatsScope,
        occurrencePublicId: String?
    ): List<PlayerStat> {
        val req = buildStatsRequest(
            com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType.PLAYER,
            "player",
            scope.toString(),
            occurrencePublicId
        )
        val response = leaguesService.getStats(
            seasonId,
            req.type,
            req.scope,
            req.metrics,
            req.occurrencePublicId,
            null
        ).awaitResponse()

        val raw = response.body()
        // Only the first value group of the mapped result is used. An empty map gives an empty
        // list.
        return StatsMapper().map(raw, PlayerStat::class.java).values.firstOrNull() ?: emptyList()
    }



    fun onWeekSelected(weekId: String) {
        // The selector is updated at once so that it reflects the choice before the reload
        // finishes. The reload then replaces the weeks with a list selected by the same id.
        val updatedWeeks = uiState.value.weeksForSelector.map { w ->
            w.copy(isSelected = w.id == weekId)
        }
        _uiState.update { it.copy(weeksForSelector = updatedWeeks) }

        loadAllStats(weekId)
    }


     fun refreshStats(){
        // Reloads for the currently selected week. If none is selected, the null id selects the
        // last week and the stats request is built without an occurrence id.
        loadAllStats(occurrencePublicId = _uiState.value.weeksForSelector.find { it.isSelected }?.id)
    }

}
