/*
 * Shows a paged list of one bowling center's leagues in Compose, with the center's name and logo
 * at the top and an optional banner at the bottom. newInstance stores the center id, name and logo
 * URL as arguments, and onCreateView reads them back, builds the view model through the factory
 * and hosts LeagueListUi in a ComposeView. Tapping a league first tells the view model, but only
 * when the league has an event id. It then always opens LeagueDetailsFragment in the container and
 * adds it to the back stack.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.BannerItem
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsFragment
import com.telvolin.view.leagues.leagues_tab.leaguelist.ui.LeagueListUi
import com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel.LeagueListViewModel
import com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel.LeagueListViewModelFactory
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.util.toCharSequence

class LeagueListFragment : Fragment() {

    companion object {
        private const val ARG_BOWLING_CENTER_UUID = "bowling_center_uuid"
        private const val ARG_CENTER_NAME = "center_name"
        /**
         * Arguments are written and read only through these constants, so the key strings only
         * need to differ from one another.
         */
        private const val ARG_BOWLING_CENTER_LOGO_URL = "bowling_center_name"

        /**
         * The logo URL may be null; putString stores it as null, and onCreateView turns that into
         * an empty string.
         */
        fun newInstance(
            bowlingCenterUUID: String,
            centerName: String,
            bowlingCenterLogoUrl: String?
        ): LeagueListFragment {
            val fragment = LeagueListFragment()
            val args = Bundle().apply {
                putString(ARG_BOWLING_CENTER_UUID, bowlingCenterUUID)
                putString(ARG_CENTER_NAME, centerName)
                putString(ARG_BOWLING_CENTER_LOGO_URL, bowlingCenterLogoUrl)
            }
            println("bowlingCenterUUID $bowlingCenterUUID, centerName $centerName , bowlingCenterLogoUrl $bowlingCenterLogoUrl")
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A missing uuid or name throws IllegalStateException, so the fragment must be built
        // through newInstance; requireArguments also throws if there is no arguments bundle.
        val bowlingCenterUUID = requireArguments().getString(ARG_BOWLING_CENTER_UUID)
            ?: throw IllegalStateException("bowlingCenterUUID is required")

        val centerName = requireArguments().getString(ARG_CENTER_NAME) ?: throw IllegalStateException("centerName is required")

        // A missing logo is not an error; it falls back to an empty string.
        val bowlingCenterLogoUrl = requireArguments().getString(ARG_BOWLING_CENTER_LOGO_URL) ?: ""
        println("bowlingCenterUUID $bowlingCenterUUID, centerName $centerName")

        val factory = LeagueListViewModelFactory(this, requireContext(), bowlingCenterUUID)
        // lazy delays getViewModel until the first read inside setContent, and the cast expects
        // the factory to return a LeagueListViewModel.
        val viewModel by lazy { factory.getViewModel() as LeagueListViewModel }
        return ComposeView(requireContext()).apply {
            setContent {
                // Collects only while the lifecycle is at least STARTED, and a new banner value
                // recomposes this content.
                val bannerState = viewModel.bannerState.collectAsStateWithLifecycle()

                // The click callbacks are kept with remember, keyed on the view model, fragment
                // and arguments, so recomposition does not create new lambdas.
                LeagueListUi(
                    name = centerName,
                    logoUrl = bowlingCenterLogoUrl,
                    pagingItems = viewModel.leaguesPagingFlow.collectAsLazyPagingItems(),
                    onLeagueClick = remember(viewModel, this@LeagueListFragment, centerName, bowlingCenterLogoUrl, bowlingCenterUUID) {
                        { league ->
                            if (league.eventId != null) {
                                // The league time is turned into a string with the current context
                                // before being passed on.
                                viewModel.onLeagueClick(league.time.toCharSequence(requireContext()).toString(), league,centerName = centerName, bowlingCenterLogoUrl,bowlingCenterUUID)
                            }
                            // Replacing the container with addToBackStack lets Back return to this
                            // list.
                            parentFragmentManager.beginTransaction()
                                .replace(R.id.container, LeagueDetailsFragment.newInstance(
                                    bowlingCenterUUID,centerName, bowlingCenterLogoUrl, league.name, league.isLive, league.eventId
                                ))
                                .addToBackStack(null)
                                .commit()
                        }
                    },
                    onBack = remember(this@LeagueListFragment) {{requireActivity().onBackPressed()}},
                    bottomContent = {
                        bannerState.value?.let {
                            // The navigator result is asserted non-null with !!, so a null
                            // instance here throws.
                            val onBannerClick = remember(this@LeagueListFragment) {
                                { url: String -> BaseNavigator_.getInstance_(requireContext())!!.navigateToLink(url) }
                            }
                            // Composed only when bannerState holds a value; if it is null, no
                            // bottom content is shown.
                            BannerItem(
                                imageUrl = it.imageUrl, linkUrl = it.linkUrl,onBannerClick = onBannerClick,Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp)
                            )
                        }
                    })
            }
        }
    }
}
