/*
 * Loads frame-by-frame, game-by-game or lane-by-lane stats for one season and publishes them as
 * Loading, Success or Error states on uiState. Every load goes through loadAllStats, which shows
 * Loading, fetches the completed weeks, and then calls either the general stats endpoint or the
 * comparison endpoint and maps the response into chart data and value rows. The left and right
 * compare picks are kept in private fields, and the selected week is kept inside the current UI
 * state, where getWeekSelected and extractCommonData read it back. One-off sheet open and close
 * signals go out on events, and a per-type rotation-hint flag is stored in SharedPreferences.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.CompareResponseRaw
import com.telvolin.manager.network.model.StatMetric
import com.telvolin.manager.network.model.StatsResponseRaw
import com.telvolin.manager.network.model.mapComparison
import com.telvolin.manager.network.model.mapGeneral
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.SearchType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsEntityType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.joda.time.DateTime

import retrofit2.Response
import retrofit2.awaitResponse

class FrameLaneGameDetailsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val details: FrameLaneGameDetailsModel,
    private val weekRepository: LeaguesWeeksRepository,
    private val prefs: SharedPreferences,
) : ViewModel() {

    /**
     * The current compare picks for each side. An empty id is treated as nothing chosen, and
     * "field.general.stats.id" marks an explicit general-stats choice.
     */
    private var rightSelection: TeamBowlerData = TeamBowlerData.default()
    private var leftSelection: TeamBowlerData = TeamBowlerData.default()
    /**
     * Prefix for the rotation-hint flag. It is always suffixed with "_" and the type name, for
     * example "rotation_shown_LANEBYLANE", so each FrameLaneGameType keeps its own flag.
     */
    private val KEY_ROTATION_SHOWN = "rotation_shown"
    /**
     * Holds the running load so that a new loadAllStats can cancel it, which leaves only the
     * latest request able to write state.
     */
    private var loadJob: Job? = null

    /**
     * This starting value only lasts until the first loadAllStats, which replaces it with a
     * Loading state that carries details.type.
     */
    private val _uiState =
        MutableStateFlow<FrameGameLaneUIState>(FrameGameLaneUIState.Loading(emptyList(), FrameLaneGameType.FRAMEBYFRAME, null))
    val uiState: StateFlow<FrameGameLaneUIState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val _events = MutableSharedFlow<FrameLaneGameEvent>()
    val events: SharedFlow<FrameLaneGameEvent> = _events.asSharedFlow()

    /** Call when user dismisses the rotate suggestion (persists for this type). */
    fun dismissRotationSuggestion() {
        // Writing false makes shouldShowRotationSuggest return false for this type from now on; a
        // flag that has never been stored reads as true.
        prefs.edit { putBoolean(KEY_ROTATION_SHOWN + "_" + details.type.name, false) }
        // If the screen is not showing Success, only the preference is saved, and the next Success
        // picks it up.
        val current = uiState.value as? FrameGameLaneUIState.Success ?: return
        _uiState.value = current.copy(shouldSuggestRotation = false)
    }

    /**
     * If a past week is selected in the state, that week is reloaded. Otherwise SEASON scope loads
     * with no occurrence id, and any other scope uses details.occurrencePublicId. An empty
     * right-side id counts as a first load, which uses the general endpoint.
     */
    fun initialize() {
        val weekSelected = getWeekSelected()
        if (weekSelected != null) {
            onWeekSelected(weekSelected)
            return
        }
        loadAllStats(
            occurrencePublicId = details.scope.takeIf { it != StatsScope.SEASON }?.let { details.occurrencePublicId },
            isStarting = rightSelection.id.isEmpty()
        )
    }

    private fun loadAllStats(
        occurrencePublicId: String? = null,
        isStarting: Boolean = false
    ) {
        // The weeks are taken from the current state so the selector stays filled while loading.
        // The var is later replaced by the freshly fetched list.
        var (finalWeeks, _, _) = extractCommonData()
        _uiState.value = FrameGameLaneUIState.Loading(finalWeeks, details.type, CompareSelectionData(leftSelection, rightSelection))

        // Cancels any earlier load before launching, so two responses can never race to set
        // uiState.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val weeks = fetchWeeks()
                finalWeeks = selectWeek(weeks, occurrencePublicId)
                // Lane-by-lane always uses the general endpoint, and so does a first load. Every
                // other case asks for a comparison of the left and right picks.
                if (isStarting || details.type == FrameLaneGameType.LANEBYLANE) {
                    val response = fetchGeneralData(occurrencePublicId = occurrencePublicId)
                    processGeneralStatsResponse(response, finalWeeks)
                } else {
                    val response = fetchComparisonData(occurrencePublicId = occurrencePublicId)
                    // A non-2xx response becomes an Error state that keeps the fetched weeks and
                    // has no compare selection.
                    if (!response.isSuccessful) {
                        onFailedResponse(finalWeeks)
                        return@launch
                    }
                    val stats = response.body().mapComparison()
                    // Only frame and game rows are built here, and lane rows keep CompareValues'
                    // default.
                    val frameByGameState = ChartDataModel(stats)
                    val compareCommonState = CompareValues(
                        frameByFrameValuesState = stats.frameByFrame?.toValueRows() ?: emptyList(),
                        gameByGameValuesState = stats.gameByGame?.games?.toValueRows() ?: emptyList()
                    )
                    val showRotationSuggest = shouldShowRotationSuggest()
                    _uiState.value =
                        FrameGameLaneUIState.Success(
                            finalWeeks, details.type,
                            CompareSelectionData(leftSelection, rightSelection),
                            frameByGameState,
                            compareCommonState,shouldSuggestRotation = showRotationSuggest
                        )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a job cancelled by a newer load does not
                // overwrite its state with an Error.
                if (e is CancellationException) throw e
                // A CompareError becomes the message key "compare.item.required". Other exceptions
                // pass their message through, and a null message falls back to "Unknown error".
                val errorMessage = when( e) {
                    is CompareError -> "compare.item.required"
                    else -> e.message
                }
                // This reads the Loading state set above, so the weeks shown are the pre-fetch
                // list, not the newly fetched one.
                val (weeks, type, selection) = extractCommonData()
                _uiState.value = FrameGameLaneUIState.Error(weeks, type, selection, errorMessage ?: "Unknown error")
            }
        }

    }

    /**
     * Maps a general-endpoint response into the same Success shape as the comparison path, adding
     * lane rows.
     */
    private fun processGeneralStatsResponse(response: Response<StatsResponseRaw>, finalWeeks: List<Week>) {
        if (!response.isSuccessful) {
            onFailedResponse(finalWeeks)
            return
        }
        val generalStats = response.body().mapGeneral()
        val frameByGameState = ChartDataModel(
            FrameGameLaneStats(
                gameByGame = generalStats.gameByGame,
                laneByLane = generalStats.laneByLane,
                frameByFrame = generalStats.frameByFrame
            )
        )


        val laneByLaneValuesState = generalStats.laneByLane.toLaneValueRows()
        val frameByFrameValuesState = generalStats.frameByFrame?.toValueRows() ?: emptyList()
        // Game rows here use toCmpValueRows, while the comparison path uses games.toValueRows.
        val gameByGameValuesState = generalStats.gameByGame.toCmpValueRows()
        val compareCommonState =
            CompareValues(
                frameByFrameValuesState = frameByFrameValuesState,
                gameByGameValuesState = gameByGameValuesState,
                laneByLaneValuesState = laneByLaneValuesState
            )
        val shouldSuggestRotation = shouldShowRotationSuggest()
        _uiState.value =
            FrameGameLaneUIState.Success(
                finalWeeks, details.type, CompareSelectionData(leftSelection, rightSelection),
                frameByGameState,
                compareCommonState, shouldSuggestRotation = shouldSuggestRotation
            )
    }

    /**
     * Defaults to true, so the hint shows until dismissRotationSuggestion stores false for this
     * type.
     */
    private fun shouldShowRotationSuggest(): Boolean {
        val rotationSuggest =
            prefs.getBoolean(
                KEY_ROTATION_SHOWN + "_" + details.type.name,
                true
            )
        return rotationSuggest
    }

    /**
     * The compare selection is dropped (null) in this Error state.
     */
    private fun onFailedResponse(finalWeeks: List<Week>) {
        _uiState.value = FrameGameLaneUIState.Error(finalWeeks, details.type, null, "Failed to load stats")
    }


    private suspend fun fetchGeneralData(
        occurrencePublicId: String? = null,
    ): Response<StatsResponseRaw> {
        // This when is exhaustive over FrameLaneGameType, so a new type needs a matching metric
        // key here and in fetchComparisonData.
        val metric = when (details.type) {
            FrameLaneGameType.LANEBYLANE -> StatMetric.LANE_BY_LANE.key
            FrameLaneGameType.GAMEBYGAME -> StatMetric.GAME_BY_GAME.key
            FrameLaneGameType.FRAMEBYFRAME -> StatMetric.FRAME_BY_FRAME.key
        }

        // SEASON scope with a week id is sent as WEEKLY. Any other scope, or a null or empty id,
        // leaves details.scope unchanged.
        val scope =
            if (details.scope == StatsScope.SEASON && !occurrencePublicId.isNullOrEmpty()) StatsScope.WEEKLY else details.scope
        val request =
            StatsRequest(
                StatsEntityType.GENERAL.value,
                scope.toString(),
                listOf(metric),
                occurrencePublicId
            )
        // The call is awaited at once, so this suspends until the HTTP response arrives. IO
        // exceptions from awaitResponse reach the catch in loadAllStats.
        return coroutineScope {
            async { buildGeneralServiceCall(request, null).awaitResponse() }.await()
        }

    }

    private suspend fun fetchComparisonData(
        occurrencePublicId: String? = null
    ): Response<CompareResponseRaw> {
        val metric = when (details.type) {
            FrameLaneGameType.LANEBYLANE -> StatMetric.LANE_BY_LANE.key
            FrameLaneGameType.GAMEBYGAME -> StatMetric.GAME_BY_GAME.key
            FrameLaneGameType.FRAMEBYFRAME -> StatMetric.FRAME_BY_FRAME.key
        }
        // The compare params may be null, and then the request goes out without a compare map.
        val request =
            buildComparisonStatsRequest(
                StatsEntityType.GENERAL, metric,
                occurrencePublicId,
                buildCompareParams(leftSelection, rightSelection)
            )

        return coroutineScope {
            val statsDeferred = async { buildComparisonServiceCall(request, null).awaitResponse() }
            statsDeferred.await()
        }

    }

    /**
     * The single branch covers every UI state, so each state carries weeks, type and selection.
     */
    private fun extractCommonData(): Triple<List<Week>, FrameLaneGameType, CompareSelectionData?> {
        return when (val state = uiState.value) {
            is FrameGameLaneUIState.FrameGameLaneStateBase -> Triple(
                state.weeksForSelector,
                state.type,
                state.compareSelection
            )

        }
    }

    /**
     * Returns null whenever the right pick is default, since the two checks below cover both
     * default and non-default left. When it does not return null, each side's type comes from its
     * SearchType. For example, a left Team "t1" and a right Player "p1" give (TEAM.value, "t1",
     * PLAYER.value, "p1").
     */
    private fun buildCompareParams(
        leftSelectionData: TeamBowlerData?,
        rightSelectionData: TeamBowlerData?
    ): FrameGameLaneCompareParams? {
        // Both selections default — no comparison
        if (leftSelectionData?.defaultValue == true && rightSelectionData?.defaultValue == true) return null
        // Default right with non-default left — no comparison
        if (leftSelectionData?.defaultValue == false && rightSelectionData?.defaultValue == true) return null
        val leftTypeStr = when (leftSelectionData?.type) {
            SearchType.Player -> StatsEntityType.PLAYER.value
            SearchType.Team -> StatsEntityType.TEAM.value
            else -> StatsEntityType.GENERAL.value
        }
        val rightTypeStr = when (rightSelectionData?.type) {
            SearchType.Player -> StatsEntityType.PLAYER.value
            SearchType.Team -> StatsEntityType.TEAM.value
            else -> StatsEntityType.GENERAL.value
        }
        // For GENERAL entities, id is "field.general.stats.id" — send null publicId
        val leftId = if (leftSelectionData?.id != "field.general.stats.id") leftSelectionData?.id?.takeIf { it.isNotEmpty() } else null
        val rightId = if (rightSelectionData?.id != "field.general.stats.id") rightSelectionData?.id?.takeIf { it.isNotEmpty() } else null
        // This is checked only after the type strings are computed, and two null picks yield no
        // params.
        if (leftSelectionData == null && rightSelectionData == null) return null
        return FrameGameLaneCompareParams(leftTypeStr, leftId, rightTypeStr, rightId)

    }

    /**
     * The limit is passed straight through, and every caller in this class passes null.
     */
    private fun buildGeneralServiceCall(request: StatsRequest, limit: Int?) = leaguesService.getStats(
        details.seasonId,
        request.type,
        request.scope,
        request.metrics,
        request.occurrencePublicId,
        limit
    )

    /**
     * Reads each side's type and publicId from the compare map built by
     * buildComparisonStatsRequest. When compare is null, all four arguments are null.
     */
    private fun buildComparisonServiceCall(request: StatsRequest, limit: Int?) = leaguesService.getComparingStats(
        details.seasonId,
        request.type,
        request.scope,
        request.metrics,
        request.occurrencePublicId,
        limit,
        leftType = request.compare?.get("left")?.get("type"),
        leftPublicId = request.compare?.get("left")?.get("publicId"),
        rightType = request.compare?.get("right")?.get("type"),
        rightPublicId = request.compare?.get("right")?.get("publicId")
    )

    /**
     * Keeps only weeks whose status is "completed" and numbers them from 1 in repository order. A
     * week counts as current when now falls within its start and end, both ends included. A
     * repository error, or a date that fails to parse, throws, and loadAllStats turns that into an
     * Error state.
     */
    private suspend fun fetchWeeks(): List<Week> =
        when (val r = weekRepository.getLeaguesWeeks(details.seasonId)) {
            is Result.Success -> {
                val today = DateTime.now()
                r.data.filter { week ->
                    week.status == "completed"
                }.mapIndexed { i, dto ->
                    val start = DateTime.parse(dto.startTime)
                    val end = DateTime.parse(dto.endTime)
                    Week(
                        id = dto.id,
                        position = i + 1,
                        startDate = start,
                        isSelected = false,
                        isCurrentWeek = !today.isBefore(start) && !today.isAfter(end)
                    )
                }
            }

            is Result.Error -> throw IllegalStateException(r.error.toString())
        }

    /**
     * Prepends an "all weeks" entry with an empty id and position 0. It is selected only when
     * occId is null; otherwise the week whose id matches occId is selected.
     */
    private fun selectWeek(weeks: List<Week>, occId: String?): List<Week> {
        val now = DateTime.now()
        val all = Week("", 0, now, occId == null, true, true)
        return listOf(all) + weeks.map { it.copy(isSelected = occId != null && it.id == occId) }
    }

    /**
     * An empty id means the "all weeks" entry and loads with no occurrence id. The call counts as
     * a first load only when both picks are still default.
     */
    fun onWeekSelected(weekId: String) {
        val occPublicId = weekId.takeIf { it.isNotEmpty() }
        val isStarting = leftSelection.defaultValue && rightSelection.defaultValue
        _uiState.update { state ->
            if (state is FrameGameLaneUIState.FrameGameLaneStateBase) {
                // Marks the chosen week before loading, so the Loading state in loadAllStats
                // copies the new selection.
                val updated = state.weeksForSelector.map { it.copy(isSelected = it.id == weekId) }
                state.withUpdatedWeeks(updated)
            } else {
                state
            }
        }

        loadAllStats(occurrencePublicId = occPublicId, isStarting = isStarting)
    }

    /**
     * Returns the selected week's id. It returns null when nothing is selected or when the
     * selected entry is flagged as current, and callers then load without an occurrence id.
     */
    fun getWeekSelected(): String? {
        val weekIsSelected = (_uiState.value as? FrameGameLaneUIState.FrameGameLaneStateBase)
            ?.weeksForSelector
            ?.firstOrNull { it.isSelected }
        if (weekIsSelected?.isCurrentWeek == true) {
            return null
        }
        return weekIsSelected?.id
    }

    // Compare-sheet flow
    fun onCompareItemSelected(itemSelected: TeamBowlerData?, comparisonSelection: CompareSelection?) {
        onCloseComparison()

        when (comparisonSelection) {
            CompareSelection.LEFT -> {
                val isSelectedSameAsBefore = leftSelection.id == itemSelected?.id
                val isDefaultWithNoSelection = leftSelection.id == "field.general.stats.id" && itemSelected == null
                val isEmptySelectionWithNoItem = leftSelection.id.isEmpty() && itemSelected == null
                // A repeat of the same id, or clearing a side that is already general or empty,
                // returns without reloading.
                if (isSelectedSameAsBefore || isDefaultWithNoSelection || isEmptySelectionWithNoItem) return

                leftSelection = itemSelected ?: TeamBowlerData.default().copy(id = "field.general.stats.id", defaultValue = false)
                // A left pick made while the right side is still empty shows the
                // "compare.item.required" Error and skips the load. If the state has no selection,
                // the new left pick is not shown in it.
                if (itemSelected != null && rightSelection.id.isEmpty()) {
                    val (weeks, type, selection) = extractCommonData()
                    _uiState.value = FrameGameLaneUIState.Error(
                        weeks = weeks,
                        type = type,
                        compareSelection = selection?.copy(left = leftSelection),
                        errorMessage = "compare.item.required"
                    )
                    return
                }
            }

            CompareSelection.RIGHT -> {
                val isSelectedSameAsBefore = rightSelection.id == itemSelected?.id
                val isDefaultWithNoSelection = rightSelection.id == "field.general.stats.id" && itemSelected == null
                // Unlike the left side, an empty right side with a null item still continues to
                // the general marker and reloads.
                if (isSelectedSameAsBefore || isDefaultWithNoSelection) return
                rightSelection = itemSelected ?: TeamBowlerData.default().copy(id = "field.general.stats.id", defaultValue = false)
            }

            null -> return
        }
        // No isStarting is passed, so this uses the comparison endpoint unless the type is
        // lane-by-lane.
        loadAllStats(occurrencePublicId = getWeekSelected())
    }

    /**
     * The scope is WEEKLY when the occurrence id is non-empty and SEASON otherwise, and the id is
     * sent only with WEEKLY. A compare map is attached when both sides are GENERAL, or when
     * entityType is GENERAL and either side has both a type and an id. For example, with GENERAL,
     * a left (TEAM, "t1") and a right (PLAYER, null) still get a compare map, and its right
     * publicId is null.
     */
    fun buildComparisonStatsRequest(
        entityType: StatsEntityType,
        metric: String,
        occurrencePublicId: String?,
        compare: FrameGameLaneCompareParams? = null
    ): StatsRequest {
        val statsScope = when {
            !occurrencePublicId.isNullOrEmpty() -> StatsScope.WEEKLY.value
            else -> StatsScope.SEASON.value
        }

        val shouldHaveCompare =
            (compare != null && compare.leftType == StatsEntityType.GENERAL.value && compare.rightType == StatsEntityType.GENERAL.value)
                    || (
                    entityType.value == StatsEntityType.GENERAL.value && compare != null && (
                            (compare.leftType != null && compare.leftPublicId != null)
                                    || (compare.rightType != null && compare.rightPublicId != null)
                            )
                    )

        val baseRequest = StatsRequest(
            type = entityType.value,
            scope = statsScope,
            metrics = listOf(metric),
            occurrencePublicId = if (statsScope == StatsScope.WEEKLY.value) occurrencePublicId else null
        )
        if (!shouldHaveCompare) return baseRequest

        // The keys "left" and "right", each holding "type" and "publicId", must match what
        // buildComparisonServiceCall reads.
        return baseRequest.copy(
            compare = mapOf(
                "left" to mapOf(
                    "type" to compare?.leftType,
                    "publicId" to compare?.leftPublicId
                ),
                "right" to mapOf(
                    "type" to compare?.rightType,
                    "publicId" to compare?.rightPublicId
                )
            )
        )
    }

    /**
     * Reloads the selected week, or the whole season when getWeekSelected returns null, and
     * follows the same endpoint choice as a compare pick.
     */
    fun refreshStats() {
        loadAllStats(occurrencePublicId = getWeekSelected())
    }

    fun onOpenComparison(selection: CompareSelection) {
        // The emit runs in viewModelScope because emit suspends. It is lost if no collector is
        // active.
        viewModelScope.launch { _events.emit(FrameLaneGameEvent.OpenComparisonSheet(selection)) }
    }

    fun onCloseComparison() {
        viewModelScope.launch { _events.emit(FrameLaneGameEvent.CloseComparisonSheet) }
    }
}
