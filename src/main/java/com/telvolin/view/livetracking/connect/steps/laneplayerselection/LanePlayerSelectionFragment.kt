/*
 * Shows a Compose screen for choosing a lane and a player at one center, then passes the chosen
 * player back through the parent fragment manager as a fragment result. The center uuid and name
 * travel as fragment arguments into a view-model factory, along with the API and users managers.
 * The composable draws the view model's ui state and sends each user action back to a view-model
 * call.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.UsersManager_
import com.telvolin.manager.network.ApiManager_

class LanePlayerSelectionFragment : Fragment() {

    companion object {
        private const val ARG_CENTER_UUID = "center_uuid"
        private const val ARG_CENTER_NAME = "center_name"

        /**
         * Use this to create the fragment, because the view model reads both argument keys with
         * `!!` and throws if either is missing.
         */
        fun newInstance(centerUuid: String, centerName: String): LanePlayerSelectionFragment {
            return LanePlayerSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CENTER_UUID, centerUuid)
                    putString(ARG_CENTER_NAME, centerName)
                }
            }
        }
    }

    /**
     * Built lazily on first access inside setContent, after the fragment is attached, so
     * requireArguments and requireContext succeed there.
     */
    private val viewModel: LanePlayerSelectionViewModel by viewModels {
        LanePlayerSelectionViewModelFactory(
            requireArguments().getString(ARG_CENTER_UUID)!!,
            requireArguments().getString(ARG_CENTER_NAME)!!,
            ApiManager_.getInstance_(requireContext()),
            UsersManager_.getInstance_(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val compose = ComposeView(requireContext())
        compose.setContent {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // collectAsState recomposes the content whenever uiState emits a new value.
                val uiState = viewModel.uiState.collectAsState().value
                SelectLaneAndPlayerContent(
                    uiState,
                    { viewModel.loadPlayers() },
                    {
                        // If no player is selected, the connect click does nothing: it neither
                        // logs nor sends a result.
                        viewModel.selectedPlayer?.let { player ->
                            val loggingManager = LoggingManager_.getInstance_()
                            loggingManager?.log("onConnect clicked with player selected: $player", "LiveTracking", "DEBUG")
                            // The bundle carries the selected player under the key "player" for
                            // whichever listener handles "lane_selection_request".
                            parentFragmentManager.setFragmentResult(
                                "lane_selection_request",
                                bundleOf("player" to player)
                            )
                        }
                    },
                    { lane -> viewModel.laneField = lane },
                    { viewModel.restoreLaneValue() },
                    { player -> viewModel.selectPlayer(player) },
                    { viewModel.reloadPlayers() }
                )
            }
        }
        return compose
    }
}
