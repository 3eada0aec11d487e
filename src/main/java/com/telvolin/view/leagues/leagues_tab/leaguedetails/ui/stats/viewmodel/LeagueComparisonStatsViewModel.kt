package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.CompareResponseRaw
import com.telvolin.manager.network.model.StatMetric
import com.telvolin.manager.network.model.StatsResponseRaw
import com.telvolin.manager.network.model.mapGeneralStats
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.SearchType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareError
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareSelectionData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameGameLaneCompareParams
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsEntityType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

class LeagueComparisonStatsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : ViewModel() {


    /**
     * Starts in SEASON scope with both sides at their defaults until initialize supplies a detail.
     */
    private var scope: StatsScope = StatsScope.SEASON
    private var occurrencePublicId: String? = null
    private var rightSelection = TeamBowlerData.default()
    private var leftSelection = TeamBowlerData.default()
    private var loadJob: Job? = null

    private val _uiState: MutableStateFlow<StatsComparisonUIState> =
        MutableStateFlow(StatsComparisonUIState.Loading(null))
    val uiState: StateFlow<StatsComparisonUIState> = _uiState.asStateFlow()
    fun initialize(detail: StatsComparisonDetailsModel) {
        scope = detail.scope
        occurrencePublicId = detail.occurrencePublicId
        // In season scope the stored week id is not sent. The general endpoint is used only while
        // both sides are still defaults.
        loadAllStats(
            occurrencePublicId = if (scope == StatsScope.SEASON) null else occurrencePublicId,
            isStarting = leftSelection.defaultValue && rightSelection.defaultValue
        )
    }

