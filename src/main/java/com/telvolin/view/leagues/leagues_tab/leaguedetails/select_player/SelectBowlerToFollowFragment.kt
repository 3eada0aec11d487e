/*
 * Drives a screen for picking a bowler to follow in a season, whose ID comes from the fragment
 * arguments. The Compose content renders the view model's UI state, starts the bowler load and
 * forwards taps to the view model. A confirmation bottom sheet opens and closes in response to the
 * view model's events. Separately, the view model's bottom bar state is mirrored into a status
 * overlay dialog. When the view model emits the final close event, the linked user's details are
 * published as a fragment result and the screen pops itself off the back stack.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomOverlayDialogFragment
import com.telvolin.view.main.MainActivity
import kotlinx.coroutines.launch

class SelectBowlerToFollowFragment : Fragment() {

    /**
     * Holds the overlay currently on screen, or null when none is shown, so that later states
     * update that same dialog instead of stacking new ones.
     */
    private var statusDialog: BottomOverlayDialogFragment? = null


    /**
     * Built on first access, which needs both the arguments and an attached context; a missing
     * "seasonId" argument makes the `!!` throw.
     */
    val viewModel: SelectBowlerToFollowViewModel by lazy {
        val seasonId = requireArguments().getString("seasonId")!!
        SelectBowlerToFollowViewModelFactory(this, requireContext(), seasonId).getViewModel()
    }


    /**
     * Keeps the host's bottom navigation hidden while this screen is resumed. The cast throws if
     * the host activity is not a MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).hideBottomNav()    }

    /**
     * Restores the bottom navigation that onResume hid, so the pair always balances across resume
     * and pause.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).showBottomNav()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Mirror the view model's bottom bar state in the status overlay while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // comes back, so the overlay is never touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bottomState.collect { state ->
                    if (state is BottomBarState.Hidden) {
                        hideStatusOverlay()
                    } else {
                        showStatusOverlay(state)
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Local Compose flag that the event collector below switches on and off to show or
                // hide the confirmation sheet.
                val showBottomSheet = remember { mutableStateOf(false) }
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

                val uiState by viewModel.uiState.collectAsState()

                // The Unit key runs this once each time the content enters composition, which is
                // again whenever the view is recreated.
                LaunchedEffect(Unit) {
                    viewModel.loadBowlers()
                }


                LaunchedEffect(viewModel.events) {
                    viewModel.events.collect { event ->
                        when (event) {
                            SelectBowlerToFollowEvent.Close -> {
                                showBottomSheet.value = false
                            }
                            SelectBowlerToFollowEvent.ConfirmSelection -> {
                                showBottomSheet.value = true
                            }
                            is SelectBowlerToFollowEvent.CloseFull -> {
                                val user = event.linkedUser
                                // When linkedUser is null, every entry becomes null except
                                // "games", which falls back to 0.
                                setFragmentResult(
                                    "selectBowlerResult",
                                    bundleOf(
                                        "playerName" to user?.playerName,
                                        "playerId" to user?.playerId,
                                        "leagueEventId" to user?.leagueEventId,
                                        "autoClaimEnabled" to user?.autoClaimEnabled,
                                        "games" to (user?.games ?: 0)
                                    )
                                )
                                // Leaves the screen only after the result has been set, so the
                                // listener under "selectBowlerResult" receives it.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                                showBottomSheet.value = false
                            }
                        }
                    }
                }


                SelectBowlerToFollow(
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onBowlerSelected = { bowler ->
                        viewModel.onBowlerSelected(bowler)
                    },
                    uiState = uiState,
                    onRetry = { viewModel.loadBowlers() }

                )


                if (showBottomSheet.value) {
                    // Read from the view model each time this block recomposes, so the sheet shows
                    // whichever bowler was last passed to onBowlerSelected.
                    val selectedBowler = viewModel.selectedBowler

                    FollowBowlerBottomSheet(
                        sheetState = sheetState,
                        isLinking = true,
                        bowler = selectedBowler,
                        onConfirm = {
                            viewModel.confirmFollow()
                        },
                        onSelectorDismiss = { viewModel.onCloseConfirmation() }
                    )
                }

            }
        }
    }


    /**
     * For example, a first non-hidden state creates the dialog, and a second state only calls
     * updateState on it. If show returns null, the field stays null and the next state tries to
     * create the dialog again.
     */
    fun showStatusOverlay(state: BottomBarState) {
        if (statusDialog == null) {
            statusDialog = BottomOverlayDialogFragment.show(
                parentFragmentManager,
                state
            )?.apply {
                setOnDismissCallback {
                    viewModel.onLoadingDismissed()
                }
            }
        } else {
            statusDialog?.updateState(state)
        }
    }


    fun hideStatusOverlay() {
        // Allows the dialog to be dismissed even after the fragment state has been saved. Clearing
        // the field means the next non-hidden state creates a fresh dialog.
        statusDialog?.dismissAllowingStateLoss()
        statusDialog = null
    }


}
