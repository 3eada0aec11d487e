/*
 * Loads a season's weeks, derives numbered week ranges for its splits when there is more than one,
 * and fetches standings for the chosen split, grouped by division when the season has divisions.
 * Every outcome is published through uiState as Loading, Empty, Error or Content. initialize()
 * picks the latest split that has a completed week as the default. refreshStandings() and
 * onSplitSelected() reload standings only, keeping the split ranges held in the current Content
 * state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeaguesWeek
import com.telvolin.manager.network.model.TeamStanding
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.PositionChange
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.TeamStandingUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeamStandingsViewModel(
	private val leaguesService: ApiManager.LeaguesService,
	val seasonId: String,
	private val weekRepository: LeaguesWeeksRepository
) : ViewModel() {

	private val _uiState = MutableStateFlow<TeamStandingsUiState>(TeamStandingsUiState.Loading)
	val uiState: StateFlow<TeamStandingsUiState> = _uiState

	init {
		initialize()
	}

	/**
	 * An Error result becomes an exception, so the caller's catch block turns it into the Error
	 * state. Any result that is not Error is treated as Success.
	 */
	private suspend fun loadWeeks(): List<LeaguesWeek> {
		val result = weekRepository.getLeaguesWeeks(seasonId)
		if (result is Result.Error) {
			throw IllegalStateException(result.error.toString())
		}
		return (result as Result.Success<List<LeaguesWeek>>).data
	}

	/**
	 * Weeks with split 0 are dropped. The rest are grouped by split number, ordered by start time
	 * within each split, and returned in ascending split order. latestCompleted is therefore the
	 * last-starting week whose status is "completed".
	 */
	private fun computeSplitInfos(weeks: List<LeaguesWeek>): List<SplitInfo> {
		val splitMap = weeks
			.filter { it.split != 0 }
			.groupBy { it.split }
			.mapValues { (_, weekList) -> weekList.sortedBy { it.startTime } }
			.toSortedMap()

		return splitMap.map { (splitNumber, allWeeks) ->
			val completedWeeks = allWeeks.filter { it.status == "completed" }
			SplitInfo(
				split = splitNumber,
				weeks = allWeeks,
				latestCompleted = completedWeeks.lastOrNull(),
				hasCompletedWeeks = completedWeeks.isNotEmpty()
			)
		}
	}

	// Week numbers run on across splits, starting at 1.
	private fun computeSplitRanges(splitInfos: List<SplitInfo>): List<SplitRange> {
		var weekCounter = 1
		return splitInfos.map { info ->
			val startWeek = weekCounter
			// For example, splits of 4 and 3 weeks give ranges 1–4 and 5–7.
			val endWeek = startWeek + info.weeks.size - 1
			weekCounter = endWeek + 1
			SplitRange(
				split = info.split,
				start = startWeek,
				end = endWeek,
				hasCompletedWeeks = info.hasCompletedWeeks
			)
		}
	}

	/**
	 * A null range passes a null split to the service, so the standings are not narrowed to any
	 * split.
	 */
	private suspend fun loadStandings(
		range: SplitRange?
	): List<StandingDivisionModel> {
		val divisions = leaguesService.getStandingDivisions(seasonId).safeBodyOrThrow()?.data ?: emptyList()

		// This makes one request per division, run one after another. Each team's place is its
		// ranking within its division.
		if (divisions.isNotEmpty()) {
			return divisions.map { division ->
				StandingDivisionModel(
					id = division.id,
					divisionName = division.name,
					showDivision = true,
					teamList = leaguesService.getTeamsStandings(
						seasonId,
						range?.split,
						division.id
					).safeBodyOrThrow()?.map {
						it.toUiModel(hasDivision = true)
					} ?: emptyList()
				)
			}
		}

		// With no divisions, a single hidden "All" group holds every team, ranked overall.
		val teams = leaguesService.getTeamsStandings(
			seasonId,
			range?.split,
			null
		).safeBodyOrThrow()?.map {
			it.toUiModel()
		} ?: emptyList()

		return listOf(
			StandingDivisionModel(
				id = "all",
				divisionName = "All",
				showDivision = false,
				teamList = teams
			)
		)
	}

	private fun TeamStanding.toUiModel(hasDivision: Boolean = false): TeamStandingUiModel =
		TeamStandingUiModel(
			place = if (hasDivision) divisionRanking else ranking,
			teamName = teamName,
			wins = formatPoints(this.wonPoints),
			losses = formatPoints(lostPoints),
			winsAsPercent = this.wonPointsPercent,
			positionChange = when {
				// A positive rankChange shows UP and a negative one DOWN. Zero shows no marker.
				rankChange > 0 -> PositionChange.UP
				rankChange < 0 -> PositionChange.DOWN
				else -> null
			},
			weekNumber = weekNumber,
		)

	fun initialize() {
		emitLoadingState()

		viewModelScope.launch {
			try {
				val weeks = loadWeeks()
				// An empty week list counts as a single split, because all() is true without ever
				// calling first(). In that case no ranges are offered.
				val isSingleSplit = weeks.all { it.split == weeks.first().split }

				// Split ranges are only offered when the season has more than one split.
				val splitRanges = if (isSingleSplit) null else {
					val splitInfos = computeSplitInfos(weeks)
					computeSplitRanges(splitInfos)
				}

				// This is null when no split has a completed week, or when there are no ranges, so
				// the standings load unfiltered.
				val defaultRange = splitRanges?.lastOrNull { it.hasCompletedWeeks }
				val standings = loadStandings(defaultRange)

				// Divisions that all come back without teams are treated the same as no standings
				// at all.
				if (standings.isEmpty() || standings.all { it.teamList.isEmpty() }) {
					_uiState.value = TeamStandingsUiState.Empty
					return@launch
				}

				emitContentState(
					standings = standings,
					previousSplitRange = splitRanges,
					selectedSplit = defaultRange
				)

			} catch (e: Exception) {
				emitErrorState(e.localizedMessage ?: "Unknown error")
			}
		}
	}

	private fun emitContentState(
		standings: List<StandingDivisionModel>,
		previousSplitRange: List<SplitRange>?,
		selectedSplit: SplitRange?
	) {
		// The week shown comes from the first team of the first division. It falls back to 0 when
		// that division is empty.
		val currentWeek = standings.firstOrNull()
			?.teamList
			?.firstOrNull()
			?.weekNumber ?: 0

		_uiState.value = TeamStandingsUiState.Content(
			weekNumber = currentWeek,
			standings = standings,
			splitRange = previousSplitRange,
			selectedSplit = selectedSplit
		)
	}

	private fun emitErrorState(message: String) {
		_uiState.value = TeamStandingsUiState.Error(message)
	}

	private fun emitLoadingState() {
		_uiState.value = TeamStandingsUiState.Loading
	}

	private fun fetchStandings(
		split: SplitRange? = null
	) {
		// The ranges must be read before emitLoadingState() replaces the Content state, or they
		// would be lost.
		val previousSplitRange = (_uiState.value as? TeamStandingsUiState.Content)?.splitRange

		emitLoadingState()

		viewModelScope.launch {
			try {
				val standings = loadStandings(split)
				if (standings.isEmpty() || standings.all { it.teamList.isEmpty() }) {
					_uiState.value = TeamStandingsUiState.Empty
					return@launch
				}

				emitContentState(
					standings = standings,
					previousSplitRange = previousSplitRange,
					selectedSplit = split
				)
			} catch (e: Exception) {
				emitErrorState(e.localizedMessage ?: "Unknown error")
			}
		}
	}

	fun refreshStandings() {
		when (val currentState = _uiState.value) {
			is TeamStandingsUiState.Content -> fetchStandings(currentState.selectedSplit)
			is TeamStandingsUiState.Empty, is TeamStandingsUiState.Error -> initialize()
			// While a load is in progress, a refresh does nothing.
			TeamStandingsUiState.Loading -> Unit
		}
	}

	fun onSplitSelected(split: SplitRange) {
		// Only a Content state records the selection. In any other state the new split is still
		// used by the fetch.
		_uiState.update { state ->
			if (state is TeamStandingsUiState.Content) {
				state.copy(selectedSplit = split)
			} else state
		}
		fetchStandings(split)
	}

	private data class SplitInfo(
		val split: Int,
		val weeks: List<LeaguesWeek>,
		val latestCompleted: LeaguesWeek?,
		val hasCompletedWeeks: Boolean
	)
}