    private fun loadAllStats(
        occurrencePublicId: String? = null,
        isStarting: Boolean = false
    ) {
        // Store constant values for the scope of this function
        val currentOccurrencePublicId = occurrencePublicId

        // Loading is set before the coroutine starts and carries the current selections. That way
        // the error path can recover them through extractCommonData.
        _uiState.value = StatsComparisonUIState.Loading(
            CompareSelectionData(
                leftSelection,
                rightSelection
            )
        )
        // Launch a coroutine to perform operations asynchronously
        // viewModelScope is tied to the lifecycle of the ViewModel,
        // so the coroutine will be cancelled if the ViewModel is cleared.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Decide which type of data to fetch based on the 'isStarting' flag.
                if (isStarting) {
                    val comparisonStatsResponse = fetchGeneralData(
                        occurrencePublicId = currentOccurrencePublicId
                    )
                    processGeneralStatsResponse(comparisonStatsResponse)
                } else {
                    // Fetch comparison stats if not the initial load.
                    val comparisonStatsResponse =
                        fetchComparisonData(occurrencePublicId = currentOccurrencePublicId)

                    // An unsuccessful HTTP response goes to the error state without selection
                    // data. Thrown exceptions keep it.
                    if (!comparisonStatsResponse.isSuccessful) {
                        // Update UI state to show an error message.
                        onFailedResponse()
                        return@launch
                    }
                    // Map the successful response body to domain stats.
                    val compareStats = mapGeneralStats(comparisonStatsResponse.body())
                    // Get common data to include in the UI state.
                    _uiState.value = StatsComparisonUIState.Success(
                        CompareSelectionData(
                            leftSelection,
                            rightSelection
                        ),
                        compareStats
                    )
                }
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                // CompareError maps to the same message key used when only one side is picked. Any
                // other exception uses its message, which may be null.
                val errorMessageKey = if (exception is CompareError) {
                    "compare.item.required"
                } else {
                    exception.message
                }
                // Retrieve common data for the error state.
                val commonDataForErrorState: CompareSelectionData? = extractCommonData()

                // Update the UI state to Error with the retrieved message and common data.
                _uiState.value = StatsComparisonUIState.Error(
                    commonDataForErrorState,
                    errorMessageKey ?: "Unknown error",
                )
            }
        }
    }

    /**
     * Processes a general statistics response.
     * Reports a failed response, otherwise updates the UI state to success.
     */
    private fun processGeneralStatsResponse(
        comparisonStatsResponse: Response<StatsResponseRaw>
    ) {
        if (!comparisonStatsResponse.isSuccessful) {
            // Update UI state to show an error message.
            onFailedResponse()
            return
        }
        // Map the successful response body to domain stats.
        val compareStats =
            mapGeneralStats(comparisonStatsResponse.body())
        _uiState.value = StatsComparisonUIState.Success(
            CompareSelectionData(
                leftSelection,
                rightSelection
            ),
            compareStats
        )
    }

    /**
     * The selection data is null here, so the error state does not carry the left/right picks.
     */
    private fun onFailedResponse() {
        _uiState.value = StatsComparisonUIState.Error(
            null,
            errorMessage = "Failed to load stats",
        )
    }

    /**
     * Suspending function to fetch general statistics data.
     * It awaits the general stats API call.
     */
    private suspend fun fetchGeneralData(
        occurrencePublicId: String?,
    ): Response<StatsResponseRaw> {

        // A SEASON scope that still carries a week id is sent as WEEKLY. Otherwise the week filter
        // would go with a season-wide scope.
        val scopeis = if (scope == StatsScope.SEASON && !occurrencePublicId.isNullOrEmpty()) StatsScope.WEEKLY else scope
        // Build the request for general stats.
        val statsRequest = buildStatsRequest(
            type = RequestType.GENERAL_STATS,
            scope = scopeis.toString(),
            entityType = StatsEntityType.GENERAL.value,
            occurrencePublicId = occurrencePublicId
        )
        // Calls the asynchronous service.
        return coroutineScope {
            // Launch the general stats call asynchronously.
            val comparisonStatsDeferred = async {
                // Awaits the response.
                buildGeneralServiceCall(statsRequest, null)
                    .awaitResponse()
            }

            // Return the general stats response.
            return@coroutineScope comparisonStatsDeferred.await()
        }
    }

    /**
     * Suspending function to fetch comparison statistics data.
     * It awaits the comparison stats API call.
     */
    private suspend fun fetchComparisonData(
        occurrencePublicId: String?,
    ): Response<CompareResponseRaw> {

        // Build the comparison stats request based on selected entities.
        val comparisonStatsRequest = buildComparisonStatsRequest(
            entityType = StatsEntityType.GENERAL,
            occurrencePublicId = occurrencePublicId,
            compare = buildCompareParams(
                leftSelection,
                rightSelection
            )
        )


        // Awaits the response.
        return coroutineScope {
            // Launch comparison stats call asynchronously.
            val comparisonStatsDeferred = async {
                buildComparisonServiceCall(comparisonStatsRequest, null)
                    .awaitResponse()
            }

            // Awaits the response.
            return@coroutineScope comparisonStatsDeferred.await()
        }


    }

    /**
     * Helper to extract common data from the current UI state.
     */
    private fun extractCommonData(): CompareSelectionData? {
        // Every UI state extends the base type, so this single branch covers them all.
        return when (val currentState = uiState.value) {
            is StatsComparisonUIState.StatsComparisonStateBase -> currentState.compareSelection
        }
    }

    private fun buildCompareParams(
        leftSelection: TeamBowlerData?,
        rightSelection: TeamBowlerData?
    ): FrameGameLaneCompareParams? {
        // If both left and right selections are defaults (no specific entity selected)
        if (
            leftSelection?.defaultValue == true && rightSelection?.defaultValue == true
        ) {
            // Parameters are only built once the right side is no longer a default. Both defaults,
            // or a specific left with a default right, give null and a request without a compare
            // block.
            return null
        }
        // If left selection is specific and right is a default
        else if (
            leftSelection?.defaultValue == false && rightSelection?.defaultValue == true
        ) {
            return null
        }
        // Determine left type based on SearchType
        val leftType = when (leftSelection?.type) {
            // Any type other than Player or Team, including null, is sent as the general entity
            // type.
            SearchType.Player -> StatsEntityType.PLAYER.value
            SearchType.Team -> StatsEntityType.TEAM.value
            else -> StatsEntityType.GENERAL.value
        }

        // Determine right type based on SearchType
        val rightType = when (rightSelection?.type) {
            SearchType.Player -> StatsEntityType.PLAYER.value
            SearchType.Team -> StatsEntityType.TEAM.value
            else -> StatsEntityType.GENERAL.value
        }

        // If both are null, return no params
        if (leftSelection == null && rightSelection == null) {
            return null
        }

        // Otherwise, build with the provided selections
        return FrameGameLaneCompareParams(
            leftType = leftType,
            leftPublicId = if (leftSelection?.id != "field.general.stats.id" && !leftSelection?.id.isNullOrEmpty()) leftSelection?.id else null,
            rightType = rightType,
            rightPublicId = if (rightSelection?.id != "field.general.stats.id" && !rightSelection?.id.isNullOrEmpty()) rightSelection?.id else null
        )
    }

    /**
     * The limit is passed through unchanged; every call here passes null.
     */
    private fun buildGeneralServiceCall(statsRequest: StatsRequest, limit: Int?): Call<StatsResponseRaw> =
        leaguesService.getStats(
            seasonId = seasonId,
            type = statsRequest.type,
            scope = statsRequest.scope,
            metrics = statsRequest.metrics,
            occurrencePublicId = statsRequest.occurrencePublicId,
            limit = limit,
        )

    /**
     * The "left"/"right" and "type"/"publicId" keys read here must match the map built in
     * buildComparisonStatsRequest. A mismatch silently sends null parameters.
     */
    private fun buildComparisonServiceCall(statsRequest: StatsRequest, limit: Int?): Call<CompareResponseRaw> =
        leaguesService.getComparingStats(
            seasonId = seasonId,
            type = statsRequest.type,
            scope = statsRequest.scope,
            metrics = statsRequest.metrics,
            occurrencePublicId = statsRequest.occurrencePublicId,
            limit = limit,
            leftType = statsRequest.compare?.get("left")?.get("type"),
            leftPublicId = statsRequest.compare?.get("left")?.get("publicId"),
            rightType = statsRequest.compare?.get("right")?.get("type"),
            rightPublicId = statsRequest.compare?.get("right")?.get("publicId")
        )

    fun onWeekSelected(weekId: String) {
        // An empty week id is treated as no week, which loads season-level data.
        occurrencePublicId = weekId.ifEmpty {
            null
        }
        // The endpoint is chosen the same way as in initialize: general stats only while both
        // sides are defaults.
        loadAllStats(
            occurrencePublicId = occurrencePublicId,
            isStarting = leftSelection.defaultValue && rightSelection.defaultValue
        )
    }

    fun onCompareItemSelected(
        itemSelected: TeamBowlerData?,
        comparisonSelection: CompareSelection?
    ) {
        when (comparisonSelection) {
            CompareSelection.LEFT -> {
                // This flag is true when the picked item has the same id as the current left one,
                // so reselecting the same entry returns early without reloading.
                val selectionChanged = leftSelection.id == itemSelected?.id
                val isGeneralWithNoSelection =
                    leftSelection.id == "field.general.stats.id" && itemSelected == null
                // Only the left side has this check: with no left id yet, clearing (a null item)
                // does nothing. The right side has no such guard, so clearing an empty right side
                // still switches it to general stats.
                val hasSelection = leftSelection.id.isEmpty() && itemSelected == null

                // If no change or invalid state, return early
                if (selectionChanged || isGeneralWithNoSelection || hasSelection) return

                // Set new selection (or default if null)
                leftSelection = itemSelected ?: TeamBowlerData.default().copy(id = "field.general.stats.id", defaultValue = false)

                // If itemSelected is not null and right is empty, error out
                if (itemSelected != null && rightSelection.id.isEmpty()) {
                    val common = extractCommonData()
                    _uiState.value = StatsComparisonUIState.Error(
                        common?.copy(leftSelection = leftSelection),
                        errorMessage = "compare.item.required"
                    )
                    return
                }
            }

            // Reselecting the current right id, or clearing a side already set to general stats,
            // returns without a reload.
            CompareSelection.RIGHT -> {
                val selectionChanged = rightSelection.id == itemSelected?.id
                val isGeneralWithNoSelection =
                    rightSelection.id == "field.general.stats.id" && itemSelected == null

                // If no change or invalid state, return early
                if (selectionChanged || isGeneralWithNoSelection) return

                // Set new selection (or default if null)
                rightSelection = itemSelected ?: TeamBowlerData.default().copy(id = "field.general.stats.id", defaultValue = false)
            }

            else -> {
                // No action for null or unsupported CompareSelection
                return
            }
        }

        // Any accepted change on either side loads through the comparison endpoint.
        loadAllStats(occurrencePublicId = occurrencePublicId, isStarting = false)
    }



    fun buildComparisonStatsRequest(
        entityType: StatsEntityType,
        occurrencePublicId: String?,
        compare: FrameGameLaneCompareParams? = null
    ): StatsRequest {

        // Here the scope comes only from the week id, not from the stored scope field. For
        // example, null or "" gives SEASON and any other id gives WEEKLY.
        val scope = if (!occurrencePublicId.isNullOrEmpty()) StatsScope.WEEKLY else StatsScope.SEASON
        // If compare is null, both sides read as null and this is false.
        val isGeneralCompare = compare?.leftType == StatsEntityType.GENERAL.value &&
                compare?.rightType == StatsEntityType.GENERAL.value

        // A specific comparison needs a type and a public id on at least one side. A side left as
        // general has no public id, because it is dropped when building the params.
        val isSpecificCompare: Boolean = when {
            entityType.value == StatsEntityType.GENERAL.value && compare != null -> {
                (compare.leftType != null && compare.leftPublicId != null)
                        || (compare.rightType != null && compare.rightPublicId != null)
            }
            else -> false
        }
        val shouldCompare = isGeneralCompare || isSpecificCompare


        val metrics = listOf(
            StatMetric.TOP_SERIES.key,
            StatMetric.AVERAGE.key,
            StatMetric.SCRATCH_AVERAGE.key,
            StatMetric.FIRST_BALL_AVERAGE.key,
            StatMetric.STRIKE_PERCENTAGE.key,
            StatMetric.STRIKE_ON_STRIKE_PERCENTAGE.key,
            StatMetric.STRIKE_ON_OPEN_PERCENTAGE.key,
            StatMetric.NINE_OR_BETTER.key,
            StatMetric.SPLITS.key,
            StatMetric.CLEAN.key,
            StatMetric.MAKEABLE_CONVERSION_PERCENTAGE.key,
            StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE.key,
            StatMetric.SPLIT_CONVERSION_PERCENTAGE.key,
            StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE.key,
            StatMetric.LAST_FRAME_AVERAGE.key
        )


        // The week id is attached only for WEEKLY scope, so season requests never carry one.
        val baseRequest = StatsRequest(
            type = entityType.value,
            scope =  scope.value,
            metrics = metrics,
            occurrencePublicId = if (scope==StatsScope.WEEKLY) {
                occurrencePublicId
            } else
                null,
            )
        // Without a compare block, every left/right argument in the service call resolves to null.
        return if (!shouldCompare) baseRequest
        else
        // Finally, add compare data to the built request
            baseRequest.copy(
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
     * Refreshes the current stats based on the selected entity and occurrence ID.
     * This function should be called when the UI needs to refresh the data, for example,
     * when the user selects a different item or when the data needs to be updated.
     */
    fun refreshStats() {
        // Refresh always uses the comparison endpoint, even when both sides are still defaults.
        loadAllStats(
            occurrencePublicId = occurrencePublicId,
            isStarting = false
        )
    }
}
