/*
 * Loads the season's teams into groups of bowlers for the screen, then runs a select, confirm and
 * link flow for one bowler. The list's status goes to uiState, one-shot navigation signals go to
 * events, and the link request's progress goes to bottomState. onBowlerSelected must run before
 * confirmFollow, because confirmFollow only acts on the stored selectedBowler. After a successful
 * link, onLoadingDismissed passes the linked player on with CloseFull.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LinkPlayerItem
import com.telvolin.manager.network.model.LinkPlayerRequest
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarError
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarSuccessType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

class SelectBowlerToFollowViewModel(
    private val leagueService: ApiManager.LeaguesService,
    private val seasonId: String,
    private val authenticator: AuthenticationManager_,
    private val analyticsManager: AnalyticsManager_,
) : ViewModel() {

    /**
     * Starts as Loading, and loadBowlers sets Loading again on each call, so a reload shows the
     * loading state first.
     */
    private val _uiState = MutableStateFlow<SelectBowlerToFollowUiState>(SelectBowlerToFollowUiState.Loading)
    val uiState: StateFlow<SelectBowlerToFollowUiState> = _uiState

    /**
     * Built with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped rather than kept for a later collector.
     */
    private val _events = MutableSharedFlow<SelectBowlerToFollowEvent>()
    val events: SharedFlow<SelectBowlerToFollowEvent> = _events.asSharedFlow()

    /**
     * Starts Hidden; confirmFollow moves it to Loading and then to Success or Error, and
     * onLoadingDismissed checks it for Success.
     */
    val bottomState = MutableStateFlow<BottomBarState>(BottomBarState.Hidden)

    /**
     * Set by onBowlerSelected, cleared by onCloseConfirmation and read by confirmFollow when it
     * builds the link request and the linked item.
     */
    var selectedBowler: Bowler? = null

    /**
     * Assigned only after a successful link, just before bottomState becomes Success, so CloseFull
     * carries it.
     */
    private var playerLinked: LinkPlayerItem? = null

    fun loadBowlers() {
        viewModelScope.launch {
            _uiState.value = SelectBowlerToFollowUiState.Loading
            try {
                val response = leagueService.getTeams(seasonId, null).awaitResponse()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Teams without players are left out
                        val data = body.teams.filter { it.players.isNotEmpty() }.map { team ->
                            BowlerGroup(
                                team.name ?: "",
                                team.players.map {
                                    // A missing id becomes an empty string and missing games
                                    // become 0; first name Jane and last name Doe give "Jane Doe".
                                    Bowler(
                                        id = it.id ?: "",
                                        name = "${it.firstName} ${it.lastName}",
                                        games = it.games ?: 0
                                    )
                                }
                            )
                        }
                        _uiState.value = SelectBowlerToFollowUiState.Success(data)
                    } else {
                        // Only a successful response without a body reaches Empty; a body whose
                        // teams all lack players gives Success with an empty list.
                        _uiState.value = SelectBowlerToFollowUiState.Empty
                    }
                } else {
                    // A non-success HTTP status shows the response's status message.
                    _uiState.value = SelectBowlerToFollowUiState.Error(response.message())
                }
            } catch (error: Exception) {
                _uiState.value = SelectBowlerToFollowUiState.Error(error.message ?: "Unknown error")
            }
        }
    }

    /**
     * The bowler is stored before the event goes out, so confirmFollow can read it when the
     * confirmation is accepted.
     */
    fun onBowlerSelected(bowler: Bowler) {
        selectedBowler = bowler
        viewModelScope.launch {
            _events.emit(SelectBowlerToFollowEvent.ConfirmSelection)
        }
    }

    fun onCloseConfirmation() {
        selectedBowler = null
        viewModelScope.launch {
            _events.emit(SelectBowlerToFollowEvent.Close)
        }
    }

    fun confirmFollow() {
        // Without a stored selection, no request is made and bottomState stays as it was.
        if (selectedBowler == null) return

        viewModelScope.launch {
            bottomState.value = BottomBarState.Loading
            // Close goes out right after Loading, so the confirmation closes while the request
            // runs in the bottom bar.
            _events.emit(SelectBowlerToFollowEvent.Close)

            try {
                val request = LinkPlayerRequest(
                    seasonId,
                    authenticator.getUserId(),
                    true,
                )
                // If the selection was cleared before this point, the coroutine ends here without
                // sending a request.
                val response = leagueService.linkPlayer(selectedBowler?.id ?: return@launch, request).awaitResponse()

                if (response.isSuccessful) {
                    // Fields missing from the response fall back to empty strings and false, and
                    // the game count comes from the selected bowler.
                    playerLinked = LinkPlayerItem(
                        selectedBowler?.name ?: "",
                        response.body()?.data?.playerId ?: "",
                        response.body()?.data?.leagueEventId ?: "",
                        response.body()?.data?.autoClaimEnabled ?: false,
                        selectedBowler?.games
                    )
                    bottomState.value = BottomBarState.Success(BottomBarSuccessType.PlayerLinked)
                    analyticsManager.trackEvent("Connect_League_Bowler")
                } else {
                    bottomState.value = BottomBarState.Error(BottomBarError.FailedPlayerLink)
                }
            } catch (e: Exception) {
                // A thrown exception gives the same error state as a failed response.
                bottomState.value = BottomBarState.Error(BottomBarError.FailedPlayerLink)
            }
        }
    }

    fun onLoadingDismissed() {
        // Dismissing after an error or while loading emits nothing, so the screen closes fully
        // only after a successful link.
        if (bottomState.value is BottomBarState.Success) {
            viewModelScope.launch {
                _events.emit(SelectBowlerToFollowEvent.CloseFull(playerLinked))
            }
        }
    }

}
