/*
 * Loads the top pin leave stats of one season, either season-wide or for one completed week, and
 * filters them by leave-type tabs. `initialize` sets the scope and starts `loadAllStats`. That
 * call emits `Loading`, cancels any earlier load, and then fetches weeks, picks the selected week,
 * fetches stats and caches them in `fullTopPinLeave`. It then filters the cache and emits `Empty`,
 * `Content` or `Error`. `onFilterChanged` re-filters that cache without a network call, carrying
 * over the weeks and tabs held in `_uiState`.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeaguesWeek
import com.telvolin.manager.network.model.LeaveType
import com.telvolin.manager.network.model.StatsResponseRaw
import com.telvolin.manager.network.model.TopPinLeaveStat
import com.telvolin.manager.network.model.mapGeneral
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsEntityType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsRequest
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.buildStatsRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.joda.time.DateTime

import retrofit2.Call
import retrofit2.awaitResponse

class TopPinLeaveDetailsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : ViewModel() {

    /**
     * Unfiltered stats from the last successful fetch; it is replaced only after a fetch succeeds,
     * so a filter change during a load still works on the previous list.
     */
    private var fullTopPinLeave: List<TopPinLeaveStat> = emptyList()
    /**
     * Starts with all three tabs selected, so the first load shows every leave type.
     */
    private val _uiState = MutableStateFlow<TopPinDetailsUiState>(
        TopPinDetailsUiState.Loading(
            StatsScope.SEASON,
            emptyList(),
            setOf(
                TopPinLeaveTabType.SINGLES,
                TopPinLeaveTabType.MAKEABLES,
                TopPinLeaveTabType.SPLIT
            )
        )
    )
    val uiState: StateFlow<TopPinDetailsUiState> = _uiState

    /**
     * Set only by `initialize`; until then it stays `SEASON`, and it decides which request
     * `loadAllStats` makes.
     */
    private var scope: StatsScope = StatsScope.SEASON
    /**
     * Cancelling this before each new load keeps an older, slower response from overwriting the
     * state of a newer selection.
     */
    private var loadJob: Job? = null
    fun initialize(detail: TopPinDetailsModel) {
        scope = detail.scope
        loadAllStats(detail.occurrencePublicId)
    }

    /**
     * Weeks and tabs are read from whatever state variant is current, so reloads and filter
     * changes carry them forward.
     */
    fun TopPinDetailsUiState.common()
            : Pair<List<Week>, Set<TopPinLeaveTabType>> =
        weeksForSelector to selectionFilter

    /**
     * A non-2xx response throws, and `loadAllStats` turns that into the `Error` state.
     */
    private suspend fun fetchSeasonTopPinLeave(): List<TopPinLeaveStat> {
        val statsRequest = buildStatsRequest(
            RequestType.GENERAL_PIN_LEAVE,
            StatsEntityType.GENERAL.value,
            StatsScope.SEASON.toString(),
            null
        )

        val response = buildServiceCall(
            request = statsRequest
        ).awaitResponse()

        if (!response.isSuccessful) {
            throw IllegalStateException("Failed to fetch season top pin leave")
        }
        return mapGeneral(response.body()).topPinLeaves
    }

    /**
     * The `Loading` state marks the chosen week within the previous week list; with a null id no
     * week is marked until fresh weeks arrive.
     */
    private fun loadAllStats(occurrencePublicId: String? = null) {
        val (weeksForSelection, selectedTabs) = _uiState.value.common()

        val updatedSelection = weeksForSelection.map { week ->
            week.copy(
                isSelected = week.id == occurrencePublicId
            )
        }

        _uiState.value = TopPinDetailsUiState.Loading(
            scope,
            updatedSelection,
            selectedTabs
        )

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {

                // Fetch weeks
                val weeks = fetchWeeks()

                // Select week
                val selectedWeeks = selectWeek(weeks, occurrencePublicId)

                // Fetch stats
                val topPinLeave = if (scope == StatsScope.SEASON) {
                    // In season scope `occurrencePublicId` only affects which week the selector
                    // shows, not the data requested.
                    fetchSeasonTopPinLeave()
                } else {
                    fetchWeeklyTopPinLeave(occurrencePublicId)
                }

                // Cache full stats
                // filterBySelection reads only this cache, never topPinLeave directly.
                fullTopPinLeave = topPinLeave

                // Apply filter
                val filtered = filterBySelection(selectedTabs)

                // Update UI
                _uiState.value = if (filtered.isEmpty()) {
                    // For example, if only `SPLIT` is selected and every fetched leave is a
                    // single, the filter yields nothing and `Empty` is shown.
                    TopPinDetailsUiState.Empty(scope, selectedWeeks, selectedTabs)
                } else {
                    TopPinDetailsUiState.Content(filtered, scope, selectedWeeks, selectedTabs)
                }

            } catch (e: Exception) {
                // A cancelled job is rethrown so a superseded load ends silently instead of
                // emitting `Error`.
                if (e is CancellationException) throw e
                // The weeks shown here are the ones read before this load started, not the freshly
                // fetched list.
                _uiState.value = TopPinDetailsUiState.Error(
                    "API error",
                    scope,
                    weeksForSelection,
                    selectedTabs
                )
            }
        }
    }

    private suspend fun fetchWeeklyTopPinLeave(
        weekId: String?
    ): List<TopPinLeaveStat> {
        val statsRequest = buildStatsRequest(
            RequestType.GENERAL_PIN_LEAVE,
            StatsEntityType.GENERAL.value,
            StatsScope.WEEKLY.toString(),
            weekId
        )

        val response = buildServiceCall(
            request = statsRequest
        ).awaitResponse()

        if (!response.isSuccessful) {
            throw IllegalStateException("Failed to fetch weekly top pin leave")
        }
        return mapGeneral(response.body()).topPinLeaves
    }

    /**
     * Both fetch paths share this call; the final argument to `getStats` is always null here.
     */
    private fun buildServiceCall(
        request: StatsRequest
    ): Call<StatsResponseRaw> =
        leaguesService.getStats(
            seasonId,
            request.type,
            request.scope,
            request.metrics,
            request.occurrencePublicId,
            null
        )


    /**
     * A `Result.Error` becomes an exception. Only weeks with status "completed" are kept and
     * numbered from 1 in list order, so three completed weeks get the numbers 1, 2 and 3.
     */
    private suspend fun fetchWeeks(): List<Week> {
        val weeksResult = weekRepository.getLeaguesWeeks(seasonId)
        if (weeksResult is Result.Error) {
            throw IllegalStateException(weeksResult.error.toString())
        }

        val currentDateTime = DateTime.now()

        val weeks = (weeksResult as Result.Success<List<LeaguesWeek>>).data
            .filter { it.status == "completed" }

        return weeks.mapIndexed { index, week ->
            val startDate = DateTime.parse(week.startTime)
            val endDate = DateTime.parse(week.endTime)

            Week(
                week.id,
                index + 1,
                startDate,
                false,
                !currentDateTime.isBefore(startDate) && !currentDateTime.isAfter(endDate)
            )
        }
    }

    /**
     * With an id, only the matching week is selected, and none if no id matches; with null, the
     * last week is selected, so index 3 of four weeks.
     */
    private fun selectWeek(
        weeks: List<Week>,
        occurrencePublicId: String?
    ): List<Week> =
        weeks.mapIndexed { index, week ->
            val shouldSelect =
                if (occurrencePublicId != null) {
                    week.id == occurrencePublicId
                } else {
                    index == weeks.lastIndex
                }

            week.copy(isSelected = shouldSelect)
        }

    fun onWeekSelected(weekId: String) {
        loadAllStats(weekId)
    }

    /**
     * Reloads the selected week; if none is selected, null is passed and `selectWeek` falls back
     * to the last week.
     */
    fun refreshStats() {
        val currentWeekId =
            _uiState.value.weeksForSelector
                .firstOrNull { it.isSelected }
                ?.id

        loadAllStats(currentWeekId)
    }

    fun filterBySelection(
        selectedFilters: Set<TopPinLeaveTabType>
    ): List<TopPinLeaveStat> {

        // No selected tab means nothing to show.
        if (selectedFilters.isEmpty()) return emptyList()

        // With all three tabs selected, the whole cache is returned without checking each item.
        if (selectedFilters.containsAll(TopPinLeaveTabType.entries.toSet())) {
            return fullTopPinLeave
        }

        // A leave is kept if it matches any selected tab, so {SINGLES, SPLIT} keeps singles and
        // splits and drops makeables.
        return fullTopPinLeave.filter { leave ->
            selectedFilters.any { filter ->
                filter.matches(leave)
            }
        }
    }

    private fun TopPinLeaveTabType.matches(item: TopPinLeaveStat): Boolean =
        when (this) {
            TopPinLeaveTabType.SINGLES -> item.type == LeaveType.single
            TopPinLeaveTabType.MAKEABLES -> item.type == LeaveType.makeable
            TopPinLeaveTabType.SPLIT -> item.type == LeaveType.split
        }

    /**
     * Null entries are dropped, and an unchanged set returns early. An empty set keeps the current
     * tabs, so deselecting the last tab has no effect. The result is rebuilt from the cache alone,
     * with the current scope and weeks.
     */
    fun onFilterChanged(newFilters: Set<TopPinLeaveTabType?>) {

        val (weeks, currentFilters) = _uiState.value.common()

        val normalizedFilters = newFilters.filterNotNull().toSet()

        if (normalizedFilters == currentFilters) return

        val effectiveFilters =
            if (normalizedFilters.isEmpty()) currentFilters else normalizedFilters

        val filteredStats = filterBySelection(effectiveFilters)

        _uiState.value =
            if (filteredStats.isEmpty()) {
                TopPinDetailsUiState.Empty(scope, weeks, effectiveFilters)
            } else {
                TopPinDetailsUiState.Content(
                    filteredStats,
                    scope,
                    weeks,
                    effectiveFilters
                )
            }
    }
}
