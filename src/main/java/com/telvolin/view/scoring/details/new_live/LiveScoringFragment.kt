/*
 * Shows the live games of one bowling center. It reads the center uuid and two flags from its
 * arguments, gets a view model from a factory, and observes its UI state to switch the paywall,
 * loading, list, empty and filter-hidden views. The same state drives a filter button that lives
 * in the parent fragment's view. The filter dialog reports back through the parent fragment
 * manager under the "filters" key, which triggers `applyFilters`. While the fragment is resumed, a
 * main-thread handler times a pop-up ad: five minutes until one has shown, then ten.
 */
package com.telvolin.view.scoring.details.new_live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.LivescoringFragmentBinding
import com.telvolin.manager.BannerManager_
import com.telvolin.manager.SettingsManager_
import com.telvolin.model.livescores.LiveScoresLane_
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueActivityActionHolder_
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.scorecard.loader.ScorecardLoaderActivity
import com.telvolin.view.scoring.details.new_live.customize.LaneFilteringContainerFragment
import com.telvolin.view.scoring.details.new_live.list.LiveScoringAdapter
import com.telvolin.view.scoring.details.new_live.viewmodel.BowlingCenterInfo
import com.telvolin.view.scoring.details.new_live.viewmodel.League
import com.telvolin.view.scoring.details.new_live.viewmodel.LiveScoringViewModel
import com.telvolin.view.scoring.details.new_live.viewmodel.LiveScoringViewModelFactory
import com.telvolin.view.scoring.details.new_live.viewmodel.Player
import com.telvolin.view.scoring.details.new_live.viewmodel.UiState
import com.telvolin.view.temp_popup_ad_banner.TempPopUpAdBannerActivity

class LiveScoringFragment : Fragment() {

    lateinit var bowlingCenterUuid: String
    var hasWebsocketEnabled = false
    var hasLiveScoringEnabled = false

    lateinit var _binding: LivescoringFragmentBinding
    val binding
        get() = _binding

    lateinit var viewModel: LiveScoringViewModel

    private val FIVE_MIN_DELAY_IN_MILLIS = 5 * 60 * 1000L
    private val TEN_MIN_DELAY_IN_MILLIS = 10 * 60 * 1000L
    private var isFirstTime = true
    val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle fails here. A missing uuid key also fails, but a missing
        // boolean key reads as false, so `newInstance` is the way to fill all three.
        bowlingCenterUuid = arguments?.getString(BOWLING_CENTER_UUID_KEY)!!
        hasLiveScoringEnabled = (arguments?.getBoolean(HAS_LIVE_SCORING_KEY))!!
        hasWebsocketEnabled = (arguments?.getBoolean(HAS_WEBSOCKET_KEY))!!

        BannerManager_.getInstance_(activity as Context).updateLiveScoringPopUpBanner()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LivescoringFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val (context, owner) = requireContext() to this
        val viewModelFactory =
            LiveScoringViewModelFactory(
                context,
                owner,
                BowlingCenterInfo(bowlingCenterUuid, hasWebsocketEnabled, hasLiveScoringEnabled)
            )
        viewModel = viewModelFactory.viewModel as LiveScoringViewModel

        val adapter = LiveScoringAdapter(
            onLeagueClickListener = ::handleLeagueClick,
            onPlayerClickListener = ::handlePlayerClick
        )
        binding.recyclerView.adapter = adapter

