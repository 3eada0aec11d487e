/*
 * Shows a Compose screen inside a Fragment for the feed whose id arrives in the fragment
 * arguments. On first composition the fragment builds a view model wired to app-wide manager
 * instances and starts it once. It then renders the collected UI state, with a back callback that
 * goes through the activity's back dispatcher and a refresh callback that calls start again.
 * Create it through newInstance so the argument exists before the view is built.
 */
package com.telvolin.view.feed.hi_fivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvolin.helper.FriendsHelper_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.FeedManager_
import com.telvolin.manager.UsersManager_
import com.telvolin.manager.network.ApiConfig_
import com.telvolin.view.feed.hi_fivers.new_.data.HighFiversRepository
import com.telvolin.view.feed.hi_fivers.new_.ui.HighFiversScreen
import com.telvolin.view.feed.hi_fivers.new_.ui.HighFiversViewModel

class HighFiversListFragment : Fragment() {

    /**
     * Throws if the fragment has no arguments; if the key is absent, getLong yields 0.
     */
    val feedId by lazy { requireArguments().getLong("feedId") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                val viewModel = highFiversViewModel()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // The constant key means start runs once when this content enters composition, not
                // on every recomposition.
                LaunchedEffect(1) {
                    viewModel.start()
                }

                HighFiversScreen(
                    uiState = uiState,
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onRefresh = { viewModel.start() },
                )
            }
        }
    }

    /**
     * Builds the Compose ViewModel with explicit constructor arguments.
     */
    @Composable
    private fun highFiversViewModel(): HighFiversViewModel =
        viewModel {
            // This factory runs only when the fragment's ViewModelStore holds no instance yet, so
            // the repository and managers are captured once and kept across configuration changes.
            HighFiversViewModel(
                feedId = feedId,
                repository = HighFiversRepository(
                    currentUserId = AuthenticationManager_.getInstance_(requireContext()).userId,
                    friendShipDataSource = FriendsHelper_.getInstance_(requireContext()),
                    highFiversDataSource = FeedManager_.getInstance_(requireContext()),
                    usersManager = UsersManager_.getInstance_(requireContext()),
                ),
                apiConfig = ApiConfig_.getInstance_(requireContext()),
            )
        }

    companion object {
        @JvmStatic
        fun newInstance(feedId: Long): HighFiversListFragment =
            HighFiversListFragment().apply {
                // The key must match the one feedId reads.
                arguments = Bundle().apply { putLong("feedId", feedId) }
            }
    }
}
