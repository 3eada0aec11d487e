/*
 * Loads a league season's weeks and shows the in-progress week and one chosen past week as two
 * independently updated results sections, each a Loading/Empty/Error/Content state flow.
 * loadInitialData fetches the week list, finds the in-progress week, loads its results first, then
 * builds the past-week selector and loads the selected past week. Each week's raw team results are
 * paired into match rows by opponent id. Every match row owns a per-match detail flow, keyed by
 * week id and both team ids, which onLoadScores fills with per-game and per-player scores on
 * demand. A random banner is loaded alongside.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LiveGameDetails
import com.telvolin.manager.network.model.TeamResult
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueLiveEventType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.DetailState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.GameScoreUiModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.GameWithPlayerScores
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.MatchResultUiModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.PlayerGameScoreUiModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.TeamUiModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.awaitResponse

/**
 * Construction starts both the results load and the banner load through the init block at the end
 * of the class, so no explicit call is needed after creating the view model.
 */
class LiveResultsViewModel(
    val seasonId: String,
    val leaguesService: ApiManager.LeaguesService,
    val weekRepository: LeaguesWeeksRepository,
    private val bannerManager: BannerManager
) : ViewModel() {

    // StateFlow for the completed weeks section
    private val _completedWeeksUiState =
        MutableStateFlow<ResultsUiState<Content.CompletedWeekData>>(ResultsUiState.Loading)
    val completedWeeksUiState: StateFlow<ResultsUiState<Content.CompletedWeekData>> =
        _completedWeeksUiState

    // StateFlow for the in-progress week section
    private val _inProgressWeekUiState =
        MutableStateFlow<ResultsUiState<Content.OngoingWeekData>>(ResultsUiState.Loading)
    val inProgressWeekUiState: StateFlow<ResultsUiState<Content.OngoingWeekData>> =
        _inProgressWeekUiState

    // StateFlow for the banner
    private val _bannerState = MutableStateFlow<Banner?>(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    // State to hold the list of all completed weeks for choosing
    private var completedWeeks: List<Week> = listOf()
    /**
     * Survives refreshes, so a reload keeps the user's chosen past week if it still exists in the
     * new week list.
     */
    private var selectedCompletedWeekId: String? = null

    // State flow for the game details flows of the game rows
    val gameDetailFlows = mutableMapOf<String, MutableStateFlow<DetailState>>()
    /**
     * Returns the same flow for the same id on every call, so the flow handed to a match row and
     * the one written by onLoadScores are one object. Entries are never removed, so a row that was
     * expanded before a refresh shows its earlier detail state again.
     */
    private fun getOrCreateFlow(id: String): MutableStateFlow<DetailState> =
        gameDetailFlows.getOrPut(id) { MutableStateFlow(DetailState.Idle) }

    /**
     * A null id becomes empty, so ("a", null) gives "a+". Order matters: ("a","b") and ("b","a")
     * give different keys.
     */
    fun getUniqueFlowId(id1: String?, id2: String?): String {
        return (id1 ?: "") + "+" + (id2 ?: "")
    }

    /**
     * Loads the league weeks and refreshes both the in-progress and the completed weeks sections.
     */
    fun loadInitialData() {
        // Both sections go back to Loading synchronously, before the coroutine starts, so a
        // refresh immediately replaces stale content with spinners.
        _completedWeeksUiState.value = ResultsUiState.Loading
        _inProgressWeekUiState.value = ResultsUiState.Loading

        viewModelScope.launch {
            try {
                // A failed week-list fetch sets both sections to Error and ends the load; no
                // results are requested.
                val allWeeks = when (val response = weekRepository.getLeaguesWeeks(seasonId)) {
                    is Result.Error -> {
                        _completedWeeksUiState.value =
                            ResultsUiState.Error("")
                        _inProgressWeekUiState.value =
                            ResultsUiState.Error("")
                        return@launch
                    }

                    is Result.Success -> response.data
                }

                // Only the first week marked in_progress (any letter case) is treated as live; any
                // later ones stay in the past-weeks list.
                val ongoingWeek = allWeeks.firstOrNull {
                    it.status.equals("in_progress", ignoreCase = true)
                }
                // Only scheduled weeks are dropped here, so this list still holds the in-progress
                // week until it is narrowed below.
                // Names are 1-based positions in this filtered list, e.g. the third non-scheduled
                // week is named 3.
                completedWeeks = allWeeks
                    .filter { !it.status.equals("scheduled", ignoreCase = true) }
                    .mapIndexed { index, leaguesWeek ->
                        Week(
                            id = leaguesWeek.id,
                            number = index + 1,
                            date = DateTime.parse(leaguesWeek.startTime),
                            isSelected = false // Will be updated below
                        )
                    }

                // loadAndSetOngoingWeekState suspends until its request finishes, so the
                // past-weeks section is always loaded after the live section, never in parallel.
                if (ongoingWeek == null) {
                    _inProgressWeekUiState.value = ResultsUiState.Empty
                } else {
                    loadAndSetOngoingWeekState(ongoingWeek.id)
                }

                // Reflects only whether an in-progress week exists, even if loading its results
                // failed.
                _isLiveState.update { ongoingWeek != null }

                // Removing the live week keeps the earlier numbering. For example, with weeks
                // completed, completed, in_progress, the numbers are 1, 2, 3, and after this
                // filter the list holds weeks 1 and 2.
                val pastCompletedWeeks = completedWeeks.filter { it.id != ongoingWeek?.id }
                completedWeeks = pastCompletedWeeks
                if (pastCompletedWeeks.isEmpty()) {
                    _completedWeeksUiState.value = ResultsUiState.Empty
                    return@launch
                }

                // Keeps the previous selection when its id is still present; otherwise the last
                // week in list order is chosen.
                val initialSelectedWeek =
                    pastCompletedWeeks.find { it.id == selectedCompletedWeekId }
                        ?: pastCompletedWeeks.lastOrNull()

                if (initialSelectedWeek == null) {
                    _completedWeeksUiState.value = ResultsUiState.Empty
                    return@launch
                }

                // Mark selection and load results for the initial completed week
                selectedCompletedWeekId = initialSelectedWeek.id
                // Exactly one entry is flagged as selected, the one whose id matches
                // selectedCompletedWeekId.
                val weeksForSelector = pastCompletedWeeks.map {
                    it.copy(isSelected = it.id == selectedCompletedWeekId)
                }
                loadAndSetCompletedWeekState(initialSelectedWeek, weeksForSelector)
            } catch (e: Exception) {
                // Throws again if the coroutine was cancelled, so cancellation is not reported to
                // the UI as a load error.
                currentCoroutineContext().ensureActive()
                e.printStackTrace()
                val errorMessage = e.localizedMessage ?: "Unknown error"
                _completedWeeksUiState.value = ResultsUiState.Error(errorMessage)
                _inProgressWeekUiState.value = ResultsUiState.Error(errorMessage)
            }
        }
    }

    /**
     * Loads standings for an ongoing week and updates only the in-progress week's UI state.
     */
    private suspend fun loadAndSetOngoingWeekState(ongoingWeekId: String) {
        _inProgressWeekUiState.value = ResultsUiState.Loading
        try {
            // getResults is awaited on the week id; a non-2xx response is handled below, and
            // network or parsing failures land in the catch block.
            val response =
                leaguesService.getResults(ongoingWeekId).awaitResponse()
            if (response.isSuccessful) {
                // A missing body is treated as no results, which ends in the Empty state.
                val rawResults = response.body() ?: emptyList()

                // Each team reports the last game it has updated. When teams are on different
                // games, for example 2 and 3, latest is 3, earliest is 2, and pendingGames
                // is true.
                val latestUpdatedGame =
                    rawResults.mapNotNull { it.latestGame }.maxOrNull()
                val earliestUpdatedGame =
                    rawResults.mapNotNull { it.latestGame }.minOrNull()

                // Teams whose opponent never appears in the list are dropped here, so a non-empty
                // response can still map to an empty list and show Empty.
                val liveContent = mapTeamResultsToUiModel(rawResults, ongoingWeekId)

                if (liveContent.isEmpty()) {
                    _inProgressWeekUiState.value = ResultsUiState.Empty
                } else {
                    // With no team reporting a game, latest falls back to 0 and both extremes are
                    // null, so pendingGames is false.
                    val data = Content.OngoingWeekData(
                        gameNumber = latestUpdatedGame ?: 0,
                        pendingGames = latestUpdatedGame != earliestUpdatedGame,
                        results = liveContent
                    )
                    _inProgressWeekUiState.value = ResultsUiState.Content(data = data)
                }
            } else {
                // Uses the HTTP status message from the response, not a parsed error body.
                _inProgressWeekUiState.value = ResultsUiState.Error(response.message())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = e.localizedMessage ?: "Unknown error"
            _inProgressWeekUiState.value = ResultsUiState.Error(errorMessage)
        }
    }

    /**
     * Loads standings for a specific completed week and updates only the completed weeks' UI state.
     */
    private suspend fun loadAndSetCompletedWeekState(
        weekToLoad: Week,
        availableWeeksForSelector: List<Week>
    ) {
        _completedWeeksUiState.value = ResultsUiState.Loading
        try {
            // Same request and error handling as the live week, but every state change here
            // touches only the past-weeks section.
            val response = leaguesService.getResults(weekToLoad.id).awaitResponse()
            if (response.isSuccessful) {
                val rawResults = response.body()

                val pastContent =
                    mapTeamResultsToUiModel(rawResults ?: emptyList(), weekToLoad.id)

                if (pastContent.isEmpty()) {
                    _completedWeeksUiState.value = ResultsUiState.Empty
                } else {
                    val selectedWeek = weekToLoad.copy(isSelected = true)

                    val currentContentData =
                        (_completedWeeksUiState.value as? ResultsUiState.Content)?.data
                    val shouldShowSelector =
                        currentContentData?.isWeekSelectorVisible ?: false

                    val data = Content.CompletedWeekData(
                        week = selectedWeek,
                        results = pastContent,
                        weeksForSelector = availableWeeksForSelector,
                        isWeekSelectorVisible = shouldShowSelector
                    )
                    _completedWeeksUiState.value = ResultsUiState.Content(data = data)
                }
            } else {
                _completedWeeksUiState.value = ResultsUiState.Error(response.message())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = e.localizedMessage ?: "Unknown error"
            _completedWeeksUiState.value = ResultsUiState.Error(errorMessage)
        }
    }

    /**
     * Sorts teams by lane, highest first. A team with no opponent becomes a bye row at once. A
     * team whose opponent is already waiting is paired with it; otherwise it waits under its own
     * id. Example: lanes 4, 3, 2, 1 with 4 vs 3 and 2 vs 1 give rows [3-4, 1-2]. The final
     * reversal turns these into [1-2, 3-4].
     */
    private fun mapTeamResultsToUiModel(
        liveResults: List<TeamResult>,
        weekId: String
    ): List<MatchResultUiModel> {
        // The week-wide latest game reported by any team, or 0 when none reports one; each pair is
        // compared against it.
        val latestUpdatedGame = liveResults.mapNotNull { it.latestGame }.maxOrNull() ?: 0

        val waitingQueue = mutableMapOf<String, TeamResult>()
        val pairings = mutableListOf<MatchResultUiModel>()
        for (team in liveResults.sortedBy { it.laneNumber }.reversed()) {
            // Handle bye by immediately creating a result UI model
            if (team.opposingTeamId == null) {
                val byeResult = getMatchResultUiModel(team, null, weekId, true)
                pairings.add(byeResult)
                continue
            }

            // Matches only when the opponent's own id was queued earlier, so both teams must name
            // each other for the pair to form.
            if (waitingQueue[team.opposingTeamId] != null) {
                val opponent = waitingQueue[team.opposingTeamId]!!
                waitingQueue.remove(team.opposingTeamId)

                val higherTeam: TeamResult
                // The team on the lower lane becomes the left (lower) team. When lanes are equal,
                // the waiting opponent becomes the lower team.
                val lowerTeam: TeamResult = if (team.laneNumber < opponent.laneNumber) {
                    higherTeam = opponent; team
                } else {
                    higherTeam = team; opponent
                }

                // True when the pair's less advanced team trails the week's latest game. Example:
                // the week's latest is 3 and the teams report 3 and 2, so min 2 ≠ 3 and the match
                // is marked in progress. A null latestGame counts as 0.
                val anyGamesInProgress = minOf(
                    higherTeam.latestGame ?: 0,
                    lowerTeam.latestGame ?: 0
                ) != latestUpdatedGame

                val matchResultUiModel =
                    getMatchResultUiModel(
                        lowerTeam,
                        higherTeam,
                        weekId,
                        anyGamesInProgress
                    )
                pairings.add(matchResultUiModel)
            } else {
                waitingQueue[team.id] = team
            }
        }
        return pairings.reversed()
    }

    /**
     * Builds one row. The lower team is always the left side, and the right side is null for a
     * bye. The click lambda and the detail-flow key are built from the same week id and team ids,
     * so requested details reach the flow this row observes.
     */
    private fun getMatchResultUiModel(
        lowerTeam: TeamResult,
        higherTeam: TeamResult?,
        weekId: String,
        anyGamesInProgress: Boolean = false
    ) = MatchResultUiModel(
        TeamUiModel(
            lowerTeam.teamName, lowerTeam.totalGamesScore,
            lowerTeam.wonPoints
        ),
        higherTeam?.let {
            // The right team is only built when an opponent exists.
            TeamUiModel(
                it.teamName, it.totalGamesScore, it.wonPoints
            )
        },
        anyGamesInProgress,
        { onLoadScores(weekId, lowerTeam.id, higherTeam?.id) },
        getOrCreateFlow(weekId + "/" + getUniqueFlowId(lowerTeam.id, higherTeam?.id))
    )

    /**
     * Only changes a Content state; in Loading, Empty or Error nothing happens, so a request to
     * show the selector made during loading is dropped.
     */
    fun onShowCompletedWeekSelector() {
        _completedWeeksUiState.update {
            when (it) {
                is ResultsUiState.Content ->
                    it.copy(
                        data = it.data.copy(
                            isWeekSelectorVisible = true
                        )
                    )

                else -> it
            }
        }
    }

    /**
     * Like onShowCompletedWeekSelector, this has no effect unless the section currently holds
     * Content.
     */
    fun onHideCompletedWeekSelector() {
        _completedWeeksUiState.update {
            when (it) {
                is ResultsUiState.Content ->
                    it.copy(
                        data = it.data.copy(
                            isWeekSelectorVisible = false
                        )
                    )

                else -> it
            }
        }
    }

    /**
     * Looks only in the past-weeks list, so the in-progress week's id or an unknown id is ignored
     * without any state change.
     */
    fun onSelectCompletedWeek(weekId: String) {
        val selectedWeek = completedWeeks
            .firstOrNull { it.id == weekId }
        if (selectedWeek != null) {
            selectedCompletedWeekId = weekId
            viewModelScope.launch {
                val weeksForSelector = completedWeeks.map {
                    it.copy(isSelected = it.id == selectedCompletedWeekId)
                }
                loadAndSetCompletedWeekState(selectedWeek, weeksForSelector)
            }
        }
    }

    /**
     * Rebuilds the same key format used in getMatchResultUiModel; callers pass the week id as
     * occurenceId.
     */
    fun onLoadScores(occurenceId: String, team1Id: String?, team2Id: String?) {
        val id = occurenceId + "/" + getUniqueFlowId(team1Id, team2Id)
        requestDetails(occurenceId, team1Id, team2Id, getOrCreateFlow(id))
    }

    /**
     * Sets Loading synchronously, then fetches in a new coroutine. Repeated calls start parallel
     * requests on the same flow, and whichever finishes last sets the final state.
     */
    fun requestDetails(
        id: String,
        team1Id: String?,
        team2Id: String?,
        stateFlow: MutableStateFlow<DetailState>
    ) {
        stateFlow.value = DetailState.Loading
        viewModelScope.launch {
            try {
                // Null team ids are passed to the request unchanged; only the local lookups below
                // substitute empty strings.
                val response = leaguesService.getLiveGameDetails(id, team1Id, team2Id)
                    .awaitResponse()
                if (response.isSuccessful) {
                    val liveGameDetails = response.body()
                    // Besides the per-game rows, each side's total score and points are looked up
                    // by team id; a side missing from the response gets null values.
                    stateFlow.value = DetailState.Success(
                        getUiModel(
                            liveGameDetails,
                            team1Id ?: "",
                            team2Id ?: ""
                        ),
                        updatedLeftScore = liveGameDetails?.find { it.id == team1Id }?.score,
                        updatedRightScore = liveGameDetails?.find { it.id == team2Id }?.score,
                        updatedLeftPoints = liveGameDetails?.find { it.id == team1Id }?.points,
                        updatedRightPoints = liveGameDetails?.find { it.id == team2Id }?.points
                    )
                } else {
                    // A non-2xx response shows the HTTP status message as the detail error.
                    stateFlow.value = DetailState.Error(response.message())
                }
            } catch (e: Exception) {
                val errorMessage = e.localizedMessage ?: "Unknown error"
                stateFlow.value = DetailState.Error(errorMessage)
            }
        }
    }

    /**
     * The left team drives the game list: each of its games looks up the right team's game with
     * the same number. Games present only on the right are not shown. When the left team is
     * missing from the response, the result is empty.
     */
    fun getUiModel(
        details: List<LiveGameDetails>?,
        leftTeamId: String,
        rightTeamId: String
    ): List<GameWithPlayerScores> {
        if (details.isNullOrEmpty()) return emptyList()

        val team1Details =
            details.find { it.id == leftTeamId } ?: return emptyList()
        val team2Details =
            details.find { it.id == rightTeamId }

        val gameScores = team1Details.games.map { game1 ->
            val game2 = team2Details?.games?.find { it.gameNumber == game1.gameNumber }

            val team1Players =
                (game1.individualScores ?: emptyArray()).toList()
            val team2Players =
                (game2?.individualScores ?: emptyArray()).toList()

            // Players are paired by position and the shorter roster is padded. For example, 4 left
            // and 3 right players give 4 rows, and the last row has a null right player.
            val playerCount = maxOf(team1Players.size, team2Players.size)
            val playerScores = List(playerCount) { index ->
                PlayerGameScoreUiModel(
                    leftPlayer = team1Players.getOrNull(index)?.toPlayer(),
                    rightPlayer = team2Players.getOrNull(index)?.toPlayer(),
                )
            }
            // Game number 0 carries the team totals
            val number = game1.gameNumber
            // Team totals are attached only to game 0, whose label comes out as "G-0"; all other
            // games carry null totals.
            GameWithPlayerScores(
                GameScoreUiModel(
                    gameLabel = "G-" + number,
                    leftScore = game1.score,
                    rightScore = game2?.score,
                    leftTotalScore = if (number == 0) team1Details.score else null,
                    rightTotalScore = if (number == 0) team2Details?.score else null,
                ),
                playerScores = playerScores
            )
        }

        return gameScores
    }

    /**
     * Loads banner data for leagues live results.
     */
    fun loadBanner() {
        // Picks one banner at random on each successful load. An empty result or an error keeps
        // the previous banner, which starts as null.
        bannerManager.getLeaguesLiveResultsBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(banner: Array<Banner>?) {
                if (!banner.isNullOrEmpty()) {
                    _bannerState.value = banner.random()
                }
            }

            override fun onError(error: String) = Unit
        })
    }

    /**
     * Written only by loadInitialData: true when the fetched week list contains an in-progress
     * week.
     */
    private val _isLiveState = MutableStateFlow<Boolean>(false)
    val isLiveState: StateFlow<Boolean> = _isLiveState

    /**
     * Refreshing reruns the whole week and results load but not the banner load.
     */
    fun onLiveEventAction(event: LeagueLiveEventType) {
        when (event) {
            LeagueLiveEventType.WeekSelectorShow -> onShowCompletedWeekSelector()
            LeagueLiveEventType.WeekSelectorDismiss -> onHideCompletedWeekSelector()
            LeagueLiveEventType.Refreshing -> loadInitialData()
            is LeagueLiveEventType.WeekSelected -> onSelectCompletedWeek(event.id)
        }
    }

    /**
     * Placed after all property declarations, so every state flow, including _isLiveState, is
     * already initialized before any loading code can touch it.
     */
    init {
        loadInitialData()
        loadBanner()
    }

}
