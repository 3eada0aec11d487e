/*
 * Shows the chosen player, lane and centre with a connect button and reacts to the claim's
 * progress. newInstance packs the player and centre into the arguments. The view-model factory
 * reads them back the first time viewModel is used, together with the API manager and a
 * SharedPrefsActiveGameRepository on the default preferences. The Compose content redraws from
 * uiState, while a coroutine tied to the view watches the same flow for Success, then opens live
 * tracking and finishes the host activity. Back presses ask the view model's goBack whether the
 * step may be left.
 */
package com.telvolin.view.livetracking.connect.steps.playerclaim

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telvolin.R
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.livetracking.connect.common.TelvolinFilledButton
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.play.LiveTrackingActivity
import kotlinx.coroutines.launch

/**
 * Last step of the player connection flow: claims the chosen player's game and opens live tracking.
 */
class PlayerClaimFragment : Fragment() {

    /**
     * Keys of the bundle that newInstance fills and that the factory and the Compose content read
     * back.
     */
    companion object {
        private const val ARG_PLAYER = "player"
        private const val ARG_CENTER_UUID = "center_uuid"
        private const val ARG_CENTER_NAME = "center_name"

        /**
         * The factory's !! reads and the Player cast assume all three values were put here, so a
         * fragment created without newInstance fails when viewModel is first used.
         */
        fun newInstance(player: Player, centerUuid: String, centerName: String): PlayerClaimFragment {
            return PlayerClaimFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PLAYER, player)
                    putString(ARG_CENTER_UUID, centerUuid)
                    putString(ARG_CENTER_NAME, centerName)
                }
            }
        }
    }

    /**
     * getSerializable(String) and android.preference.PreferenceManager are deprecated platform
     * APIs; the suppression covers their use in the factory.
     */
    @Suppress("DEPRECATION")
    private val viewModel: PlayerClaimViewModel by viewModels {
        object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                PlayerClaimViewModel(
                    requireArguments().getSerializable(ARG_PLAYER) as Player,
                    requireArguments().getString(ARG_CENTER_UUID)!!,
                    requireArguments().getString(ARG_CENTER_NAME)!!,
                    ApiManager_.getInstance_(requireContext()),
                    SharedPrefsActiveGameRepository(PreferenceManager.getDefaultSharedPreferences(requireContext()))
                ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val compose = ComposeView(requireContext())
        compose.setContent {
            // collectAsState on a StateFlow starts from its current value, so the first frame
            // already has a state, and each new state recomposes this content.
            val state = viewModel.uiState.collectAsState().value
            val player = requireArguments().getSerializable(ARG_PLAYER) as Player
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // On Error the text gains a second line: the retry string, a space and
                // state.retryIn.
                Text(
                    text = stringResource(
                        R.string.play_connect_play_connecting_you_to,
                        player.playerName, player.lane, requireArguments().getString(ARG_CENTER_NAME)!!
                    ) + if (state is ClaimState.Error) "\n" + stringResource(R.string.retry) + " " + state.retryIn else "",
                    color = colorResource(R.color.colorLightest)
                )
                // Enabled only in Initial, so a press cannot start a second claim while one runs,
                // and the button stays off after Error or Success.
                TelvolinFilledButton(
                    text = stringResource(R.string.connect_button),
                    enabled = state is ClaimState.Initial,
                    onClick = { viewModel.connectToPlayer() }
                )
            }
        }
        return compose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back leaves this step only while no claim is running (see PlayerClaimViewModel.goBack).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When goBack returns false the press is consumed and nothing happens, since this
                // callback stays enabled while the view lives.
                if (viewModel.goBack()) parentFragmentManager.popBackStack()
            }
        })
        // A StateFlow hands each new collector its current value, so a view recreated after
        // Success opens live tracking at once; collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state is ClaimState.Success) {
                    startActivity(LiveTrackingActivity.getIntent(requireContext(), state.activeGameData))
                    // Finishing the host activity takes the connection flow off the back stack, so
                    // back from live tracking does not lead here.
                    requireActivity().finish()
                }
            }
        }
    }
}
