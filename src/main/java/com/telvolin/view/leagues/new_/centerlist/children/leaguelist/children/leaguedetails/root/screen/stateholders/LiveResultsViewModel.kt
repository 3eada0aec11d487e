/*
 * Holds the live-results screen state for one season and publishes it to the UI through state
 * flows. Loading first fetches the season's weeks, keeps the ones that are not scheduled and
 * selects the last. It then fetches that week's team results and pairs them into matches by
 * opponent id. Each match carries its own detail flow, stored in a map keyed by week and team
 * pair, which onLoadScores and requestDetails fill with per-game scores. Switching weeks cancels
 * the previous week request before starting a new one, and a banner is fetched at creation, apart
 * from the results.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LiveGameDetails
import com.telvolin.manager.network.model.TeamResult
import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.DetailState
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.GameScoreUiModel
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.GameWithPlayerScores
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.MatchResultUiModel
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.PlayerGameScoreUiModel
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.TeamUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.awaitResponse

class LiveResultsViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    val seasonId: String,
    private val bannerManager: BannerManager
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows progress until the first weeks request ends, then
     * moves to Empty, Error or Content as requests complete.
     */
    private val _uiState: MutableStateFlow<LiveResultsUiState> =
        MutableStateFlow(LiveResultsUiState.Loading)

    val uiState: StateFlow<LiveResultsUiState> = _uiState

    /**
     * Stays null until a banner call succeeds with a non-empty list.
     */
    private val _bannerState = MutableStateFlow<Banner?>(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    /**
     * Holds only the weeks that are not scheduled, numbered from 1 in response order. loadWeek
     * looks up its week here, so this must be filled before any week loads.
     */
    private var weeks: List<Week> = emptyList()
    /**
     * True when any week, scheduled ones included, is in progress. It is copied into every Content
     * state that loadWeek builds.
     */
    private var isLive: Boolean = false
    private var selectedWeekId: String? = null
    /**
     * Tracks only the week loads started by onSelectWeek; the first load runs inside the
     * loadResults coroutine.
     */
    private var weekJob: Job? = null
    /**
     * Reads true before the first weeks response arrives and is overwritten with the computed
     * value once it does.
     */
    private val _isLiveState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLiveState: StateFlow<Boolean> = _isLiveState

    /**
     * Both requests start at construction and run independently, so the banner can arrive before
     * or after the results.
     */
    init {
        loadResults()
        loadBanner()
    }

    fun loadResults() {
        // Set before launching so that a retry shows progress at once.
        _uiState.value = LiveResultsUiState.Loading

        viewModelScope.launch {
            try {
                val weekResponse = leaguesService.getWeeks(seasonId).awaitResponse()
                if (weekResponse.isSuccessful) {
                    // A missing body counts as no weeks, which ends in the Empty state below.
                    val weekResponseData = weekResponse.body()?.data ?: emptyList()

                    // Numbering follows the position after filtering. If the response holds weeks
                    // with statuses in_progress, scheduled and completed, the two kept weeks
                    // become weeks 1 and 2. DateTime.parse throws on a malformed startTime, and
                    // the catch below turns that into an Error state.
                    weeks = weekResponseData
                        .filter { !it.status.equals("scheduled", ignoreCase = true) }
                        .mapIndexed { index, week ->
                            Week(
                                id = week.id,
                                number = index + 1,
                                date = DateTime.parse(week.startTime),
                                isSelected = week.id == selectedWeekId
                            )
                        }

                    // Checked over the unfiltered list, so the result does not depend on which
                    // weeks are kept.
                    isLive = weekResponseData.any { it.status.equals("in_progress", ignoreCase = true) }
                    _isLiveState.value = isLive

                    if (weeks.isEmpty()) {
                        _uiState.value = LiveResultsUiState.Empty
                        return@launch
                    } else {
                        // The last kept week is the default. loadWeek runs in this same coroutine,
                        // so its failures also land in the catch below.
                        weeks.last().isSelected = true
                        loadWeek(weeks.last().id)
                    }

                } else {
                    _uiState.value = LiveResultsUiState.Error(weekResponse.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to fixed text when the exception carries no message.
                _uiState.value = LiveResultsUiState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }

    /**
     * Fetches team results for one week and turns them into a Content, Empty or Error state. It
     * must run after weeks holds weekId, because the week lookup below throws otherwise and leaves
     * the caller's catch to report it.
     */
    private suspend fun loadWeek(weekId: String) {
        val response = leaguesService.getResults(weekId)
            .awaitResponse()

        if (response.isSuccessful) {
            val gameResults = response.body() ?: emptyList()

            // Takes the smallest non-null latestGame across teams, or 0 when no team reports one;
            // for values 3, 2 and null this gives 2.
            val latestGame = gameResults
                .filter { it.latestGame != null }
                .mapNotNull { it.latestGame }
                .minOrNull() ?: 0

            // Holds teams whose opponent has not appeared yet, keyed by each team's own id.
            val pairs = mutableMapOf<String, TeamResult?>()
            val matchPairs = mutableListOf<MatchResultUiModel>()

            // A team without an opponent is shown alone; otherwise the first team of a pair
            // is remembered and the match is built when its opponent comes up.
            gameResults.forEach { results ->
                when {
                    results.opposingTeamId == null -> {
                        matchPairs.add(
                            MatchResultUiModel(
                                team1 = TeamUiModel(
                                    name = results.teamName,
                                    score = results.totalGamesScore,
                                    points = "${results.wonPoints}"
                                ),
                                team2 = null,
                                onLoadScores = {
                                    onLoadScores(
                                        occurenceId = weekId,
                                        team1Id = results.id,
                                        team2Id = null
                                    )
                                },
                                detailStateFlow = getOrCreateFlow(
                                    weekId + "/" + getUniqueFlowId(
                                        id1 = results.id,
                                        id2 = null
                                    )
                                )
                            )
                        )
                    }
                    // The team met second becomes team1 and the stored one becomes team2, so for A
                    // facing B, with A listed before B, the match reads B versus A. A team whose
                    // opponent never appears in the list stays in pairs and is not shown.
                    pairs[results.opposingTeamId] != null -> {
                        val opposingTeamResult = pairs[results.opposingTeamId]
                        opposingTeamResult?.let {
                            matchPairs.add(
                                MatchResultUiModel(
                                    team1 = TeamUiModel(
                                        name = results.teamName,
                                        score = results.totalGamesScore,
                                        points = "${results.wonPoints}"
                                    ),
                                    team2 = TeamUiModel(
                                        name = opposingTeamResult.teamName,
                                        score = opposingTeamResult.totalGamesScore,
                                        points = "${opposingTeamResult.wonPoints}"
                                    ),
                                    onLoadScores = {
                                        onLoadScores(
                                            occurenceId = weekId,
                                            team1Id = results.id,
                                            team2Id = opposingTeamResult.id
                                        )
                                    },
                                    detailStateFlow = getOrCreateFlow(
                                        weekId + "/" + getUniqueFlowId(
                                            id1 = results.id,
                                            id2 = opposingTeamResult.id,
                                        )
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        pairs[results.id] = results
                    }
                }
            }

            // When every team is waiting for an opponent that never comes, matchPairs stays empty
            // and the week shows as Empty even though results exist.
            if (matchPairs.isNotEmpty()) {
                val week = weeks.first { it.id == weekId }
                // Every fresh Content hides the week selector, so picking a week closes it once
                // the load ends.
                _uiState.value = LiveResultsUiState.Content(
                    gameNumber = latestGame,
                    week = week,
                    isLive = isLive,
                    results = matchPairs,
                    isWeekSelectorVisible = false,
                    weeks = weeks
                )
            } else {
                _uiState.value = LiveResultsUiState.Empty
            }
        } else {
            _uiState.value = LiveResultsUiState.Error(response.message())
        }
    }


    /**
     * Acts only on Content; in Loading, Empty or Error the call does nothing.
     */
    fun onShowWeekSelector() {
        val currentState = _uiState.value

        if (currentState is LiveResultsUiState.Content) {
            _uiState.value = currentState.copy(isWeekSelectorVisible = true)
        }
    }

    fun onHideWeekSelector() {
        val currentState = _uiState.value

        if (currentState is LiveResultsUiState.Content) {
            _uiState.value = currentState.copy(isWeekSelectorVisible = false)
        }
    }

    /**
     * Ids that are not among the kept weeks are ignored and leave the current state untouched.
     */
    fun onSelectWeek(weekId: String) {
        weeks.firstOrNull { it.id == weekId } ?: return

        _uiState.value = LiveResultsUiState.Loading
        // The list is rebuilt from copies, so only weeks with the chosen id are marked selected
        // and the rest are cleared.
        weeks = weeks.map { week ->
            week.copy(isSelected = week.id == weekId)
        }

        // Cancelling the previous load keeps a slower, older response from overwriting the state
        // of the newly chosen week.
        weekJob?.cancel()
        weekJob = viewModelScope.launch {
            try {
                loadWeek(weekId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.value = LiveResultsUiState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }

    /**
     * Null ids become empty text, so (7, null) gives 7+ and (null, null) gives +. Order matters:
     * (A, B) and (B, A) give different keys.
     */
    fun getUniqueFlowId(id1: String?, id2: String?): String {
        return (id1 ?: "") + "+" + (id2 ?: "")
    }

    /**
     * Builds the same key that loadWeek used for the match, so the request fills the flow that the
     * match's UI already observes. Each call starts a new request without cancelling an earlier
     * one for the same pair.
     */
    fun onLoadScores(occurenceId: String, team1Id: String?, team2Id: String?) {
        val flow = getOrCreateFlow(
            id = occurenceId + "/" + getUniqueFlowId(
                id1 = team1Id,
                id2 = team2Id
            )
        )

        flow.value = DetailState.Loading

        requestDetails(
            id = occurenceId,
            team1Id = team1Id,
            team2Id = team2Id,
            stateFlow = flow
        )
    }

    /**
     * Writes Success or Error into the given flow and touches it in no other way, so a match keeps
     * its last result until the next call.
     */
    fun requestDetails(id: String, team1Id: String?, team2Id: String?, stateFlow: MutableStateFlow<DetailState>) {
        viewModelScope.launch {
            try {
                val response = leaguesService.getLiveGameDetails(
                    id,
                    team1Id,
                    team2Id
                ).awaitResponse()

                if (response.isSuccessful) {
                    val result = response.body()
                    val uiModel = getUiModel(
                        details = result,
                        leftTeamId = team1Id ?: "",
                        rightTeamId = team2Id ?: ""
                    )

                    // Scores and points come from the entry whose id matches each team; a missing
                    // entry or a null body leaves that value null.
                    val leftTeamScore = result?.firstOrNull { it.id == team1Id }?.score
                    val rightTeamScore = result?.firstOrNull { it.id == team2Id }?.score

                    val leftTeamPoints = result?.firstOrNull { it.id == team1Id }?.points
                    val rightTeamPoints = result?.firstOrNull { it.id == team2Id }?.points

                    stateFlow.value = DetailState.Success(
                        details = uiModel,
                        updatedLeftScore = leftTeamScore,
                        updatedRightScore = rightTeamScore,
                        updatedLeftPoints = leftTeamPoints,
                        updatedRightPoints = rightTeamPoints
                    )
                } else {
                    stateFlow.value = DetailState.Error(response.message())
                }
            } catch (e: Exception) {
                stateFlow.value = DetailState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }

    /**
     * Aligns two teams' games into rows by index, with as many rows as the longer side. Three
     * games on the left and two on the right give Game 1 to Game 3, and the third row has a null
     * right score.
     */
    fun getUiModel(details: List<LiveGameDetails>?, leftTeamId: String, rightTeamId: String): List<GameWithPlayerScores> {
        if (details.isNullOrEmpty()) return emptyList()

        val firstPlayer = details.firstOrNull { it.id == leftTeamId }
        val secondPlayer = details.firstOrNull { it.id == rightTeamId }

        val firstPlayerScores = firstPlayer?.games?.size ?: 0
        val secondPlayerScores = secondPlayer?.games?.size ?: 0

        val maxSize = maxOf(firstPlayerScores, secondPlayerScores)

        return (0 until maxSize).map { index ->
            val firstPlayerScore = firstPlayer?.games?.getOrNull(index)
            val secondPlayerScore = secondPlayer?.games?.getOrNull(index)

            val firstPlayerTotalScore = firstPlayerScore?.score
            val secondPlayerTotalScore = secondPlayerScore?.score

            // When one side has no game at this index, it gets a list of nulls as long as the
            // other side's individual scores, so the player rows still line up. With four scores
            // on the left and no right game, four rows show a null right score.
            val firstPlayerIndividualScores =
                firstPlayerScore?.individualScores?.toList()
                    ?: List(secondPlayerScore?.individualScores?.size ?: 0) { null }

            val secondPlayerIndividualScores =
                secondPlayerScore?.individualScores?.toList()
                    ?: List(firstPlayerScore?.individualScores?.size ?: 0) { null }

            GameWithPlayerScores(
                gameScore = GameScoreUiModel(
                    gameLabel = "Game ${index + 1}",
                    leftScore = firstPlayerTotalScore,
                    rightScore = secondPlayerTotalScore
                ),
                playerScores = (0 until maxOf(
                    firstPlayerIndividualScores.size,
                    secondPlayerIndividualScores.size
                )).map { i ->
                    PlayerGameScoreUiModel(
                        leftPlayerScore = firstPlayerIndividualScores.getOrNull(i)?.playerScore,
                        rightPlayerScore = secondPlayerIndividualScores.getOrNull(i)?.playerScore
                    )
                }
            )
        }
    }

    /**
     * Flows are keyed by week and team pair and are not cleared when a week reloads. A pair seen
     * again in the same week gets back its earlier detail state.
     */
    val gameDetailFlows = mutableMapOf<String, MutableStateFlow<DetailState>>()

    /**
     * New flows start Idle, and the same key always returns the same flow instance, which lets a
     * match and onLoadScores share it.
     */
    private fun getOrCreateFlow(id: String): MutableStateFlow<DetailState> {
        return gameDetailFlows.getOrPut(id) { MutableStateFlow(DetailState.Idle) }
    }

    /**
     * Only a non-empty list changes the state. The pick is random and may be a null entry of the
     * array, and errors are ignored, which leaves the previous banner in place.
     */
    fun loadBanner() {
        bannerManager.getLeaguesLiveResultsBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(bannerList: Array<out Banner?>?) {
                if (bannerList != null && bannerList.isNotEmpty()) {
                    _bannerState.value = bannerList.random()
                }
            }

            override fun onError(error: String) {}
        })
    }
}
