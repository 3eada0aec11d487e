/*
 * Drives the live-scoring list of bowling centers, exposing a CenterListState for the screen and a
 * stream of one-shot navigation events. A refresh trigger, fired once at construction and again by
 * refresh() or ignoreLocation(), runs loadContent. loadContent checks location access, then
 * fetches recent centers, device location, the live tournament and banners at the same time, and
 * publishes a Success state with a paged center list. Search text passes through a 300 ms debounce
 * into a pager built for the normalized needle, which replaces pagedCenters in the current state.
 * The top-level helpers wrap callback-based manager APIs as suspend calls, and recent selections
 * are kept in masterRecentList and saved under one fixed key, at most five of them.
 */
package com.telvolin.view.scoring.main

import androidx.lifecycle.viewModelScope
import com.telvolin.manager.BannerManager
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.manager.ChallengesManager
import com.telvolin.model.Banner
import com.telvolin.model.BowlingCenter_
import com.telvolin.model.tournament.MatchTournamentEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.telvolin.R
import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.helper.google.TelvolinLocationManager_
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.helper.google.LocationPermissionHelper_
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.BannerManager_
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.manager.ChallengesManager_
import com.telvolin.manager.CountryManager
import com.telvolin.manager.CountryManager_
import com.telvolin.manager.SettingsManager
import com.telvolin.manager.SettingsManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.play.newer.viewmodel.LocationState
import com.telvolin.view.scoring.details.live.LiveScoringViewModel
import com.telvolin.view.scoring.main.data.CenterListPaginSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeoutOrNull
import net.gcardone.junidecode.Junidecode
import java.util.Locale

/**
 * Wraps the callback-based keyed search as a suspend call, and a null list from the callback
 * becomes an empty list. Only onBowlingCenterLoaded resumes the coroutine here.
 */
private suspend fun BowlingCentersManager.suspendLoadSearchedBowlingCentersForUser(key: String): List<BowlingCenter_> {
    return suspendCancellableCoroutine { continuation ->
        loadSearchedBowlingCentersForUser(key, object : BowlingCentersManager.SearchedBowlingCentersForUserCallback {
            override fun onBowlingCenterLoaded(bowlingCenters: List<BowlingCenter_>?) {
                // The isActive guard skips resuming once the caller was cancelled or already
                // resumed, so a late or repeated callback does nothing.
                if (continuation.isActive) continuation.resume(bowlingCenters ?: emptyList())
            }
        })
    }
}

/**
 * Loads full center records for the given uuids, which are passed as varargs. It returns the list
 * as delivered, possibly null, and turns onError into an exception that the awaiting caller
 * receives.
 */
private suspend fun BowlingCentersManager.suspendLoadRecentBowlingCenters(
    bowlingCenterUuids: Array<String>,
): List<BowlingCenter_>? {
    return suspendCancellableCoroutine { continuation ->
        loadBowlingCenters(object : BowlingCentersManager.LoadBowlingCenterListCallback {
            override fun onBowlingCenterLoaded(bowlingCenter: List<BowlingCenter_>?) {
                if (continuation.isActive) continuation.resume(bowlingCenter)
            }

            override fun onError() {
                if (continuation.isActive) continuation.resumeWithException(Exception("Error loading nearby centers"))
            }
        }, *bowlingCenterUuids)
    }
}

/**
 * Found events resume with the event, while not-found and payment-required both resume with null,
 * so callers cannot tell those two apart.
 */