        // `adapter.updateItems` runs only when games are loaded, so otherwise the adapter keeps
        // its old items while the list is hidden. When a filter hides every score, both the
        // no-games view and the filters-hiding container are visible.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            if (uiState.isLiveGamesLoaded) {
                adapter.updateItems(uiState.liveGames)
            }

            binding.paywall.visibility =
                if (uiState.isPaywallVisible) View.VISIBLE else View.GONE
            binding.loadingData.visibility =
                if (uiState.isLoading) View.VISIBLE else View.GONE
            binding.recyclerView.visibility =
                if (uiState.isLiveGamesLoaded) View.VISIBLE else View.GONE
            binding.noLiveGameC.visibility =
                if ((uiState.isNoLiveGames || uiState.isFilterHidingAllScores)) View.VISIBLE else View.GONE
            binding.filtersHidingGamesContainer.visibility =
                if ((uiState.isFilterHidingAllScores)) View.VISIBLE else View.GONE

            // The filter button belongs to the parent's view, so it is updated only while resumed;
            // `onResume` applies the latest state instead.
            if (isResumed) {
                setFilterButtonStateFrom(uiState)
            }
        }

        // `requireParentFragment` throws if this fragment is not nested, and `findViewById` may
        // return null, which is why `filterButton` is nullable.
        val filterButton = requireParentFragment().requireView().findViewById<ImageView>(R.id.customize)
        this.filterButton = filterButton

        // The listener is bound to the view lifecycle, so it is removed with the view and
        // registered again each time the view is recreated.
        parentFragmentManager.setFragmentResultListener(
            "filters",
            viewLifecycleOwner
        ) { key, _ ->
            if ("filters" == key) {
                viewModel.applyFilters()
            }
        }

        // Opening the dialog disables the button so it cannot be opened twice. It stays disabled
        // until `setFilterButtonStateFrom` next runs and sets `isEnabled` from `isFilterEnabled`.
        filterButton?.setOnClickListener {
            val navigationData = viewModel.getFilteringNavigationData()
            val fragment = LaneFilteringContainerFragment.newInstance(navigationData)
            fragment.show(parentFragmentManager, null)
            this.filterButton?.isEnabled = false
        }


        binding.removeFilter.setOnClickListener {
            viewModel.removeFilters()
        }

        binding.upgradeButton.setOnClickListener{
            BaseNavigator_.getInstance_(requireContext()).navigateToSubscriptions(true)
        }

        viewModel.start()

    }

    var filterButton: ImageView? = null

    /**
     * The scorecard loader gets the center uuid, the player's lane, the player's `number` as the
     * game id, and a new `LiveScoresLane_` that carries only `belongsTo`.
     */
    internal fun handlePlayerClick(player: Player) {
        val activity = requireActivity()
        val laneNumber = player.laneNumber
        val gameId = player.number
        val liveScoresLane = LiveScoresLane_()
        liveScoresLane.belongsTo = player.belongsTo
        startActivity(
            ScorecardLoaderActivity.getNavigationIntent(
                activity,
                ScorecardLoaderActivity.LiveGameData(
                    bowlingCenterUuid,
                    laneNumber,
                    gameId,
                    liveScoresLane
                )
            )
        )
    }

    internal fun handleLeagueClick(league: League) {
        // The center uuid is saved to settings before navigating, then the click is passed to
        // `trackLeagueClick`.
        SettingsManager_(requireActivity() as Context).bowlingCenterUuidOpenedForLeaguesByUser = bowlingCenterUuid
        navigateToLeagueDetails(league)
        viewModel.trackLeagueClick(league)
    }

    /**
     * The holder is configured in order: it is initialised, given a builder and a league id,
     * built, has `FLAG_ACTIVITY_CLEAR_TOP` set on its intent, and then executed.
     */
    private fun navigateToLeagueDetails(league: League) {
        with(
            LeagueActivityActionHolder_.getInstance_(requireContext())
        ) {
            init()
            setBuilder(requireContext())
            leagueId(league.id)
            build(null, null)
            intent().apply {
                flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            execute()
        }
    }


    /**
     * When filtering is off, the button is both disabled and gone. Otherwise the icon shows
     * whether a filter is applied (`filter_on`) or not (`filter`).
     */
    private fun setFilterButtonStateFrom(uiState: UiState) {
        filterButton?.apply {
            isEnabled = uiState.isFilterEnabled
            visibility = if (uiState.isFilterEnabled) View.VISIBLE else View.GONE
            setImageResource(
                if (uiState.isFilterApplied) {
                    R.drawable.filter_on
                } else {
                    R.drawable.filter
                }
            )
        }
    }

    /**
     * Each resume restarts the pop-up timer, refreshes the pop-up banner, and reapplies the
     * current UI state to the parent's filter button, which updates skipped while not resumed.
     */
    override fun onResume() {
        super.onResume()
        startCounterForPopup()
        BannerManager_.getInstance_(activity as Context).updateLiveScoringPopUpBanner()

        val uiState = viewModel.uiStateLiveData.value
        if (uiState != null) {
            setFilterButtonStateFrom(uiState)
        }
    }

    /**
     * Pending callbacks are cleared first, so at most one pop-up is ever scheduled. `isFirstTime`
     * turns false only once the ad actually starts. For example, if `shouldShowPopUpBanner` is
     * false after five minutes, the next resume waits five minutes again; after one shown ad,
     * later waits are ten minutes.
     */
    private fun startCounterForPopup() {
        handler.removeCallbacksAndMessages(null)

        val popupDelay = if (isFirstTime) {
            FIVE_MIN_DELAY_IN_MILLIS // 5 minutes for first time
        } else {
            TEN_MIN_DELAY_IN_MILLIS // 10 minutes for subsequent times
        }

        handler.postDelayed({
            if (viewModel.shouldShowPopUpBanner()) {
                startActivity(Intent(activity as Context, TempPopUpAdBannerActivity::class.java))
                isFirstTime = false
            }
        }, popupDelay)
    }

    /**
     * Cancelling on pause means only unbroken resumed time counts. Leaving for four minutes of a
     * five-minute wait and coming back starts the full delay again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null) // Cancel the counter when the fragment is paused
    }

    /**
     * These keys must match between `newInstance`, which writes the arguments, and `onCreate`,
     * which reads them.
     */
    companion object {
        private const val BOWLING_CENTER_UUID_KEY = "centerUuid"
        private const val HAS_WEBSOCKET_KEY = "hasWebsocketEnabled"
        private const val HAS_LIVE_SCORING_KEY = "hasLiveScoringEnabled"

        /**
         * Packs the center uuid and both flags into the arguments bundle, which is where
         * `onCreate` reads them from.
         */
        @JvmStatic
        fun newInstance(
            centerUuid: String,
            hasLiveScoringEnabled: Boolean,
            hasWebsocketEnabled: Boolean
        ): LiveScoringFragment {
            return LiveScoringFragment().apply {
                arguments = Bundle().apply {
                    putString(BOWLING_CENTER_UUID_KEY, centerUuid)
                    putBoolean(HAS_LIVE_SCORING_KEY, hasLiveScoringEnabled)
                    putBoolean(HAS_WEBSOCKET_KEY, hasWebsocketEnabled)
                }
            }
        }
    }

}
