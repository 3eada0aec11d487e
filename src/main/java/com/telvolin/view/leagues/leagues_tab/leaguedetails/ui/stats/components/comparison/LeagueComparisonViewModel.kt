/*
 * Backs a picker for choosing a player or team to compare within one season. It publishes every
 * result as a single CompareSearchUiState. Players are fetched page by page, PAGE_SIZE at a time,
 * while teams come back whole in one call. Both lists are filtered locally by a case-insensitive
 * name query and sorted by name. Up to five recently picked items per type are kept in
 * SharedPreferences as Gson JSON, keyed by season. onSearchTypeSelected resets the shared paging
 * fields, and a generation counter makes player pages that were requested before the reset get
 * dropped.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvolin.manager.network.ApiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

class LeagueComparisonViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    private val seasonId: String,
    private val centerId: String,
    private val occurrenceId: String?,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts in Loading with no recents. Loads, searches and errors each overwrite this value, so
     * whichever writes last decides what is shown.
     */
    private val _uiState =
        MutableStateFlow<CompareSearchUiState>(CompareSearchUiState.Loading(emptyList()))
    val uiState: StateFlow<CompareSearchUiState> = _uiState.asStateFlow()

    /**
     * Player pages are appended here in arrival order. Sorting happens only when applySearch
     * builds the visible list.
     */
    private var fullPlayerList: List<TeamBowlerData> = emptyList()
    private var fullTeamList: List<TeamBowlerData> = emptyList()
    /**
     * These stay empty until onSearchTypeSelected reads them from preferences.
     */
    private var recentPlayerList: List<TeamBowlerData> = emptyList()
    private var recentTeamList: List<TeamBowlerData> = emptyList()
    private var currentSearchType: SearchType = SearchType.Player
    private val prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Holds the raw text as typed. applySearch trims and lowercases it before matching.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()
    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore = _isLoadingMore.asStateFlow()

    /**
     * This is the 1-based number of the next page to request.
     */
    private var currentPage = 1
    private var isLoading = false
    private var endReached = false
    /**
     * Incremented on each type switch. A page request records it at launch and discards its result
     * if the value has changed by the time the response arrives.
     */
    private var pageGeneration = 0

    /**
     * Clearing isLoading here lets the new load start even while an older request is still
     * pending. The generation bump makes that older request's result get ignored.
     */
    fun onSearchTypeSelected(type: SearchType) {
        currentSearchType = type
        currentPage = 1
        endReached = false
        isLoading = false
        _isLoadingMore.value = false
        pageGeneration++
        when (type) {
            SearchType.Player -> {
                loadRecentPlayers()
                // Cleared before loading page 1 so new pages are not appended after the previous
                // selection's players.
                fullPlayerList = emptyList()
                loadNextPage()
            }

            SearchType.Team -> {
                loadRecentTeams()
                loadTeams()
            }
        }
    }


    /**
     * Only filters items already loaded. No request is sent, and paging stays paused while the
     * query is non-blank.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
        applySearch()
    }

    fun onItemSelected(dataSelected: TeamBowlerData?) {
        val item = dataSelected ?: return
        saveRecent(item)
    }


    /**
     * Guards run in order: player type only, no active query, and no request running or end
     * reached. If any guard fails, the call does nothing.
     */
    fun loadNextPage() {
        if (currentSearchType != SearchType.Player)
            return

        if (_searchQuery.value.isNotBlank())
            return

        if (isLoading || endReached) return
        isLoading = true
        _isLoadingMore.value = true
        // Shows Loading with only the recents until the page arrives, which replaces the
        // previously listed players on screen.
        _uiState.value = CompareSearchUiState.Loading(
            recentPlayerList = recentPlayerList
        )
        val generation = pageGeneration
        viewModelScope.launch {
            try {
                val response = leaguesService.getPlayers(
                    centerId,
                    seasonId,
                    PAGE_SIZE,
                    currentPage
                ).awaitResponse()
                // A response belonging to an earlier generation returns here without touching
                // isLoading. The reset in onSearchTypeSelected already cleared it.
                if (generation != pageGeneration) return@launch
                isLoading = false
                _isLoadingMore.value = false

                // A 404 is treated as running past the last page, not as a failure, so the players
                // already loaded stay visible.
                if (response.code() == 404) {
                    endReached = true
                    applySearch()
                    return@launch
                }

                if (!response.isSuccessful) {
                    _uiState.value = CompareSearchUiState.Error(
                        recentPlayerList = recentPlayerList,
                        message = "Failed to load players"
                    )
                    return@launch
                }

                val body = response.body() ?: run {
                    _uiState.value = CompareSearchUiState.Error(
                        recentPlayerList = recentPlayerList,
                        message = "Empty response"
                    )
                    return@launch
                }

                val players = body.data.players
                val pagination = body.data.pagination

                // An empty page ends paging. This is why a single extra request can follow the
                // final full page.
                if (players.isEmpty()) {
                    endReached = true
                    // Empty is shown only when nothing has been loaded yet. If earlier pages
                    // exist, the players already loaded are shown.
                    if (fullPlayerList.isEmpty()) {
                        _uiState.value = CompareSearchUiState.Empty(recentPlayerList, currentSearchType)
                    } else {
                        applySearch()
                    }
                    return@launch
                }

                // For example, after two full pages the list holds 200 items and currentPage
                // becomes 3.
                fullPlayerList = fullPlayerList + players.map { it.toTeamBowlerData() }
                currentPage++

                if (pagination.next == null || currentPage > pagination.lastPage) {
                    endReached = true
                }

                // A short page, such as 40 items against 100, also ends paging even if pagination
                // reports a next page.
                if (players.size < PAGE_SIZE) {
                    endReached = true
                }

                applySearch()

            } catch (e: Exception) {
                if (generation != pageGeneration) return@launch
                isLoading = false
                _isLoadingMore.value = false

                _uiState.value = CompareSearchUiState.Error(
                    recentPlayerList = recentPlayerList,
                    message = "Network error"
                )
            }
        }
    }

    /**
     * Picks the recents matching the current type. The end flag is passed along so the UI can stop
     * asking for more pages.
     */
    private fun updateUiStateWith(filtered: List<TeamBowlerData>) {
        val recent = when (currentSearchType) {
            SearchType.Player -> recentPlayerList
            SearchType.Team -> recentTeamList
        }

        _uiState.value = CompareSearchUiState.Success(
            filteredList = filtered,
            recentBowlers = recent,
            shouldCollapseRecents = false,
            currentSearchType = currentSearchType,
            reachedEnd = endReached
        )
    }

    /**
     * The teams request is not tied to pageGeneration or isLoading, and its result replaces
     * fullTeamList as a whole.
     */
    private fun loadTeams() {
        _uiState.value = CompareSearchUiState.Loading(recentTeamList)
        viewModelScope.launch {
            try {
                val response = leaguesService.getTeams(
                    seasonId,
                    null
                ).awaitResponse()
                if (!response.isSuccessful) {
                    _uiState.value = CompareSearchUiState.Error(
                        recentPlayerList = recentTeamList,
                        message = "Failed to load teams"
                    )
                    return@launch
                }
                val teamResponse = response.body() ?: run {
                    _uiState.value = CompareSearchUiState.Error(
                        recentPlayerList = recentTeamList,
                        message = "Empty response"
                    )
                    return@launch
                }
                fullTeamList = teamResponse.teams.map { it.toTeamData() }
                applySearch()
            } catch (e: Exception) {
                _uiState.value = CompareSearchUiState.Error(
                    recentPlayerList = recentTeamList,
                    message = "Network error"
                )
            }
        }
    }

    private fun applySearch() {
        // For example, "  SMI " becomes "smi", which matches both "Smith" and "Goldsmith".
        val query = _searchQuery.value.trim().lowercase()
        val fullList = when (currentSearchType) {
            SearchType.Player -> fullPlayerList
            SearchType.Team -> fullTeamList
        }
        val recents = when (currentSearchType) {
            SearchType.Player -> recentPlayerList
            SearchType.Team -> recentTeamList
        }

        if (query.isBlank()) {
            // sortedBy on String uses case-sensitive ordering, so names starting with uppercase
            // letters come before lowercase ones.
            updateUiStateWith(fullList.sortedBy { it.name })
            return
        }
        val filtered =
            fullList.filter { it.name.lowercase().contains(query) }.sortedBy { it.name }
        // Empty is used only when a non-blank query matches nothing. It still carries the recents
        // so they can be shown.
        if (filtered.isEmpty()) {
            _uiState.value = CompareSearchUiState.Empty(
                recentPlayerList = recents,
                currentSearchType = currentSearchType
            )
            return
        }
        updateUiStateWith(filtered)
    }


    // Moves the item to the front of the recents for the current type, keeps at most 5 and persists them per season
    private fun saveRecent(item: TeamBowlerData) {
        // Property references let a single code path read and replace whichever recents field
        // matches the current type.
        val (key, listRef) = when (currentSearchType) {
            SearchType.Player -> KEY_RECENTS + "_$seasonId" to ::recentPlayerList
            SearchType.Team -> KEY_RECENT_TEAMS + "_$seasonId" to ::recentTeamList
        }
        val list = listRef.get().toMutableList()
        // Matching is by id. Picking an item already in the list moves it to the front instead of
        // duplicating it, and with five stored the oldest entry drops off.
        list.removeAll { it.id == item.id }
        list.add(0, item)
        val updated = list.take(5)
        listRef.set(updated)
        // The androidx edit extension applies the change without waiting for the write to disk.
        prefs.edit {
            putString(key, Gson().toJson(updated))
        }
    }

    private fun loadRecentPlayers() {
        // If the key is missing, the in-memory list is left as it was, so recents from an earlier
        // load remain.
        val json = prefs.getString(KEY_RECENTS + "_$seasonId", null) ?: return
        val type = object : TypeToken<List<TeamBowlerData>>() {}.type
        recentPlayerList = Gson().fromJson(json, type)
    }

    private fun loadRecentTeams() {
        val json = prefs.getString(KEY_RECENT_TEAMS + "_$seasonId", null) ?: return
        val type = object : TypeToken<List<TeamBowlerData>>() {}.type
        recentTeamList = Gson().fromJson(json, type)
    }

    companion object {
        private const val PREFS_NAME = "compare_recents"
        private const val KEY_RECENTS = "recent_players"
        private const val KEY_RECENT_TEAMS = "recent_teams"
        private const val PAGE_SIZE = 100
    }
}