private suspend fun ChallengesManager.suspendLoadSpecialEvent(): MatchTournamentEvent? {
    return suspendCancellableCoroutine { continuation ->
        loadSpecialEvent(object : ChallengesManager.MatchDetailsLoadedCallback {
            override fun onChallengeLoaded(challenge: MatchTournamentEvent) {
                if (continuation.isActive) continuation.resume(challenge)
            }

            override fun onMatchNotFound() {
                if (continuation.isActive) continuation.resume(null)
            }

            override fun onPaymentRequired() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}

private suspend fun BannerManager.suspendGetLiveScoringBanner(): List<Banner> {
    return suspendCancellableCoroutine { continuation ->
        getLiveScoringBanner(object : BannerManager.BannerCallback {
            // A null banner array yields an empty list.
            override fun onSuccess(banners: Array<Banner>?) {
                if (continuation.isActive) {
                    continuation.resume(banners?.toList() ?: emptyList())
                }
            }

            override fun onError(message: String) {
                if (continuation.isActive) {
                    // Im Fehlerfall wird eine leere Liste zurückgegeben.
                    continuation.resume(emptyList())
                }
            }
        })
    }
}

/**
 * Öffnet den Link des Banners in der WebView, sofern einer gesetzt ist.
 */
fun LiveScoringCenterListViewModel.onBannerClicked(banner: Banner) {
    // emit suspends, so it runs in a launched coroutine, and a banner without linkUrl emits
    // nothing.
    viewModelScope.launch {
        val linkUrl = banner.linkUrl
        if (linkUrl != null) {
            _navigationEvents.emit(NavigationEvent.ToWebView(linkUrl))
        }
    }
}

/**
 * All collaborators come in through the constructor, and the Factory below builds them from a
 * Context.
 */
class LiveScoringCenterListViewModel(
    private val bowlingCentersManager: BowlingCentersManager,
    private val challengesManager: ChallengesManager,
    private val bannerManager: BannerManager,
    private val locationHelper: LocationPermissionHelper,
    private val telvolinLocationManager: TelvolinLocationManager,
    private val authManager: AuthenticationManager,
    private val countryManager: CountryManager,
    private val settingsManager: SettingsManager,
    private val bowlingCenterService: ApiManager.BowlingCenterService,

) : ViewModel() {

    /**
     * Raw text as typed; observeSearch reads it debounced, and StateFlow drops a value equal to
     * the current one.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    /**
     * It is internal so the top-level onBannerClicked extension can emit. With no replay, an event
     * emitted while navigationEvents has no active upstream subscription is lost. The upstream
     * stays subscribed for 5 s after the last collector leaves.
     */
    internal val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000)
    )

    // Cached "recent" list for quick lookups and for showing when not searching.
    private var masterRecentList: List<CenterItemUiModel> = emptyList()

    // Refresh trigger for pull-to-refresh and location changes.
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts as Loading until the first loadContent finishes.
     */
    private val _state = MutableStateFlow<CenterListState>(CenterListState.Loading)
    val state: StateFlow<CenterListState> = _state

    /**
     * Written by loadContent after each load, and read whenever a pager is built.
     */
    var lastLocation: Location? = null

    /**
     * Read only by loadContent, where a non-null value picks a search pager over the default one.
     * observeSearch works with its own local needle and does not set this field.
     */
    var needle: String? = null

    // Cache the default (non-searching) pager, built on the first content load.
    private var defaultPagerFlow: Flow<PagingData<CenterItemUiModel>>? = null

    // Location the default pager was built with.
    private var defaultPagerLocation: Location? = null

    // Scope holding the cache of the current search pager.
    private var searchPagerScope: CoroutineScope? = null

    /**
     * observeRefresh must launch before initialLoad, because a MutableSharedFlow drops emissions
     * made while it has no subscriber. When the ViewModel is built on the main thread,
     * viewModelScope's immediate dispatcher lets the collector subscribe before the trigger fires.
     */
    init {
        observeSearch()
        observeRefresh()
        initialLoad()
    }

    /**
     * Each call builds a fresh pager, so the previous search pager's cache scope is cancelled.
     */
    private fun searchPagerFlow(needle: String): Flow<PagingData<CenterItemUiModel>> {
        return buildPagerFlow(lastLocation?.latitude, lastLocation?.longitude, needle)
    }

    private fun initialLoad() {
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Each debounced query maps to a Flow object. distinctUntilChanged collapses only consecutive
     * identical instances, in practice repeated returns of the cached defaultPagerFlow; every new
     * search or flowOf call passes through.
     */
    private fun observeSearch() {
        viewModelScope.launch {
            _searchQuery.debounce(300)
                .map { query ->
                    val needle = getNormalizedString(query).ifBlank { null }
                    // With no query, no known location and location not ignored, the list shows
                    // empty paging data instead of querying without coordinates.
                    if (needle == null && lastLocation == null && !_ignoreLocation) {
                        flowOf(PagingData.empty<CenterItemUiModel>())
                    } else if (needle == null && defaultPagerFlow != null) {
                        // Reuse the pre-built default pager.
                        defaultPagerFlow!!
                    } else {
                        buildPagerFlow(lastLocation?.latitude, lastLocation?.longitude, needle)
                    }
                }
                .distinctUntilChanged()
                .collect { pagerFlow ->
                    val hasSearchQuery = !_searchQuery.value.isNullOrBlank()

                    // Re-derive the recent list at collect time so it always reflects the latest
                    // masterRecentList (e.g. after an explicit refresh), not the value captured
                    // when the flow closure was created.
                    val currentState = _state.value as? CenterListState.Success
                    // Before any Success state exists (Loading, RequestLocation or Error), an
                    // empty query is ignored. A non-empty query still builds a Success state, with
                    // no tournament and no banners.
                    if (currentState == null && !hasSearchQuery) return@collect
                    _state.value = CenterListState.Success(
                        displayRecentCenters = if (hasSearchQuery) emptyList() else masterRecentList,
                        pagedCenters = pagerFlow,
                        selectedTournament = currentState?.selectedTournament,
                        banners = currentState?.banners ?: emptyList()
                    )
                }
        }
    }

    /**
     * collect handles triggers one at a time, so a load finishes before the next starts. One
     * trigger arriving during a load fits in the extra buffer; further tryEmit calls return false
     * and are dropped.
     */
    private fun observeRefresh() {
        viewModelScope.launch {
            refreshTrigger.collect {
                loadContent()
            }
        }
    }

    /**
     * The default pager (needle null) caches in viewModelScope, while each search pager gets its
     * own child scope.
     */
    private fun buildPagerFlow(
        latitude: Double?,
        longitude: Double?,
        needle: String?
    ): Flow<PagingData<CenterItemUiModel>> {
        // Pages of 50. cachedIn keeps loaded pages across collectors until the ViewModel is
        // cleared; a search pager's cache is released when the next search pager is built.
        val cacheScope = if (needle == null) viewModelScope else {
            searchPagerScope?.cancel()
            // The SupervisorJob is parented to the ViewModel's Job, so clearing the ViewModel also
            // cancels it, while cancelling this scope leaves viewModelScope running.
            CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
                .also { searchPagerScope = it }
        }
        // pagingSourceFactory creates a new CenterListPaginSource on every invalidation with the
        // captured coordinates and needle. Mapping to UI models happens before cachedIn, so the
        // cache holds mapped items.
        return Pager(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = {
                CenterListPaginSource(
                    latitude = latitude,
                    longitude = longitude,
                    needle = needle,
                    bowlingCenterService = bowlingCenterService,
                )
            }
        ).flow
            .map { pagingData -> pagingData.map { it.toUiModel() } }
            .cachedIn(cacheScope)
    }

    /**
     * Sets the shared companion flag and reloads, so loadContent skips the permission check;
     * fetchLocation can still return null.
     */
    fun ignoreLocation() {
        _ignoreLocation = true
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Example: saved entries A at 100 and B at 300 reload, take those times by uuid, sort to B
     * then A, and are capped at five. An empty saved list returns early without loading any
     * records.
     */
    private suspend fun loadRecentCenters(): List<BowlingCenter_> {
        val latestRaw =
            bowlingCentersManager.suspendLoadSearchedBowlingCentersForUser(
                "bowling_centers_latest_"
            )
        if (latestRaw.isEmpty()) return emptyList()
        // If a uuid appears twice, associate keeps the last entry's time.
        val recentUuidsWithTimes = latestRaw.associate { it.uuid to it.selectionTime }
        val recentCenters =
            bowlingCentersManager.suspendLoadRecentBowlingCenters(
                latestRaw.map { it.uuid }.toTypedArray()
            )
                ?.filterNotNull()?.apply {
                    // A reloaded center with no saved match gets 0 and sorts last.
                    forEach { it.selectionTime = recentUuidsWithTimes[it.uuid] ?: 0L }
                }
                ?.sortedByDescending { it.selectionTime }
                ?.take(5)

        return recentCenters ?: emptyList()
    }

    private suspend fun loadContent() {
        // Without permission or with location turned off, the screen is asked to request location
        // unless the shared ignore flag is set.
        if (!_ignoreLocation && (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled)) {
            _state.value = CenterListState.RequestLocation
            return
        }
        _state.value = CenterListState.Loading

        try {
            // If any async fails, coroutineScope cancels the other fetches and rethrows into the
            // catch below.
            coroutineScope {
                // Launch all independent data fetches concurrently.
                val recentCentersDeferred = async { loadRecentCenters() }
                // Can yield null after waiting up to 5 s.
                val locationDeferred = async { fetchLocation() }
                val tournamentDeferred = async { challengesManager.getLiveTournament() }
                val bannersDeferred = async { bannerManager.banners }

                // Await each result individually; any failure is propagated to the catch block.
                val recentCenters = recentCentersDeferred.await()
                val selectedTournament = tournamentDeferred.await()
                val banners = bannersDeferred.await()
                // lastLocation changes only after all four results arrived, so a failed load keeps
                // the previous location.
                lastLocation = locationDeferred.await()

                // --- Data Processing & Paging Setup ---
                masterRecentList = recentCenters
                    .map { it.toUiModel() }

                // Build the pager on first load using the now-available location.
                if (defaultPagerFlow == null || (defaultPagerLocation == null && lastLocation != null)) {
                    // The default pager is built with the first location, and rebuilt once a
                    // location arrives if it was built without one.
                    defaultPagerLocation = lastLocation
                    // Example: a first load without location builds a pager with null coordinates,
                    // and a later load with a fix rebuilds it once. After that, changes in
                    // location keep the existing pager, since defaultPagerLocation is non-null.
                    defaultPagerFlow =
                        buildPagerFlow(lastLocation?.latitude, lastLocation?.longitude, null)
                }
                // A non-null needle builds a new search pager here, cancelling the previous search
                // cache.
                val paginFlow = if (needle == null) defaultPagerFlow!! else searchPagerFlow(needle!!)

                // Later query changes replace only pagedCenters and displayRecentCenters, keeping
                // the tournament and banners.
                _state.value = CenterListState.Success(
                    selectedTournament = selectedTournament,
                    banners = banners,
                    displayRecentCenters = if (needle == null) masterRecentList else emptyList(),
                    pagedCenters = paginFlow
                )
            }
        } catch (e: Throwable) {
            // Any failure, including one from loadRecentCenters, replaces the whole screen with
            // this message.
            _state.value = CenterListState.Error("Failed to load content: ${e.message ?: "Unknown error"}")
        }
    }

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    /** Converts the given [BowlingCenter_] to a [CenterItemUiModel] that can be used in the UI */
    private fun BowlingCenter_.toUiModel(isLastItemInSection: Boolean = false): CenterItemUiModel {
        // Premium centers get a star appended; for admins the location reads "location, system",
        // and a null location gives "". The flag falls back to flag_us when there is no country
        // code or the lookup returns 0 or less.
        return CenterItemUiModel(
            uuid = this.uuid,
            name = if (this.features?.premium == true) this.companyName + " \u2B50" else this.companyName,
            location = (if (authManager.isCurrentUserAdmin) this.location?.let { it + ", " + this.system } else this.location) ?: "",
            activeGamesCount = this.activeGames.toString(),
            viewersCount = this.viewersCurrent.toString(),
            hasActiveGames = this.activeGames > 0,
            hasViewers = this.viewersCurrent > 0,
            flagDrawable = (this.countryCode?.let { countryCode ->
                countryManager.getFlagByCountryCode(countryCode)
            }?.takeIf { it > 0 } ?: R.drawable.flag_us),
            isLastItemInSection = isLastItemInSection,
            originalModel = this
        )
    }


    /** Called when a user selects a bowling center from the list. */
    fun onCenterClicked(uiModel: CenterItemUiModel) {
        // Example: recent A at 500 and B at 400; clicking B at 900 drops the old B, adds B at 900,
        // and sorts to B then A.
        val bc = uiModel.originalModel

        // We pass the selected BowlingCenter to the manager and update its selection time.
        bowlingCentersManager.setBowlingCenterForLiveScoring(bc)
        // The time is set before building the list so the sort puts this center first.
        bc.selectionTime = System.currentTimeMillis()

        // Save the updated "recent" list, ensuring the selected item is first and the list is capped at 5.
        val newRecentList =
            (masterRecentList.map { it.originalModel }
                .filterNot { it.uuid == bc.uuid }      // Drop an older entry of the selection (no duplicates)
                    + bc)                                                   // Add the new selection
                .sortedByDescending { it.selectionTime }                    // Re-sort to put the newest item first
                .take(5)                                                    // Cap the list size
        // Saved under the same key loadRecentCenters reads.
        bowlingCentersManager.addSearchedBowlingCenter(
            "bowling_centers_latest_",
            newRecentList
        )
        // The displayed state is not rebuilt here, so the new list shows when observeSearch or
        // loadContent next builds a Success state.
        masterRecentList = newRecentList.map { it.toUiModel() }


        // Determine server mode based on features.
        val serverMode =
            when (bc?.features?.websocket == true) {
                // Only an explicit true websocket feature selects WEBSOCKET; false or missing
                // features fall to API.
                true -> LiveScoringViewModel.ServerMode.WEBSOCKET
                false -> LiveScoringViewModel.ServerMode.API
            }

        // Passed on as hasLiveScoring in the navigation event.
        val legacyLiveScores = bc?.features?.liveScores == true

        viewModelScope.launch {
            _navigationEvents.emit(
                NavigationEvent.ToLiveBowlingCenter(
                    bc,
                    serverMode,
                    legacyLiveScores
                )
            )
        }
    }


    /**
     * Emits the request from a coroutine because emit suspends.
     */
    fun goToSpectatorMode(id: Int, title: String) {
        viewModelScope.launch {
            _navigationEvents.emit(
                NavigationEvent.ToSpectatorMode(
                    id,
                    title
                )
            )
        }
    }

    fun onBannerClicked(banner: Banner) {
        viewModelScope.launch {
            // Collects the flow from the banner's onBannerClickedFlow, given this ViewModel,
            // inside viewModelScope.
            banner.onBannerClickedFlow(viewmodel = this@LiveScoringCenterListViewModel).collect()
        }
    }

    /** Fetches a single device location, waiting at most 5 seconds for it. */
    private suspend fun fetchLocation(): Location? {
        if (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled) return null
        // This starts a lookup whose result arrives on locationEvents; non-success events are
        // skipped and the first Success wins, or null after 5 s.
        telvolinLocationManager.findOutLocation(false, false)
        return withTimeoutOrNull(5000) {
            telvolinLocationManager.locationEvents
                .filterIsInstance<TelvolinLocationManager.LocationEvent.Success>()
                .first()
                .location
        }
    }

    /**
     * Example: "Café" is transliterated to "Cafe" and lowercased to "cafe"; null gives "".
     */
    private fun getNormalizedString(input: String?): String {
        if (input == null) return ""
        val unidecoded = Junidecode.unidecode(input)
        return unidecoded.lowercase(Locale.getDefault())
    }

    fun refresh() {
        refreshTrigger.tryEmit(Unit)
    }

    fun onPermissionDenied(neverAskAgain: Boolean) {
        // Stores the denial and whether it is permanent, which getLocationState reads back.
        settingsManager.setPermissionsDeniedForUser(true, neverAskAgain)
    }

    fun onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false)
    }

    /**
     * Permission is checked before GPS, so a device with both missing reports a permission state,
     * never GPS_OFF.
     */
    fun getLocationState(): LocationState {
        return if (!locationHelper.hasLocationPermissions()) {
            val locationPermissionIsDeniedForever = settingsManager.permissionsDeniedForeverForUser
            if (locationPermissionIsDeniedForever) {
                LocationState.PERMISSION_DENIED_FOREVER
            } else {
                LocationState.PERMISSION_CAN_BE_REQUESTED
            }
        } else if (!locationHelper.isLocationIsEnabled) {
            LocationState.GPS_OFF
        } else LocationState.READY
    }

    /**
     * Builds the ViewModel from a Context: most collaborators come from getInstance_, while
     * SettingsManager_ is constructed directly.
     */
    class Factory(private val context: Context) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LiveScoringCenterListViewModel::class.java)) {
                return LiveScoringCenterListViewModel(
                    BowlingCentersManager_.getInstance_(context),
                    ChallengesManager_.getInstance_(context),
                    BannerManager_.getInstance_(context),
                    LocationPermissionHelper_.getInstance_(context),
                    TelvolinLocationManager_.getInstance_(context),
                    AuthenticationManager_.getInstance_(context),
                    CountryManager_.getInstance_(context),
                    SettingsManager_(context),
                    ApiManager_.getInstance_(context).bowlingCenterService
                ) as T
            }
            // Any other requested class is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        // Shared across instances: once set, content loads without requiring location.
        private var _ignoreLocation: Boolean = false
    }
}
