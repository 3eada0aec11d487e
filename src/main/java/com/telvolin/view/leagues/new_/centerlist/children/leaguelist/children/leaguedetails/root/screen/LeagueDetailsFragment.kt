/*
 * Shows a league's details as a Compose screen inside a fragment. newInstance packs the center
 * name, league name, live flag and league id into arguments. Two lazily built view models, both
 * keyed by that league id, load the standings and the live results. onCreateView returns a
 * ComposeView that collects their state flows with lifecycle awareness and passes the values into
 * LeagueDetailsScreen. The screen's callbacks send retries and week selector actions back to the
 * view models, back presses to the activity, and banner clicks to the navigator.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.LiveResultsViewModel
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.LiveResultsViewModelFactory
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.TeamStandingsViewModel
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.TeamStandingsViewModelFactory
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.LeagueDetailsScreen
import com.telvolin.view.main.base.BaseNavigator_

class LeagueDetailsFragment : Fragment() {

    companion object {
        private const val ARG_CENTER_NAME = "centerName"
        private const val ARG_LEAGUE_NAME = "leagueName"
        private const val ARG_IS_LIVE = "isLive"
        private const val ARG_LEAGUE_ID = "leagueId"

        /**
         * Values go into the arguments bundle rather than constructor parameters, so they come
         * back with the fragment when the system recreates it.
         */
        fun newInstance(centerName: String, leagueName: String, isLive: Boolean, leagueId: String): LeagueDetailsFragment {
            val fragment = LeagueDetailsFragment()
            val args = Bundle()
            args.putString(ARG_CENTER_NAME, centerName)
            args.putString(ARG_LEAGUE_NAME, leagueName)
            args.putBoolean(ARG_IS_LIVE, isLive)
            args.putString(ARG_LEAGUE_ID, leagueId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first access, which happens during composition, so requireContext() is only called
     * once the fragment is attached; a missing league id is passed to the factory as an empty
     * string.
     */
    val standingsViewModel: TeamStandingsViewModel by lazy {
        TeamStandingsViewModelFactory(
            this,
            requireContext(),
            arguments?.getString(ARG_LEAGUE_ID, "") ?: ""
        )
            .getViewModel()
    }

    /**
     * Built lazily in the same way as the standings model and keyed by the same league id; this
     * model also supplies the banner, the live flag and the week selection.
     */
    val liveResultsViewModel: LiveResultsViewModel by lazy {
        LiveResultsViewModelFactory(
            this,
            requireContext(),
            arguments?.getString(ARG_LEAGUE_ID, "") ?: ""
        )
            .getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These fallback labels are shown when the fragment was created without the newInstance
        // arguments.
        val centerName = arguments?.getString(ARG_CENTER_NAME) ?: "Unknown Center"
        val leagueName = arguments?.getString(ARG_LEAGUE_NAME) ?: "Unknown League"

        return ComposeView(requireContext()).apply {
            setContent {
                // Each flow is collected only while the lifecycle is at least started, and each
                // new value recomposes the screen.
                val standingsUiState = standingsViewModel.uiState.collectAsStateWithLifecycle()
                val liveResultsUiState = liveResultsViewModel.uiState.collectAsStateWithLifecycle()
                val bannerState by liveResultsViewModel.bannerState.collectAsStateWithLifecycle()
                // The live flag comes from the live results model's state, so it can change while
                // the screen is open.
                val isLive = liveResultsViewModel.isLiveState.collectAsStateWithLifecycle()

                System.out.println("standingUiState $standingsUiState")
                System.out.println("liveResultsUiState $liveResultsUiState")
                // Retry callbacks reload data and the week selector callbacks update view model
                // state; a chosen week is passed on by its id, and a banner click hands its value
                // to navigateToLink.
                LeagueDetailsScreen(
                    isLive = isLive.value,
                    centerName = centerName,
                    leagueName = leagueName,
                    standingsUiState = standingsUiState.value,
                    onBackPressed = {
                        requireActivity().onBackPressed()
                    },
                    onRetryClick = {
                        standingsViewModel.loadStandings()
                    },
                    liveResultsUiState = liveResultsUiState.value,
                    onRetryLiveResults = {
                        liveResultsViewModel.loadResults()
                    },
                    banner = bannerState,
                    onBannerClick = {
                        BaseNavigator_.getInstance_(requireContext()).navigateToLink(it)
                    },
                    onWeeSelectorDismiss = {
                        liveResultsViewModel.onHideWeekSelector()
                    },
                    onShowWeekSelector = {
                        liveResultsViewModel.onShowWeekSelector()
                    },
                    onWeekSelected = {
                        liveResultsViewModel.onSelectWeek(it.id)
                    }
                )
            }
        }
    }

}
