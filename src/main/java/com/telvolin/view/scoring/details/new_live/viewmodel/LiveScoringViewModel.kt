/*
 * Keeps a live scoreboard for one bowling center and turns it into a flat list of UI items
 * published as UiState through LiveData. Updates from the LiveScoreProvider streams are posted
 * onto a private HandlerThread. There they are merged into the lane, player and league maps, the
 * latest throw time and active player per lane are recorded, and the item list is rebuilt under
 * the current filter and sort. Nothing is observed until start runs, and users who are not allowed
 * see a paywall state instead. A delayed callback, pushed back after every update, drops lanes
 * idle for five minutes, and onCleared stops the provider and quits the thread.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.BannerManager
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.manager.UserCountryCache
import com.telvolin.manager.UsersManager
import com.telvolin.manager.network.ApiConfig
import com.telvolin.model.Feature
import com.telvolin.model.livescores.LiveScoresLane_
import com.telvolin.view.scoring.details.live.LiveScoreProvider
import com.telvolin.view.scoring.details.new_live.customize.LiveScoringFilterHolder
import com.telvolin.view.util.NativeText
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.SortedMap
import java.util.TreeMap
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking

class LiveScoringViewModel(
    private val bcInfo: BowlingCenterInfo,
    private val liveScoreProvider: LiveScoreProvider,
    private val authenticationManager: AuthenticationManager,
    private val apiConfig: ApiConfig,
    private val usersManager: UsersManager,
    private val countryPerUser: UserCountryCache,
    private val analyticsManager: AnalyticsManager,
    private val bowlingCentersManager: BowlingCentersManager
) : ViewModel() {
    val TAG = "LiveScoring"
    /**
     * Keyed by league id, so a newer emission for the same league replaces the old entry, and the
     * TreeMap keeps league rows in ascending id order.
     */
    private val leagues: SortedMap<BigDecimal, League> = TreeMap()
    /**
     * Keyed by lane number; the TreeMap makes getItemListFromLanes emit lanes in ascending order.
     */
    private val lanes: SortedMap<Int, Lane> = TreeMap()
    /**
     * For each lane, the getPlayerId value of the player currently up; it is read during the
     * rebuild to set each player's active flag.
     */
    private val activePlayerIdByLane = mutableMapOf<Int, String>()
    /**
     * Latest update time in milliseconds per lane, which only moves forward. Entries stay after
     * their lane is dropped from lanes.
     */
    private val lastThrowTimeByLane = mutableMapOf<Int, Long>()

    /**
     * Recomputed from LiveScoringFilterHolder at the start of every rebuild, so a value written
     * here from outside lasts only until the next rebuild.
     */
    var filter: FilterBy = FilterBy.NONE
    private var currentSortingCriteria: SortBy = SortBy.NAME
    private var currentSortOrder: SortOrder = SortOrder.ASC
    private val _uiStateLiveData = MutableLiveData<UiState>()
    val uiStateLiveData: LiveData<UiState>
        get() = _uiStateLiveData

    /**
     * Every change to lanes, leagues and the per-lane maps runs on this thread's handler, which
     * keeps them on a single thread.
     */
    val handlerThread = HandlerThread("LiveScoringHandlerThread")

    init {
        handlerThread.start()
    }

    /**
     * Initializers run in declaration order, so the thread is already started here; getLooper
     * waits until the looper exists.
     */
    val looper: Looper = handlerThread.getLooper()
    private val handler = Handler(looper)
    /**
     * Runs on the handler thread after five quiet minutes, so stale lanes vanish from the UI even
     * when no new data arrives.
     */
    val inactiveLaneRemoverCallback = Runnable {
        removeInactiveLanes()
        processLanesAndEmitUiState()
    }

    fun start() {
        loadLiveScoringIfAllowed()
    }

    /**
     * Uses setValue, so start has to be called on the main thread.
     */
    private fun loadLiveScoringIfAllowed() {
        if (isUserAllowedToSee()) {
            initLiveScoreProvider()
            _uiStateLiveData.value = UiState(isLoading = true)
        } else {
            _uiStateLiveData.value = UiState(isPaywallVisible = true)
        }
    }

    private fun isUserAllowedToSee(): Boolean {
        return bcInfo.supportsLiveScoring ||
                authenticationManager.getCurrentUser().activeFeatures.contains(Feature.BOWLING_CENTERS_LIVE_GAMES)
    }

    private fun initLiveScoreProvider() {
        liveScoreProvider.start()

        // Each emission is handed to the handler rather than processed on the observer's thread,
        // so the maps are only touched from the handler thread.
        liveScoreProvider.liveScores.observeForever {
            handler.post {
                // multiple players update
                it?.lanes?.forEach { liveScoreLane ->
                    processPlayerDataFromMultiPlayerUpdate(liveScoreLane)
                }
                processLanesAndEmitUiState()
            }
        }

        liveScoreProvider.liveScoresLane.observeForever {
            handler.post {
                // single player update
                processSinglePlayerUpdate(it)
                processLanesAndEmitUiState()
            }
        }

        // Only leagues whose uuid matches this center are kept; the uuid check runs on the
        // observer's thread and the map write on the handler.
        liveScoreProvider.leagues.observeForever { leagueNew ->
            if (bcInfo.uuid == leagueNew.uuid) {
                handler.post {
                    leagues[leagueNew.id] =
                        League(
                            id = leagueNew.id,
                            team1Name = leagueNew.homeTeam.name,
                            team2Name = leagueNew.awayTeam.name,
                            team1Score = leagueNew.homeTeam.points,
                            team2Score = leagueNew.awayTeam.points,
                        )
                    processLanesAndEmitUiState()
                }
            }
        }

        // Runs on the observer's thread and uses postValue. Only the exact string "unauthorized"
        // switches to the paywall; any other error is just logged.
        liveScoreProvider.error.observeForever { error ->
            Log.d(TAG, "got error: $error")
            if (error != null && "unauthorized" == error) {
                _uiStateLiveData.postValue(UiState(isPaywallVisible = true))
            }
        }
    }

    /**
     * A batch entry changes the lane's active player only when the entry itself is flagged active.
     */
    private fun processPlayerDataFromMultiPlayerUpdate(liveScoreLane: LiveScoresLane_) {
        val (lane, player) = getLaneAndPlayerFrom(liveScoreLane)

        if (liveScoreLane.isActivePlayer) {
            activePlayerIdByLane[liveScoreLane.lane] = liveScoreLane.getPlayerId()
        }

        processPlayerDataFromServer(player, lane, liveScoreLane)
    }

    /**
     * A single-player update always makes that player the lane's active player.
     */
    private fun processSinglePlayerUpdate(liveScoreLane: LiveScoresLane_) {
        val (lane, player) = getLaneAndPlayerFrom(liveScoreLane)

        activePlayerIdByLane[liveScoreLane.lane] = liveScoreLane.getPlayerId()

        processPlayerDataFromServer(player, lane, liveScoreLane)
    }

    /**
     * A missing lane is created here but only stored in lanes by updatePlayerAndLane; a null
     * player means no entry with this composite id exists yet.
     */
    private fun getLaneAndPlayerFrom(liveScoreLane: LiveScoresLane_): Pair<Lane, Player?> {
        val lane = lanes[liveScoreLane.lane] ?: Lane(
            number = liveScoreLane.lane,
            playerList = mutableListOf()
        )
        return Pair(lane, lane.playerList.firstOrNull() { it.id == liveScoreLane.getPlayerId() })
    }

    /**
     * For example, lane 7, name "Ann", number 2 and a null team give "7:Ann:2:null". If any part
     * changes, the update no longer matches and is added as a new player.
     */
    private fun LiveScoresLane_.getPlayerId(): String {
        return "${lane}:${playerName}:${playerNumber}:${teamName}"
    }

    private fun processPlayerDataFromServer(
        player: Player?,
        lane: Lane,
        playerUpdateFromServer: LiveScoresLane_
    ) {
        // The lane time is recorded before the inactivity check is rescheduled, so the rescheduled
        // check sees this update.
        updateLastThowPerLane(playerUpdateFromServer)
        updatePlayerAndLane(player, lane, playerUpdateFromServer)
        scheduleInactivityCheck()
    }

    private fun updateLastThowPerLane(playerUpdateFromServer: LiveScoresLane_) {
        val currentTime = System.currentTimeMillis()
        // A positive updated value is treated as seconds, so 1700000000 becomes 1700000000000 ms;
        // zero or negative falls back to the device clock.
        val fromServerTime =
            if (playerUpdateFromServer.updated > 0) playerUpdateFromServer.updated * 1000 else currentTime
        val latestTimeForThisLane =
            lastThrowTimeByLane[playerUpdateFromServer.lane] ?: 0
        // An out-of-order older update never moves the lane's time backwards.
        if (latestTimeForThisLane < fromServerTime) {
            lastThrowTimeByLane[playerUpdateFromServer.lane] = fromServerTime
        }
    }

    private fun updatePlayerAndLane(
        player: Player?,
        lane: Lane,
        playerUpdateFromServer: LiveScoresLane_
    ) {
        if (player != null) {
            updatePlayer(player, playerUpdateFromServer)
        } else {
            // A new player is appended to the lane; the cast is needed because playerList is
            // exposed as a List.
            val player = getPlayerFrom(playerUpdateFromServer)

            (lane.playerList as MutableList<Player>).add(player)
        }

        // An existing lane is the same object that was just mutated, so only newly created lanes
        // need storing.
        if (lanes[playerUpdateFromServer.lane] == null) {
            lanes[playerUpdateFromServer.lane] = lane
        }
    }

    private fun updatePlayer(player: Player, liveScoreLane: LiveScoresLane_) {
        player.gameScoresheet = getGameScoresheet(liveScoreLane)
        player.totalScore = getTotalScore(liveScoreLane)
        player.gameCount = liveScoreLane.game
        player.maxScore = liveScoreLane.maxScore
        // Null when there is no belongsTo or its identification is not positive.
        val userId = liveScoreLane.belongsTo?.userIdentification?.takeIf { it > 0 }
        // Scores are already updated at this point; an identification of exactly 0 keeps the
        // previous name, avatar and identifier. A negative one continues and clears the avatar and
        // identifier.
        if (liveScoreLane.belongsTo?.userIdentification == 0) {
            return
        }
        player.name = liveScoreLane.belongsTo?.completeName ?: liveScoreLane.playerName
        player.avatarUrl = userId?.let { apiConfig.getUserAvatarThumbnailUrl(it) }
        player.userIdentifier = userId
    }

    private fun getGameScoresheet(playerUpdate: LiveScoresLane_?) = GameScoresheet(
        playerUpdate?.throws,
        playerUpdate?.pins,
        playerUpdate?.scores,
        playerUpdate?.speed
    )

    /**
     * Score of completed games plus the last entry of the current game's scores; for example 180
     * and a last entry of 95 give 275. Missing values count as 0.
     */
    private fun getTotalScore(playerUpdate: LiveScoresLane_): Int =
        (playerUpdate.scoreCompletedGames?.toInt() ?: 0) + (playerUpdate.scores?.lastOrNull()?.toInt()
            ?: 0)

    private fun getPlayerFrom(playerUpdate: LiveScoresLane_): Player = Player(
        id = playerUpdate.getPlayerId(),
        name = playerUpdate.belongsTo?.completeName ?: playerUpdate.playerName,
        number = playerUpdate.playerNumber,
        avatarUrl = playerUpdate.belongsTo?.userIdentification?.takeIf { it > 0 }?.let { apiConfig.getUserAvatarThumbnailUrl(it) },
        gameCount = playerUpdate.game,
        totalScore = getTotalScore(playerUpdate),
        teamName = playerUpdate.teamName,
        gameScoresheet = getGameScoresheet(playerUpdate),
        userIdentifier = playerUpdate.belongsTo?.userIdentification?.takeIf { it > 0 },
        active = playerUpdate.isActivePlayer,
        laneNumber = playerUpdate.lane,
        belongsTo = playerUpdate.belongsTo,
        maxScore = playerUpdate.maxScore,
    )


    /**
     * Removing first leaves at most one pending check, which fires only after five minutes with no
     * update on any lane.
     */
    private fun scheduleInactivityCheck() {
        handler.removeCallbacks(inactiveLaneRemoverCallback)
        // check again after 5 minutes without updates
        handler.postDelayed(inactiveLaneRemoverCallback, FIVE_MINUTES_IN_MILLIS)
    }

    /**
     * The filter is detected first because lane removal and list building both read it.
     */
    private fun processLanesAndEmitUiState() {
        detectAppliedFilter()
        removeInactiveLanes()
        emitUiStateFromLaneData(getItemListFromLanes(System.currentTimeMillis()))
    }

    private fun detectAppliedFilter() {
        val filterInfo =
            LiveScoringFilterHolder.getFilterInfo(bcInfo.uuid)
        // When lanes and players are both selected, the lane filter wins.
        filter = when {
            filterInfo.isAnyLaneSelected() -> FilterBy.LANE
            filterInfo.isAnyPlayerSelected() -> FilterBy.PLAYER
            else -> FilterBy.NONE
        }
    }

    /**
     * There are three outcomes: a list of items, a filter that hides every score, or no live
     * games. postValue is used because this runs on the handler thread.
     */
    private fun emitUiStateFromLaneData(itemsFromLanes: List<Any>) {
        if (itemsFromLanes.size > 0) {
            _uiStateLiveData.postValue(
                UiState(
                    isLiveGamesLoaded = true,
                    isFilterApplied = filter != FilterBy.NONE,
                    liveGames = itemsFromLanes
                )
            )
        } else if (filter != FilterBy.NONE) {
            _uiStateLiveData.postValue(
                UiState(
                    isFilterHidingAllScores = true,
                    isFilterApplied = true
                )
            )
        } else {
            _uiStateLiveData.postValue(UiState(isNoLiveGames = true))
        }
    }

    private fun getItemListFromLanes(now: Long): List<Any> {
        val filterInfo =
            LiveScoringFilterHolder.getFilterInfo(bcInfo.uuid)

        val list = mutableListOf<Any>()
        // League rows appear only without a filter and with at least one lane; the header is added
        // only when leagues exist.
        if (!isFilterApplied() && lanes.isNotEmpty()) {
            if (leagues.isNotEmpty()) {
                list.add(LeagueHeader())
            }
            list.addAll(leagues.values)
        }
        for (lane in lanes) {
            if (filter == FilterBy.LANE && !filterInfo.isLaneSelected(lane.key)) {
                continue
            }
            // In player mode no lane rows are added and leagues were skipped above, so the list
            // then holds only Player items.
            if (filter != FilterBy.PLAYER) {
                list.add(
                    LaneUI(
                        number = lane.key,
                        playerCount = lane.value.playerList.size,
                        teamNameAndPlayerCount = lane.value.getSubtitle()
                    )
                )
            }
            for (player in lane.value.playerList
                .sortedBy { it.number }) {

                if (filter == FilterBy.PLAYER && !filterInfo.isPlayerSelected(player.id)) {
                    continue
                }
                // Sets the flag on the stored player and then emits a copy, so later field writes
                // by updatePlayer don't reach items already handed to the UI.
                player.active =
                    activePlayerIdByLane[lane.key]?.let { it == player.id } ?: false

                list.add(player.copy())

            }
        }

        // The casts hold because in player mode only Player items were added; this sort replaces
        // the by-number order.
        if (filter == FilterBy.PLAYER && list.isNotEmpty()) {
            when (currentSortingCriteria) {
                SortBy.NAME -> {
                    if (currentSortOrder == SortOrder.ASC) {
                        list.sortBy { (it as Player).name }
                    } else {
                        list.sortByDescending { (it as Player).name }
                    }
                }
                SortBy.SCORE -> {
                    if (currentSortOrder == SortOrder.ASC) {
                        list.sortBy { (it as Player).totalScore }
                    } else {
                        list.sortByDescending { (it as Player).totalScore }
                    }
                }
            }
        }

        // The sort bar is inserted at index 0 after sorting, so it never takes part in the sort.
        if (filter != FilterBy.NONE && list.isNotEmpty()) {
            list.add(
                0,
                SortByUI(
                    sortingCriteria = currentSortingCriteria,
                    filterBy = filter,
                    sortOrder = currentSortOrder,
                    clickListener = this::changeSortingCriteria,
                    sortOrderClickListener = this::changeSortingOrder
                )
            )
        }
        return list
    }

    /**
     * For example, team "Hawks" with 3 players gives "Hawks", the dot separator and the plural
     * text for 3. Without a team name, only the plural is used.
     */
    private fun Lane.getSubtitle(): NativeText.Multi {
        return NativeText.Multi(ArrayList<NativeText>().apply {
            teamName?.let {
                add(NativeText.Simple(it))
                add(NativeText.Simple(" \u00B7 ")) // adds the dot between team name and num of players
            }
            add(
                NativeText.Plural(
                    R.plurals.plural_number_player,
                    playerList.size,
                    listOf(playerList.size)
                )
            )
        })
    }

    /**
     * Wired to the sort bar's click listener; a rebuild is posted only when the criterion actually
     * changes.
     */
    private fun changeSortingCriteria(currentSortingCriteria: SortBy) {
        if (currentSortingCriteria != this.currentSortingCriteria) {
            this.currentSortingCriteria = currentSortingCriteria
            handler.post { processLanesAndEmitUiState() }
        }
    }

    private fun changeSortingOrder(sortOrder: SortOrder) {
        if (sortOrder != this.currentSortOrder) {
            this.currentSortOrder = sortOrder
            handler.post { processLanesAndEmitUiState() }
        }
    }

    private fun isFilterApplied(): Boolean {
        return filter != FilterBy.NONE
    }

    /**
     * The oldest timestamp is checked first to skip the scan. For example, at now 1000000 with
     * oldest 600000, the gap of 400000 exceeds 300000, so lanes are scanned one by one.
     */
    private fun removeInactiveLanes() {
        val timeNow = System.currentTimeMillis()
        val oldestLaneUpdate = lastThrowTimeByLane.values.minOrNull() ?: timeNow
        // only check if the biggest timespan has passed since the update
        if (timeNow - oldestLaneUpdate > FIVE_MINUTES_IN_MILLIS) {
            lastThrowTimeByLane.forEach { updatedLane ->
                if (timeNow - updatedLane.value > FIVE_MINUTES_IN_MILLIS) {
                    lanes.remove(updatedLane.key)
                }
            }
        }
    }

    /**
     * Only the field changes; the new order shows up on the next rebuild.
     */
    fun sortPlayersByName() {
        currentSortingCriteria = SortBy.NAME
    }

    fun sortPlayersByScore() {
        currentSortingCriteria = SortBy.SCORE
    }

    /**
     * The pop-up is shown only to non-subscribers while at least one live scoring pop-up banner is
     * held.
     */
    fun shouldShowPopUpBanner(): Boolean =
        !authenticationManager.isCurrentUserSubscriber &&
                BannerManager.InMemoryBannerHolder.liveScoringTempPopUpBanners.size > 0

    // region new filtering

    override fun onCleared() {
        super.onCleared()
        // The provider is stopped first; pending posts, including the inactivity callback, are
        // then dropped before the thread quits.
        liveScoreProvider.stop()
        handler.removeCallbacksAndMessages(null)
        // quitSafely still runs messages that are already due, then ends the looper.
        handlerThread.quitSafely()
    }

    // Lanes and their players change only on the handler thread, so they are read there too.
    fun getFilteringNavigationData(): FilteringNavigationData = runBlocking(handler.asCoroutineDispatcher()) {
        // runBlocking blocks the caller until the block finishes on the handler thread. Each
        // player's selection state is read again from the filter holder.
        FilteringNavigationData(
            centerUuid = bcInfo.uuid,
            availableLaneIds = lanes.keys.toList(),
            availablePlayers = lanes.values.flatMap { lane ->
                lane.playerList.map { player ->
                    com.telvolin.view.scoring.details.new_live.customize.players.Player(
                        id = player.id,
                        name = player.name,
                        laneNumber = NativeText.Arguments(
                            id = R.string.lane_number,
                            args = listOf(player.laneNumber.toString())
                        ),
                        avatarUrl = player.avatarUrl,
                        isSelected = LiveScoringFilterHolder.getFilterInfo(bcInfo.uuid)
                            .isPlayerSelected(player.id)
                    )
                }
            }
        )
    }

    fun applyFilters() {
        // The loading state is set at once on the calling thread, while the rebuild waits its turn
        // on the handler.
        _uiStateLiveData.value = UiState(isLoading = true)
        handler.post { processLanesAndEmitUiState() }
    }

    fun removeFilters() {
        // Clearing this center's saved selections makes the next rebuild detect FilterBy.NONE.
        LiveScoringFilterHolder.getFilterInfo(bcInfo.uuid).clear()
        handler.post { processLanesAndEmitUiState() }
    }
    // endregion

    fun trackLeagueClick(league: League) {
        val metrics: MutableMap<String, String> = HashMap()
        val bowlingCenter = bowlingCentersManager.getBowlingCenter(bcInfo.uuid)
        // Falls back to the center uuid when the manager has no center for it.
        val centerName = bowlingCenter?.companyName ?: bcInfo.uuid
        metrics["center name"] = centerName
        metrics["team1"] = league.team1Name
        metrics["team2"] = league.team2Name
        analyticsManager.trackEvent("View Match View", metrics)
    }
}

/**
 * 5 minutes × 60 seconds × 1000 ms = 300000 ms.
 */
private const val FIVE_MINUTES_IN_MILLIS = 300000L
