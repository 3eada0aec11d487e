/*
 * Shows a bowling center's league list as a Compose screen hosted in a fragment. newInstance packs
 * the center UUID and name into the arguments, and onCreateView reads them back, failing fast if
 * either is missing. It then builds the view model through its factory and collects the banner
 * state and the paged leagues inside the composition. Tapping a league that has an event id opens
 * the details fragment on the back stack; any other league only shows a toast.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.LeagueDetailsFragment
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.stateholders.LeagueListViewModelFactory
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui.LeagueListUi
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.BannerItem
import com.telvolin.view.main.base.BaseNavigator_

class LeagueListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get arguments
        val bowlingCenterUUID = requireArguments().getString(ARG_BOWLING_CENTER_UUID)
            ?: throw IllegalStateException("bowlingCenterUUID is required")
        val centerName = requireArguments().getString(ARG_CENTER_NAME)
            ?: throw IllegalStateException("centerName is required")
        println("bowlingCenterUUID $bowlingCenterUUID, centerName $centerName")

        val factory = LeagueListViewModelFactory(this, requireContext(), bowlingCenterUUID)
        // Because it is delegated lazily, the view model is first built when the composition reads
        // it inside setContent, not when onCreateView runs.
        val viewModel by lazy { factory.viewModel }

        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED; a null value means no
                // banner is drawn, because the banner slot then emits nothing.
                val bannerState = viewModel.bannerState.collectAsStateWithLifecycle()
                // The paged leagues are exposed as lazy items, so the list UI triggers further
                // page loads as it scrolls.
                val leagues = viewModel.leaguesPagingFlow.collectAsLazyPagingItems()

                LeagueListUi(
                    centerName = centerName,
                    onLeagueClick = { league ->
                        if (league.eventId != null) {
                            // Records the click with the center name, then replaces the shared
                            // container with the details screen; addToBackStack lets back return
                            // to this list.
                            viewModel.onLeagueClick(league, centerName)
                            parentFragmentManager.beginTransaction()
                                .replace(
                                    com.telvolin.R.id.container,
                                    LeagueDetailsFragment.newInstance(
                                        centerName,
                                        league.name,
                                        league.isLive,
                                        league.eventId
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                        } else {
                            // A league without an event id has no details to open, so only a short
                            // toast is shown and no navigation happens.
                            Toast.makeText(
                                requireContext(),
                                "No events found for this league",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    onBackClick = {
                        requireActivity().apply {
                            // The in-screen back button defers to the activity's back handling, so
                            // it behaves like the system back key.
                            onBackPressed()
                        }
                    },
                    leagues = leagues,
                    banner = {
                        bannerState.value?.let { banner ->
                            BannerItem(
                                imageUrl = banner.imageUrl,
                                actionUrl = banner.linkUrl,
                                onAction = { link ->
                                    BaseNavigator_.getInstance_(requireContext())
                                        .navigateToLink(link)
                                },
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 8.dp, bottom = 16.dp)
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * The argument keys are private, so in this file newInstance is the only way to supply the two
     * values that onCreateView requires.
     */
    companion object {
        private const val ARG_BOWLING_CENTER_UUID = "bowling_center_uuid"
        private const val ARG_CENTER_NAME = "center_name"

        fun newInstance(bowlingCenterUUID: String, centerName: String): LeagueListFragment {
            return LeagueListFragment().apply {
                // Both values are stored in the fragment's arguments so they survive the framework
                // recreating the fragment, where constructor parameters would be lost.
                arguments = Bundle().apply {
                    putString(ARG_BOWLING_CENTER_UUID, bowlingCenterUUID)
                    putString(ARG_CENTER_NAME, centerName)
                }
            }
        }
    }
}
