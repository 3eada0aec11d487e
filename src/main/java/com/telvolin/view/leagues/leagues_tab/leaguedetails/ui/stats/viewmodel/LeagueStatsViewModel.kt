/*
 * Drives the league statistics screen through a single uiState flow. Each change handler first
 * reads the current scope, group and week list from that state. It then either starts a network
 * load or switches to the team and bowler comparison state. A load runs in one cancellable job: it
 * fetches the completed weeks, marks one as selected, and hands this view model to
 * loadAllStatsData, which calls the internal fetch methods. Each fetch builds a stats request,
 * awaits the Retrofit call and maps the body. Free users get sample chart data and are always
 * pinned to the first completed week.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.GameByGameStat
import com.telvolin.manager.network.model.GeneralStats
import com.telvolin.manager.network.model.LaneByLaneStat
import com.telvolin.manager.network.model.LeaguesWeek
import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.PlayerStatsGroup
import com.telvolin.manager.network.model.StatsMapper
import com.telvolin.manager.network.model.StatsResponseRaw
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.TeamStatsGroup
import com.telvolin.manager.network.model.mapGeneral
import com.telvolin.manager.network.model.mapPlayerStats
import com.telvolin.manager.network.model.mapTeamStats
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsEntityType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.awaitResponse

class LeagueStatsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository,
    private val authenticatorManager: AuthenticationManager_,
) : ViewModel() {

    /**
     * Starts as Loading, which extractCommonData reads as season scope, the ALL group and no
     * weeks, so the init load and any handler called before a load finishes see those defaults.
     */
    private val _uiState = MutableStateFlow<StatsUiState>(StatsUiState.Loading)
    val uiState: StateFlow<StatsUiState> = _uiState.asStateFlow()

    private val mapper = StatsMapper()
    /**
     * Holds the one running loadAllStats coroutine so that a newer load can cancel it before it
     * writes older results.
     */
    private var loadJob: Job? = null

    // --- Public Functions ---
    init {
        loadAllStats(scope = StatsScope.SEASON)
    }

    fun loadAllStats(
        scope: StatsScope,
        group: StatsGroup = StatsGroup.ALL,
        occurrencePublicId: String? = null,
        isRefreshing: Boolean = false
    ) {
        // Cancelling first keeps a slower, earlier load from overwriting the state of the load
        // that replaces it.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Set a loading state to show a spinner
            val (_, _, previousWeeks) = extractCommonData()

            // Keeps the week selector on screen during a refresh by re-marking the old weeks
            // against the requested id, so a null id leaves no week marked until the fresh list
            // arrives. A first load, or one with no weeks yet, shows the plain Loading state.
            _uiState.value = if (isRefreshing && previousWeeks.isNotEmpty()) {
                val updatedOldWeeks = previousWeeks.map { week ->
                    week.copy(isSelected = week.id == occurrencePublicId)
                }
                StatsUiState.Refreshing(
                    scope = scope,
                    group = group,
                    weeksForSelector = updatedOldWeeks,
                    isNotFreeUser()
                )
            } else StatsUiState.Loading

            try {
                val domainWeeks = getLeagueWeeks(occurrencePublicId)

                // coroutineScope waits for every child started inside loadAllStatsData and
                // rethrows the first failure here, so an API error in any fetch reaches the catch
                // below.
                coroutineScope {
                    loadAllStatsData(
                        viewModel = this@LeagueStatsViewModel,
                        scope = scope,
                        group = group,
                        domainWeeks = domainWeeks,
                        occurrencePublicId = occurrencePublicId
                    )
                }

            } catch (e: Exception) {
                // Cancellation caused by a newer load must propagate; catching it would let the
                // cancelled job post an Error over the new state.
                if (e is CancellationException) throw e
                // Reads the state set above, so a failed refresh keeps its scope, group and weeks,
                // while a failed first load falls back to SEASON, ALL and an empty list.
                val (currentScope, currentGroup, currentWeeks) = extractCommonData()
                _uiState.value = StatsUiState.Error(
                    e.message ?: "Unknown error",
                    currentScope,
                    currentGroup,
                    currentWeeks,
                    isNotFreeUser()
                )
            }
        }
    }

    fun onStatsScopeChanged(newScope: StatsScope) {
        val (currentScope, currentGroup, currentWeeks) = extractCommonData()

        // Re-selecting the active scope is a no-op, so no request is sent.
        if (newScope == currentScope) return

        // Special case for Team & Bowler comparison
        if (currentGroup == StatsGroup.TEAM_BOWLERS) {
            // The comparison view is set locally, so a scope change there makes no request.
            loadTeamBowlerComparisonStats(newScope, currentWeeks)
            return
        }

        // Season stats take no week, so the id is null. Weekly reuses the selected week; if none
        // is selected, getLeagueWeeks marks the last completed week for paid users.
        if (newScope == StatsScope.SEASON) {
            loadAllStats(newScope, currentGroup, null, true)
        } else {
            val firstWeeklyWeekId = currentWeeks.firstOrNull { it.isSelected }?.id
            loadAllStats(
                scope = StatsScope.WEEKLY,
                group = currentGroup,
                occurrencePublicId = firstWeeklyWeekId,
                isRefreshing = true
            )
        }
    }

    /**
     * Unlike the scope and week handlers, this does not skip a repeated choice, so picking ALL
     * again reloads the data.
     */
    fun onStatsGroupChanged(group: StatsGroup) {
        val (scope, _, weeks) = extractCommonData()

        if (group == StatsGroup.ALL) {
            val firstWeeklyWeekId = weeks.firstOrNull { it.isSelected }?.id
            loadAllStats(scope, StatsGroup.ALL, firstWeeklyWeekId, true)
        } else {
            loadTeamBowlerComparisonStats(scope, weeks)
        }
    }

    fun selectWeek(weekId: String) {
        val (scope, group, weeks) = extractCommonData()
        val currentSelectedWeekId = weeks.firstOrNull { it.isSelected }?.id
        // Tapping the already selected week does nothing.
        if (weekId == currentSelectedWeekId) return

        if (group == StatsGroup.TEAM_BOWLERS) {
            // The comparison path never calls getLeagueWeeks, so the new selection must be applied
            // to the list here.
            val newWeeks = weeks.map { it.copy(isSelected = it.id == weekId) }
            loadTeamBowlerComparisonStats(scope, newWeeks)
        } else {
            // Picking a week outside the comparison always switches to weekly scope and the ALL
            // group.
            loadAllStats(StatsScope.WEEKLY, StatsGroup.ALL, weekId, true)
        }
    }

    fun refreshStats() {
        val (scope, group, weeks) = extractCommonData()
        val selectedWeekId = weeks.firstOrNull { it.isSelected }?.id

        if (group == StatsGroup.TEAM_BOWLERS) {
            // Refreshing comparison, so reload it
            loadTeamBowlerComparisonStats(scope, weeks)
        } else {
            // Refreshing the main stats view
            loadAllStats(scope, group, selectedWeekId, true)
        }
    }

    /**
     * The week id is null when no week is marked, for example while Loading.
     */
    fun getCurrentStatsSelection(): Pair<StatsScope, String?> {
        val (scope, _, weeks) = extractCommonData()
        val selectedWeekId = weeks.firstOrNull { it.isSelected }?.id
        return (scope to selectedWeekId)
    }

    fun getStatsGroupSelection(): Pair<StatsGroup, String?> {
        val (_, group, weeks) = extractCommonData()
        val selectedWeekId = weeks.firstOrNull { it.isSelected }?.id
        return (group to selectedWeekId)
    }

    /**
     * Empty while the state is Loading.
     */
    fun getStatsWeeksAvailable() = extractCommonData().third

    // --- Helper functions ---
    private suspend fun fetchWeeks(): List<Week> {
        val weeksResult = weekRepository.getLeaguesWeeks(seasonId)

        // The repository error becomes an exception that loadAllStats turns into an Error state.
        if (weeksResult is Result.Error)
            throw IllegalStateException(weeksResult.error.toString())

        val now = DateTime.now()
        // Only completed weeks are kept, numbered from 1 after filtering: statuses completed,
        // pending, completed give weekIndex 1 and 2. DateTime.parse throws on a malformed time,
        // which also ends in an Error state.
        return (weeksResult as Result.Success<List<LeaguesWeek>>).data
            .filter { week -> week.status == "completed" }
            .mapIndexed { index, week ->
                val start = DateTime.parse(week.startTime)
                val end = DateTime.parse(week.endTime)
                // isCurrent is true only when now lies strictly between start and end.
                Week(
                    id = week.id,
                    weekIndex = index + 1,  // friendly number
                    startDate = start,
                    isSelected = false,
                    isCurrent = now.isAfter(start) && now.isBefore(end)
                )
            }
    }

    /**
     * With an id, only the week whose id matches is selected, and none if the id is absent.
     * Without one, the last week is selected: for three weeks and null, only the third is marked.
     * An empty list stays empty.
     */
    private fun updateWeekSelection(
        rawWeeks: List<Week>,
        occurrencePublicId: String?,
    ) = rawWeeks.mapIndexed { index, week ->
        week.copy(
            isSelected = if (occurrencePublicId != null) week.id == occurrencePublicId
            else index == rawWeeks.lastIndex
        )
    }

    /**
     * size is passed through unchanged: the general calls send null, pin leave sends 4, teams 2
     * and players 3.
     */
    private fun buildServiceCall(
        request: StatsRequest,
        size: Int?
    ): Call<StatsResponseRaw?> = leaguesService.getStats(
        leagueId = seasonId,
        type = request.type,
        scope = request.scope,
        metrics = request.metrics,
        occurrencePublicId = request.occurrencePublicId,
        size = size
    )

    fun isNotFreeUser() = authenticatorManager.currentUser.isNotFreeUser()

    /**
     * For paid users an unsuccessful response passes null into mapGeneral, and the exception is
     * thrown only if mapGeneral yields null. Free users never reach the network and get fixed
     * sample data instead.
     */
    internal suspend fun getChartData(
        statsScope: StatsScope,
        occurrencePublicId: String?
    ): GeneralStats = if (isNotFreeUser()) {
        buildStatsRequest(
            requestType = RequestType.GENERAL_CHARTS,
            metrics = StatsEntityType.GENERAL.value,
            scope = statsScope.toString(),
            occurrencePublicId = occurrencePublicId
        ).let { request ->
            buildServiceCall(request, null).awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.body().mapGeneral()
    } else {
        // Frame-by-frame and pin-leave data stay empty; only the averages are filled with samples.
        GeneralStats(
            frameByFrameData = emptyMap(),
            gameByGameData = fakeGameByGameStats(),
            laneByLaneData = fakeLaneByLaneStats(),
            frameByFrameAverage = fakeFrameByFrameStats(),
            pinLeaveData = emptyList(),
        )
    } ?: throw IllegalStateException("API error.")

    /**
     * Three sample games numbered 1 to 3 in list order.
     */
    private fun fakeGameByGameStats() =
        listOf(135.0, 225.1, 178.0).mapIndexed { index, average ->
            GameByGameStat(
                game = index + 1,
                average = average
            )
        }

    private fun fakeLaneByLaneStats(): List<LaneByLaneStat> {
        val lanes = listOf(
            "1-2", "3-4", "5-6",
            "7-8", "9-10", "11-12",
            "13-14", "15-16", "17-18",
            "19-20", "21-22", "23-24",
            "25-26", "27-28"
        )

        val averages = listOf(
            136.0, 145.0, 154.0,
            200.1, 146.0, 166.0,
            153.0, 155.0, 181.0,
            144.0, 201.0, 159.0,
            144.0, 198.0,
        )

        // Lanes and averages are paired by index, so both lists must stay the same length,
        // currently 14 entries.
        return lanes.indices.map { index ->
            LaneByLaneStat(
                lanes = lanes[index],
                average = averages[index],
            )
        }
    }

    /**
     * The ten values fill the ten constructor arguments in frame order.
     */
    private fun fakeFrameByFrameStats(): FrameByFrameStatRaw {
        val averages = listOf(
            13.0, 17.2, 17.6, 17.1, 19.75, 21.6, 21.5, 18.9, 17.4, 18.6
        )

        return FrameByFrameStatRaw(
            averages[0], averages[1], averages[2], averages[3], averages[4],
            averages[5], averages[6], averages[7], averages[8], averages[9]
        )
    }

    /**
     * Season scope takes no week id.
     */
    internal suspend fun getGeneralSeasonStats(): GeneralStats {
        return buildStatsRequest(
            requestType = RequestType.GENERAL_STATS,
            metrics = StatsEntityType.GENERAL.value,
            scope = StatsScope.SEASON.toString(),
            occurrencePublicId = null
        ).let { request ->
            buildServiceCall(request, null)
                .awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.body().mapGeneral() ?: throw IllegalStateException("API error.")
    }

    /**
     * An empty week id is sent as null instead of as an empty string.
     */
    internal suspend fun getGeneralWeeklyStats(selectedWeek: Week): GeneralStats {
        return buildStatsRequest(
            requestType = RequestType.GENERAL_STATS,
            metrics = StatsEntityType.GENERAL.value,
            scope = StatsScope.WEEKLY.toString(),
            occurrencePublicId = selectedWeek.id.ifEmpty { null }
        ).let { request ->
            buildServiceCall(request, null)
                .awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.body().mapGeneral() ?: throw IllegalStateException("API error.")
    }

    /**
     * Shares the request builder with the other general calls, but sends size 4.
     */
    internal suspend fun getGeneralPinLeave(scope: StatsScope, occurrencePublicId: String?): GeneralStats =
        buildStatsRequest(
            requestType = RequestType.GENERAL_PIN_LEAVE,
            metrics = StatsEntityType.GENERAL.value,
            scope = scope.toString(),
            occurrencePublicId = occurrencePublicId
        ).let { request ->
            buildServiceCall(request, 4)
                .awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.body().mapGeneral() ?: throw IllegalStateException("API error.")

    /**
     * The coroutineScope makes this call return only after all work launched inside
     * fullGeneralStatsData has finished.
     */
    internal suspend fun getFullGeneralStatsData(
        scope: StatsScope,
        occurrencePublicId: String?,
        finalWeeks: List<Week>
    ): FullGeneralData = coroutineScope { fullGeneralStatsData(finalWeeks, scope, occurrencePublicId) }

    /**
     * Unlike the general calls, an unsuccessful response skips mapping and throws at once. A
     * successful body is converted by StatsMapper into TeamStat entries, which mapTeamStats then
     * groups.
     */
    internal suspend fun getTeamsData(scope: StatsScope, occurrencePublicId: String?): TeamStatsGroup =
        buildStatsRequest(
            requestType = RequestType.TEAM,
            metrics = StatsEntityType.TEAM.value,
            scope = scope.toString(),
            occurrencePublicId = occurrencePublicId
        ).let { request ->
            buildServiceCall(request, 2)
                .awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.run { body().let { mapper.map(it, TeamStat::class.java) }.mapTeamStats() }
            ?: throw IllegalStateException("API error.")

    /**
     * Same flow as getTeamsData, but with the player metrics, size 3 and mapPlayerStats.
     */
    internal suspend fun getPlayersData(scope: StatsScope, occurrencePublicId: String?): PlayerStatsGroup =
        buildStatsRequest(
            requestType = RequestType.PLAYER,
            metrics = StatsEntityType.PLAYER.value,
            scope = scope.toString(),
            occurrencePublicId = occurrencePublicId
        ).let { request ->
            buildServiceCall(request, 3)
                .awaitResponse()
        }.takeIf { callResult ->
            callResult.isSuccessful
        }?.run { body().let { mapper.map(it, PlayerStat::class.java) }.mapPlayerStats() }
            ?: throw IllegalStateException("API error.")

    /**
     * Free users ignore the requested id and always get the first completed week selected. Paid
     * users get the requested week, or the last week when the id is null.
     */
    private suspend fun getLeagueWeeks(occurrencePublicId: String?): List<Week> {
        val weeks = fetchWeeks()
        val finalWeeks = updateWeekSelection(
            rawWeeks = weeks,
            occurrencePublicId = if (isNotFreeUser()) occurrencePublicId
            else weeks.firstOrNull()?.id
        )
        return finalWeeks
    }

    /**
     * Single source for the current selection: every handler reads from here, so the state must be
     * updated before a handler relies on it.
     */
    private fun extractCommonData(): Triple<StatsScope, StatsGroup, List<Week>> =
        when (val state = uiState.value) {
            is StatsUiState.StateBase -> Triple(
                state.scope,
                state.group,
                state.weeksForSelector
            )

            StatsUiState.Loading ->
                Triple(StatsScope.SEASON, StatsGroup.ALL, emptyList())
        }

    // Manage stats for teams & bowlers
    private fun loadTeamBowlerComparisonStats(
        scope: StatsScope,
        weeks: List<Week>,
    ) {
        // Switches to the comparison state directly, with an empty FullGeneralData and no request,
        // keeping the given scope and weeks.
        _uiState.value = StatsUiState.SuccessComparison(
            scope = scope,
            group = StatsGroup.TEAM_BOWLERS,
            weeksForSelector = weeks,
            isPaid = isNotFreeUser(),
            comparisonData = FullGeneralData()
        )
    }
}
