/*
 * Hosts a Compose stats screen for frame and lane game details, driven by a view model that is
 * decoded from the "detail" JSON argument. The content collects the view model's UI state, starts
 * it once, and sends every screen callback back to the view model. One collector listens for view
 * model events and shows or hides a bottom sheet for picking comparisons. That sheet reads from a
 * second comparison view model built from the details' season, center and selected week. While the
 * screen is resumed, the host activity hides its bottom navigation and allows rotation; on pause,
 * both are restored.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.CompareSelectionView
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.LeagueComparisonViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.LeagueComparisonViewModelFactory
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.FrameGameLaneView
import com.telvolin.view.main.MainActivity
import kotlinx.serialization.json.Json

class FrameLaneGameFragment : Fragment() {

    /**
     * Built on first access, which happens inside setContent once the fragment is attached, so
     * requireArguments and requireContext succeed there. A missing "detail" string throws through
     * !!, and JSON that does not match FrameLaneGameDetailsModel makes decodeFromString throw.
     */
    val viewModel: FrameLaneGameDetailsViewModel by lazy {

        val data = requireArguments().getString("detail")!!
        val viewMapModels = Json.decodeFromString<FrameLaneGameDetailsModel>(data)

        FrameLaneGameDetailsViewModelFactory(this,requireContext(), viewMapModels).getViewModel()
    }

    /**
     * Paired with onPause so that bottom navigation and free rotation apply only while this screen
     * is in the foreground; the casts throw if the host activity is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).hideBottomNav()
        (requireActivity() as MainActivity).enableRotation()

    }

    override fun onPause() {
        super.onPause()

        (requireActivity() as MainActivity).showBottomNav()

        (requireActivity() as MainActivity).lockPortrait()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return ComposeView(requireContext()).apply {
           setContent {

               // Each new uiState value recomposes the content below.
               val state by viewModel.uiState.collectAsState()

               // Initialize once
               LaunchedEffect(Unit) {
                   // Keyed on Unit, so it runs when the content first enters composition and not
                   // on later recompositions.
                   viewModel.initialize()
               }

               // viewModel() calls this factory only when no instance exists yet in the owner's
               // store, so the weekSelected passed is the value at first creation; later
               // recompositions get the stored instance back.
               val leagueComparisonViewModel: LeagueComparisonViewModel =
                   viewModel(
                       factory = LeagueComparisonViewModelFactory(
                           seasonId = viewModel.details.seasonId,
                           centrId = viewModel.details.centerId,
                           weekId = viewModel.weekSelected,
                           application = context.applicationContext as Application
                       )
                   )


               // Kept only in composition and changed by the event collector below;
               // comparisonSelection records which slot the sheet was opened for.
               var showSheet by remember { mutableStateOf(false) }
               val sheetState = rememberModalBottomSheetState( skipPartiallyExpanded = false)
               var comparisonSelection by remember { mutableStateOf<CompareSelection?>(null) }


               // Each callback is wrapped in remember so its lambda identity stays the same across
               // recompositions.
               FrameGameLaneView(
                   uiState = state,
                   onBackClicked = remember { { requireActivity().onBackPressedDispatcher.onBackPressed() } },
                   onWeek = remember { { weekItem -> viewModel.onWeekSelected(weekItem.id) } },
                   onOpenComparison = remember { { selection -> viewModel.onOpenComparison(selection) } },
                   onRefresh = remember { { viewModel.refreshStats() } },
                   onRotationSuggestionDismissed = remember { { viewModel.dismissRotationSuggestion() } },
               )

               // Single collector for all UI events
               LaunchedEffect(viewModel.events) {
                   // For OpenComparisonSheet, the selection is stored before the sheet is shown,
                   // so onItemSelected sees the slot that requested it.
                   viewModel.events.collect { e ->
                       when (e) {
                           is FrameLaneGameEvent.OpenComparisonSheet -> {
                               comparisonSelection = e.selection
                               showSheet = true
                           }
                           FrameLaneGameEvent.CloseComparisonSheet -> showSheet = false
                       }
                   }
               }

               /*************   to open Bottom Sheet  *********************/


               if (showSheet) {
                   // These flows are collected only while the sheet is shown, because they sit
                   // inside the showSheet branch.
                   val compareState by leagueComparisonViewModel.uiState.collectAsState()
                   val isLoadingMore by leagueComparisonViewModel.isLoadingMore.collectAsState()
                   val searchQuery by leagueComparisonViewModel.searchQuery.collectAsState()

                   // onRetry reruns onSearchTypeSelected with the given type, so a retry repeats
                   // the search for that type.
                   CompareSelectionView(
                       state = compareState,
                       sheetState = sheetState,
                       onItemSelected = remember(leagueComparisonViewModel, viewModel) {
                           { item ->
                               leagueComparisonViewModel.onItemSelected(item)
                               // Sends the picked item to the stats view model along with the
                               // slot; comparisonSelection is null if no open event has arrived
                               // yet.
                               viewModel.onCompareItemSelected(item,comparisonSelection)
                           }
                       },
                       onDismiss = remember(viewModel) { { viewModel.onCloseComparison() } },
                       loadNextPage = remember(leagueComparisonViewModel) { { leagueComparisonViewModel.loadNextPage() } },
                       isLoadingMore = isLoadingMore,
                       searchQuery = searchQuery,
                       onSearchQueryChanged = remember(leagueComparisonViewModel) { { query -> leagueComparisonViewModel.updateSearchQuery(query) } },
                       onSearchTypeChanged = remember(leagueComparisonViewModel) { { type -> leagueComparisonViewModel.onSearchTypeSelected(type) } },
                       onRetry = remember(leagueComparisonViewModel) { { type -> leagueComparisonViewModel.onSearchTypeSelected(type) } }
                   )


               }
           }
       }
    }



}
