/*
 * Backs the league details screen. It turns user taps into one-shot events on several shared
 * flows, holds back paid stats features from free users, and keeps the list of players linked to
 * this season. Pro checks go through isNotFreeUser and two restriction sets; a blocked action
 * sends a signal on proEvents instead of navigating. The linked list is filled by
 * fetchLinkedUsers, grown by onUserLinked and shrunk by onUnlinkBowler. The unlink result is
 * reported through bottomState, and onBottomBarDismiss reads that state to choose which sheet to
 * reopen.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LinkPlayerItem
import com.telvolin.manager.network.model.LinkPlayerItemResponse
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarError
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarSuccessType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.routes.LeagueDetailsEvent
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.bottom_sheet.FollowOption
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameLaneGameType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueStatsNavEvent
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueStatsNavRouteEvent
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.ProRestriction
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.toProRestriction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse
import kotlin.math.pow

class LeagueDetailsViewModel(
    private val authenticatorManager: AuthenticationManager_,
    private val leagueService: ApiManager.LeaguesService,
    val centerName: String,
    val centerLogo: String,
    val leagueName: String,
    val seasonId: String,
    val centerId: String,
) : ViewModel() {

    /**
     * Plain var, not observable, so the UI must read it again after a change. After a fetch it
     * holds only links whose leagueEventId equals seasonId. onUserLinked appends without filtering
     * or checking for duplicates.
     */
    var playersLinked: List<LinkPlayerItem> = emptyList()
    /**
     * With one slot of extra buffer, tryEmit from non-suspending code succeeds even if a collector
     * has not yet taken an earlier signal. With no collector at all the signal is dropped, because
     * there is no replay.
     */
    private val _proEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val proEvents: SharedFlow<Unit> = _proEvents.asSharedFlow()
    /**
     * No replay and no buffer: emit suspends until every current collector has the value, and
     * values emitted while nothing collects are lost.
     */
    private val _navRouteEvents = MutableSharedFlow<LeagueStatsNavRouteEvent>()
    val navRouteEvents: SharedFlow<LeagueStatsNavRouteEvent> = _navRouteEvents.asSharedFlow()
    private val _navEvents = MutableSharedFlow<LeagueStatsNavEvent>()
    val navEvents: SharedFlow<LeagueStatsNavEvent> = _navEvents.asSharedFlow()

    private val _bannerEvents = MutableSharedFlow<String>()
    val bannerEvents: SharedFlow<String> = _bannerEvents.asSharedFlow()
    private val _events = MutableSharedFlow<LeagueDetailsEvent>()
    val events: SharedFlow<LeagueDetailsEvent> = _events.asSharedFlow()

    /**
     * Moves Hidden to Loading to Success or Error during an unlink, and back to Hidden when
     * onBottomBarDismiss runs.
     */
    val bottomState = MutableStateFlow<BottomBarState>(BottomBarState.Hidden)

    fun isNotFreeUser(): Boolean {
        return authenticatorManager.getCurrentUser().isNotFreeUser()
    }

    fun onRestrictionInfoViewTapped() {
        _proEvents.tryEmit(Unit)
    }

    /**
     * A null selection means nothing is being compared, so it is always allowed. Any real
     * selection is gated by requirePro.
     */
    fun isComparisonAllowed(compareSelection: TeamBowlerData?): Boolean {
        if (compareSelection == null) return true
        return requirePro(ProRestriction.ComparisonSelection)
    }

    fun onDetailsSelected(type: LeagueStatsDetailsType) {
        // Only the four restrictions in proOnlyDetails are gated here. For example, a free user
        // choosing FrameByFrame gets a pro signal and no navigation, while TeamAverage navigates
        // for everyone.
        if (type.toProRestriction() in proOnlyDetails && !isNotFreeUser()) {
            _proEvents.tryEmit(Unit)
            return
        }
        viewModelScope.launch {
            when (type) {
                LeagueStatsDetailsType.PlayerTopScore,
                LeagueStatsDetailsType.TeamAverage,
                LeagueStatsDetailsType.BallStatsFirstBallAvg,
                LeagueStatsDetailsType.TeamTopSeries,
                    -> {
                    _navRouteEvents.emit(LeagueStatsNavRouteEvent.Details(type))
                }

                // Frame, lane and game views share one destination, told apart by the
                // FrameLaneGameType passed along.
                LeagueStatsDetailsType.FrameByFrame -> {
                    _navEvents.emit(LeagueStatsNavEvent.FrameLaneGame(FrameLaneGameType.FRAMEBYFRAME))
                }

                LeagueStatsDetailsType.LaneByLane -> {
                    _navEvents.emit(LeagueStatsNavEvent.FrameLaneGame(FrameLaneGameType.LANEBYLANE))
                }

                LeagueStatsDetailsType.GameByGame -> {
                    _navEvents.emit(LeagueStatsNavEvent.FrameLaneGame(FrameLaneGameType.GAMEBYGAME))
                }

                LeagueStatsDetailsType.TopPinLeave -> {
                    _navRouteEvents.emit(LeagueStatsNavRouteEvent.TopPinLeaves)
                }
            }
        }
    }

    fun isWeekSelectionAllowed(weekId: String, availableWeeks: List<Week>): Boolean {
        // The first entry of availableWeeks is taken as the latest week. An empty list makes this
        // false.
        val isSelectedWeekLast = availableWeeks.firstOrNull()?.let { first ->
            weekId == first.id
        } ?: false
        // Pro users return here, so requirePro is reached only by free users on an older week. For
        // example, with weeks [w10, w9], picking w10 is allowed, and picking w9 emits a pro signal
        // and returns false.
        if (isNotFreeUser() ||isSelectedWeekLast) return true
        return requirePro(ProRestriction.WeekSelection)
    }

    fun onBannerClick(url: String) {
        viewModelScope.launch { _bannerEvents.emit(url) }
    }

    fun onOpenComparison(selection: CompareSelection) {
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.OpenComparisonSheet(selection))
        }
    }

    fun onCloseComparison() {
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.CloseComparisonSheet)
        }
    }

    fun onOpenFollowOption() {
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.OpenFollowOptionSheet)
        }
    }

    fun onCloseFollowOption() {
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.CloseFollowOptionSheet)
        }
    }

    fun onFollowOptionAction(followOption: FollowOption) {
        when (followOption) {
            FollowOption.FollowBowler -> {
                viewModelScope.launch {
                    _navRouteEvents.emit(LeagueStatsNavRouteEvent.FollowBowler)
                }
            }

            FollowOption.FollowLeague -> {
                // FollowLeague only closes the sheet and logs; it sends no navigation and makes no
                // network call.
                onCloseFollowOption()
                Log.i("LeagueDetailsViewModel", "FollowLeague")
            }

            FollowOption.SelectBowler -> {
                viewModelScope.launch {
                    _navEvents.emit(LeagueStatsNavEvent.SelectBowler(seasonId))
                }
            }

            FollowOption.UnlinkBowler -> {
                onUnLinkConfirmation()
            }
        }
    }

    fun onUnLinkConfirmation() {
        viewModelScope.launch {
            // Close and unlink events go out in this order inside one coroutine, so the follow
            // sheet is dismissed before the unlink sheet is asked to open.
            _events.emit(LeagueDetailsEvent.CloseFollowOptionSheet)
            _events.emit(LeagueDetailsEvent.UnLinkBowler)
        }
    }

    fun fetchLinkedUsers() {
        viewModelScope.launch {
            // Up to 5 attempts, doubling the wait between failed attempts
            var invalidCount = 0
            while (invalidCount < 5) {
                try {
                    val response = leagueService.getPlayersLinked().awaitResponse()
                    // A 404 is treated as "no links" and ends the attempts without retrying and
                    // without touching playersLinked.
                    if (response.code() == 404) {
                        return@launch
                    }
                    if (response.isSuccessful) {
                        // A missing body or missing data gives an empty list, which clears
                        // playersLinked.
                        val playerLinkedList = response.body()?.data.orEmpty()
                        playersLinked = playerLinkedList.filter {
                            it.leagueEventId == seasonId
                        }.mapNotNull { link ->
                            try {
                                fetchPlayerData(link)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    } else {
                        // A non-successful response other than 404 is logged once and not retried.
                        // Only thrown exceptions reach the retry path.
                        Log.e("LeagueDetailsViewModel", "fetchLinkedUsers: ${response.message()}")
                    }
                    return@launch
                } catch (e: Exception) {
                    Log.e("LeagueDetailsViewModel", "fetchLinkedUsers attempt $invalidCount failed", e)
                    if (invalidCount + 1 < 5)
                        // The wait doubles from 500 ms: after failures 0 to 3 it waits 500, 1000,
                        // 2000 and 4000 ms. No wait follows the fifth failure, since the loop is
                        // about to end.
                        delay(500L * 2.0.pow(invalidCount.toDouble()).toLong())
                }
                invalidCount += 1
            }
            Log.e("LeagueDetailsViewModel", "fetchLinkedUsers: all retries failed")
        }
    }

    /**
     * Returns null on a non-successful response, which the mapNotNull caller drops.
     */
    private suspend fun fetchPlayerData(linkItem: LinkPlayerItemResponse): LinkPlayerItem? {
        val response = leagueService.getPlayer(linkItem.playerId, seasonId).awaitResponse()
        if (response.isSuccessful) {
            val player = response.body()?.data
            val firstname = player?.firstName
            val lastName = player?.lastName
            // Non-null name parts are joined with a space. A first name alone gives just that
            // name, and two nulls give an empty string.
            val playerName = listOfNotNull(firstname, lastName).joinToString(" ")
            // A missing player or missing games count is shown as 0 games.
            val playerGames = player?.games ?: 0
            return LinkPlayerItem(
                playerName = playerName,
                playerId = linkItem.playerId,
                leagueEventId = linkItem.leagueEventId,
                autoClaimEnabled = linkItem.autoClaimEnabled,
                games = playerGames
            )
        }
        return null
    }

    fun onUserLinked(linkedPlayer: LinkPlayerItem?) {
        // A null result, such as a linking screen closed without a choice, leaves the list
        // unchanged.
        if(linkedPlayer == null) return
        playersLinked = playersLinked + linkedPlayer
    }

    fun onCloseUnlinkBowler() {
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.CloseUnLinkConfirmSheet)
            _events.emit(LeagueDetailsEvent.OpenFollowOptionSheet)
        }
    }

    /**
     * Unlinks only the first linked player. With an empty list it returns before touching
     * bottomState or emitting anything.
     */
    fun onUnlinkBowler() {
        val player = playersLinked.firstOrNull() ?: return
        // Loading is set at once, before the coroutine starts, so the UI shows progress right
        // after the tap.
        bottomState.value = BottomBarState.Loading
        viewModelScope.launch {
            _events.emit(LeagueDetailsEvent.CloseUnLinkConfirmSheet)
            try {
                val response =
                    leagueService.unlinkPlayer(player.playerId, authenticatorManager.getUserId())
                        .awaitResponse()
                // Only 204 counts as success. Any other code, including 200, is reported as a
                // failed unlink and leaves playersLinked unchanged.
                when (response.code()) {
                    204 -> {
                        // List minus removes the first element equal to player, so the list
                        // shrinks by one.
                        playersLinked = playersLinked - player
                        bottomState.value =
                            BottomBarState.Success(BottomBarSuccessType.PlayerUnlinked)
                    }

                    else -> bottomState.value =
                        BottomBarState.Error(BottomBarError.FailedPlayerUnlink)
                }
            } catch (e: Exception) {
                bottomState.value = BottomBarState.Error(BottomBarError.FailedPlayerUnlink)
            }
        }
    }

    fun onBottomBarDismiss() {
        // The previous state is captured before the reset, because the follow-up sheet depends on
        // how the unlink ended.
        val previous = bottomState.value
        bottomState.value = BottomBarState.Hidden
        viewModelScope.launch {
            when (previous) {
                is BottomBarState.Success -> {
                    // After success, the unlink sheet is closed and the follow options are shown
                    // again.
                    _events.emit(LeagueDetailsEvent.CloseUnLinkConfirmSheet)
                    _events.emit(LeagueDetailsEvent.OpenFollowOptionSheet)
                }

                is BottomBarState.Error -> {
                    // After an error, the unlink sheet is reopened so the user can try again.
                    // Dismissing from Loading or Hidden emits nothing.
                    _events.emit(LeagueDetailsEvent.UnLinkBowler)
                }

                else -> {}
            }
        }
    }

    /**
     * Detail types that need a paid account. It is checked in onDetailsSelected through
     * toProRestriction.
     */
    private val proOnlyDetails = setOf(
        ProRestriction.FrameByFrame,
        ProRestriction.LaneByLane,
        ProRestriction.GameByGame,
        ProRestriction.TopPinLeave
    )

    /**
     * Only these restrictions can make requirePro refuse. Any other restriction passed in is
     * allowed.
     */
    private val proOnlyActions = setOf(
        ProRestriction.ComparisonSelection,
        ProRestriction.WeekSelection
    )

    /**
     * Returns true for paid users or for restrictions outside proOnlyActions. Otherwise it emits a
     * pro signal and returns false, so callers can show the upgrade prompt instead of proceeding.
     */
    private fun requirePro(restriction: ProRestriction): Boolean {
        if (!isNotFreeUser() && restriction in proOnlyActions) {
            _proEvents.tryEmit(Unit)
            return false
        }
        return true
    }
}
