/*
 * Game-list step of manual game entry. onCreate reads the center and date arguments. onViewCreated
 * builds a GameListViewModel, wires an adapter whose callbacks open a game sheet, a tag bottom
 * sheet or a ball picker, registers fragment-result listeners that write those screens' results
 * back into the view model, then starts the model and observes its uiState. Done copies the games
 * into ParentViewModel and posts a "gameList" result with goBack false. Back clears persisted data
 * and posts goBack true, asking for confirmation first when the list is not empty.
 */
package com.telvolin.view.manual_entry.step.game_list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.R
import com.telvolin.databinding.FragmentGameListBinding
import com.telvolin.logging.LoggingManager_
import com.telvolin.model.Feature
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.ParentViewModel
import com.telvolin.view.manual_entry.common.showExitConfirmationDialog
import com.telvolin.view.manual_entry.step.game_list.list.GameListAdapter
import com.telvolin.view.manual_entry.step.game_list.viewmodel.GameListViewModel
import com.telvolin.view.manual_entry.step.game_list.viewmodel.ViewModelFactory
import com.telvolin.view.manual_entry.step.game_sheet.GameSheetFragment
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.scorecard.add_balls.AddBallToGameFragment
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.base.viewmodel.SelectTagsResult
import com.telvolin.view.tag.views.select.SelectTagsBottomSheet
import com.telvolin.view.tag.views.select.setResultListener
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.new_design.buttons.ButtonState
import org.joda.time.DateTime
import com.telvolin.model.scorecard.ArsenalItem
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.toScoreCardValues
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.Manufacturer
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame

private const val ARG_BC_ID = "arg_bc_id"
private const val ARG_BC_NAME = "arg_bc_name"
private const val ARG_DATE = "arg_date"
/**
 * Its value equals the request key that setResultListeners registers for returned score sheets.
 */
const val REQ_KEY_SCORE_SHEET_FOR_LIST = "REQ_KEY_GAMESHEET_FOR_LIST"
private const val CALLER_ADD_MANUAL_GAMES = "CALLER_ADD_MANUAL_GAMES"

/**
 * Same value as the storage name given to SharedPrefsDataPersistence and to every
 * GameSheetFragment opened here.
 */
private const val STORAGE_ID_MANUAL_ENTRY = "manualEntryGame"

/**
 * Builds the ScorecardGame handed to AddBallToGameFragment. Only the center id, the throw, score,
 * pin and speed lists from the sheet, the tags and the converted arsenal carry game data. Every
 * other positional field is a fixed 0, 1, empty string, null or true.
 */
private fun GameListViewModel.GameInfo.toScoreCardGame(centerId: String): ScorecardGame {
    val values = gameScoreSheet.toScoreCardValues()
    return ScorecardGame(
        0L,
        centerId,
        1,
        0,
        0L,
        1,
        "",
        0L,
        0,
        "",
        0,
        0L,
        0L,
        0,
        values.throwList,
        values.scoreList,
        values.pinList,
        values.speedList,
        null,
        true,
        0,
        this.tags,
        getArsenal(this.arsenal),
        ""
    )
}

/**
 * Maps each entry to an ArsenalItem holding one ball, keeping the input order, and the frame is
 * lowered by one (frame 3 becomes 2). Only the id, name and number are copied; the other ball
 * fields are empty, zero or a default Manufacturer. Empty input gives an empty list.
 */
fun getArsenal(arsenal: List<ManualEntryArsenalItem>): MutableList<ArsenalItem> {
    val list = mutableListOf<ArsenalItem>()
    arsenal.forEach {
        list.add(
            ArsenalItem(it.frame - 1, listOf(
                ArsenalBall(
                    it.ballId,
                    it.ballName,
                    "",
                    "",
                    "",
                    Manufacturer(),
                    0L,
                    0L,
                    it.ballNumber
                )
            ))
        )
    }

    return list
}

class GameListFragment : Fragment() {

    private var _binding: FragmentGameListBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated. The ?. calls in onPause and the delete dialog do nothing while it
     * is still null.
     */
    private var gameListViewModel: GameListViewModel? = null
    /**
     * Lazy, so requireContext is called only on first use in clearData, when the fragment is
     * attached.
     */
    private val sharedPrefsDataPersistence: SharedPrefsDataPersistence by lazy {
        SharedPrefsDataPersistence(requireContext(), "manualEntryGame")
    }
    /**
     * Stays null when no date argument is given, and onViewCreated then uses the current time.
     */
    private var dateInMillis: Long? = null
    private var bowlingCenterId: String? = null
    private var bowlingCenterName: String? = null
    /**
     * Set to false by clearData so that onPause after leaving does not save again the list that
     * was just cleared.
     */
    private var saveData: Boolean = true

    companion object {
        /**
         * Sets only the center name. The view model then gets "" for the id and the current time
         * for the date.
         */
        @JvmStatic
        fun newInstance(bowlingCenterName: String) = GameListFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("arg_bc_name", bowlingCenterName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 for a missing key, so the check keeps null and lets the
            // now-fallback apply instead of a zero timestamp.
            if (it.containsKey("arg_date")) {
                dateInMillis = it.getLong("arg_date")
            }
            bowlingCenterId = it.getString("arg_bc_id")
            bowlingCenterName = it.getString("arg_bc_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.commonToolbar.setTitle(getString(R.string.add_games_button))

        // Taken from the parent fragment's store, so ParentViewModel outlives this fragment and is
        // shared with whatever else reads it from that parent.
        val parentViewModel = ViewModelProvider(
            parentFragment as ViewModelStoreOwner
        )[ParentViewModel::class.java]

        gameListViewModel = ViewModelFactory(
            this,
            requireContext(),
            dateInMillis ?: DateTime.now().millis,
            bowlingCenterId ?: "",
            bowlingCenterName ?: ""
        ).viewModel

        // Opens an empty sheet with no game id. The score-sheet listener treats a result without
        // ARG_REQ_ID as a new game.
        fun showNewGameSheetFragment() {
            BaseNavigator.navigateToFragment(
                GameSheetFragment.newInstance(
                    storageId = "manualEntryGame"
                ),
                parentFragmentManager
            )
        }

        // Passes the game id so that the returned result can be matched and applied through
        // update.
        fun showGameSheetFragment(gameInfo: GameListViewModel.GameInfo) {
            BaseNavigator.navigateToFragment(
                GameSheetFragment.newInstance(
                    gameInfo.gameScoreSheet,
                    gameInfo.gameId,
                    storageId = "manualEntryGame"
                ),
                parentFragmentManager
            )
        }

        // Arsenal and tag clicks go through checkPermissionsAndActAccordingly with the feature to
        // check and the caller tag, and the navigation is passed as the action.
        val gameListAdapter = GameListAdapter(
            ::showNewGameSheetFragment,
            ::showGameSheetFragment,
            ::showDeleteConfirmationDialog,
            arsenalClickListener = { gameInfo ->
                BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.MANAGE_ARSENAL_ITEMS,
                    {
                        navigateToAddArsenal(gameInfo)
                    },
                    "CALLER_ADD_MANUAL_GAMES",
                    requireActivity(),
                    parentFragmentManager
                )
            },
            tagClickListener = { gameInfo ->
                BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.MANAGE_GAMES_TAGS,
                    {
                        navigateToAddTags(gameInfo)
                    },
                    "CALLER_ADD_MANUAL_GAMES",
                    requireActivity(),
                    parentFragmentManager
                )
            }
        )

        // Both calls need the view model assigned just above, so they must stay after it.
        setResultListeners(gameListViewModel = gameListViewModel!!)
        setListeners(gameListViewModel!!, parentViewModel)

        // Setup recycler view
        binding.recyclerView.adapter = gameListAdapter

        // Load current data
        gameListViewModel?.start()

        // Observe UI state updates
        observe(gameListViewModel = gameListViewModel!!, gameListAdapter = gameListAdapter)
    }

    private fun showDeleteConfirmationDialog(gameInfo: GameListViewModel.GameInfo) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
        // skipped in that case.
        if (!(requireActivity().isFinishing || requireActivity().isDestroyed)) {
            AlertDialog.Builder(requireActivity())
                .setItems(R.array.delete_single_game_series) { _, which ->
                    when (which) {
                        // Only item 0 removes the game. Picking any other item only closes the
                        // dialog.
                        0 -> gameListViewModel?.removeGame(gameInfo)
                    }
                }
                .show()
        }
    }

    private fun navigateToAddTags(gameInfo: GameListViewModel.GameInfo) {
        // The current tags are passed as a set, so any duplicate tags collapse.
        SelectTagsBottomSheet.newInstance(
            TagListArgs(gameInfo.tags.toSet()), requestId = gameInfo.gameId
        ).show(parentFragmentManager, null)
    }

    private fun navigateToAddArsenal(gameInfo: GameListViewModel.GameInfo) {
        // JUST_SELECT mode. The picked balls come back through the "ARSENAL" listener, keyed by
        // the game id passed here.
        BaseNavigator.navigateToFragment(
            AddBallToGameFragment.newInstance(
                gameInfo.toScoreCardGame(
                    bowlingCenterId ?: ""
                ),
                AddBallToGameFragment.Mode.JUST_SELECT,
                gameInfo.gameId
            ),
            parentFragmentManager
        )
    }

    private fun observe(
        gameListViewModel: GameListViewModel,
        gameListAdapter: GameListAdapter
    ) {
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        gameListViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (bowlingCenterName.isNullOrEmpty()) {
                // The subtitle is hidden when there is no center name, but its text is still set
                // below.
                binding.subtitleText.visibility = View.INVISIBLE
            }
            // The subtitle is resolved to a string and then parsed as legacy-mode HTML.
            binding.subtitleText.text = HtmlCompat.fromHtml(
                uiState.subtitle.toCharSequence(requireContext()).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            gameListAdapter.setGameList(uiState.gameList)
            binding.buttonDone.setState(uiState.buttonState)
            // The done button is hidden only in the DISABLED state and visible in every other
            // state.
            binding.buttonDone.root.isVisible = uiState.buttonState != ButtonState.DISABLED
        }
    }

    private fun setListeners(
        gameListViewModel: GameListViewModel,
        parentViewModel: ParentViewModel
    ) {
        binding.buttonDone.doneButton.setOnClickListener {
            // Games are copied into ParentViewModel before the result is posted, so the "gameList"
            // receiver can read them.
            parentViewModel.games = gameListViewModel.getGames()
            goForward()
        }
        binding.commonToolbar.backArrowImageView.setOnClickListener {
            // Routes the toolbar arrow through the dispatcher so the same confirmation logic as
            // the system back applies.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A non-empty list asks for confirmation before its data is discarded, while
                    // an empty list leaves at once.
                    if (gameListViewModel.isEmpty().not()) {
                        showExitConfirmationDialog(requireActivity()) {
                                clearDataAndGoBack()
                            }
                    } else {
                        clearDataAndGoBack()
                    }
                }
            }
        )
    }

    private fun clearDataAndGoBack() {
        // Clears storage before posting the back result, so the persisted entry is already gone
        // when the receiver acts.
        clearData()
        goBack()
    }

    private fun goForward() {
        setResult(back = false)
    }

    private fun goBack() {
        setResult(back = true)
    }

    private fun setResult(back: Boolean) {
        // The same "gameList" key serves both directions, and the goBack flag tells the receiver
        // which one.
        parentFragmentManager.setFragmentResult("gameList", bundleOf("goBack" to back))
    }

    private fun clearData() {
        sharedPrefsDataPersistence.clearAll()
        // Stops the onPause save from writing back the cleared list.
        saveData = false
    }

    private fun setResultListeners(gameListViewModel: GameListViewModel) {

        // Scoped to the activity's lifecycle, not the view's. Registering again under the same key
        // replaces the earlier listener.
        parentFragmentManager.setFragmentResultListener(
            "REQ_KEY_GAMESHEET_FOR_LIST",
            requireActivity()
        ) { _, bundle ->
            bundle.getSerializable("REQ_KEY_SCORE_SHEET")?.let {
                val parentId: String? = bundle.getString("ARG_REQ_ID")
                // With ARG_REQ_ID, the returned sheet replaces that game through update; without
                // it, the sheet is added as a new game.
                parentId?.let { id -> gameListViewModel.update(id, it as GameScoreSheet) }
                    ?: gameListViewModel.addGame(it as GameScoreSheet)
                // An empty sheet is still stored, and it is also logged.
                if ((it as GameScoreSheet).isEmpty()) {
                    sendDebugLog(it)
                }
            } ?: run {
                // No sheet came back. If the list is also empty, there is nothing to show, so this
                // fragment's entry is popped.
                if (gameListViewModel.isEmpty()) {
                    parentFragmentManager.popBackStack()
                }
            }
        }

        // callerId is the requestId set in navigateToAddTags, which is the game id.
        parentFragmentManager.setResultListener(viewLifecycleOwner)
        { callerId: String?, result: SelectTagsResult? ->
            result?.let {
                // Both the caller id and the result must be non-null. The selected tags are copied
                // into a new ArrayList for the update.
                callerId?.let { uuid ->
                    gameListViewModel.updateGameTagList(
                        uuid,
                        ArrayList(it.selectedTags)
                    )
                }
            }
        }

        parentFragmentManager.setFragmentResultListener(
            "ARSENAL",
            requireActivity()
        ) { _, bundle ->
            if (bundle.containsKey("my_balls")) {
                val holder = bundle.getSerializable("my_balls") as AddBallToGameFragment.ListHolder
                gameListViewModel.updateTagList(holder.gameUUID, holder.list)
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun sendDebugLog(gameScoreSheet: GameScoreSheet) {
        // Logs the sheet's string form with the "ManualEntry" and "DEBUG" labels.
        LoggingManager_.getInstance_(binding.root.context).log(
            "GameListFragment: Received empty game sheet: $gameScoreSheet",
            "ManualEntry",
            "DEBUG"
        )
    }

    override fun onPause() {
        super.onPause()
        // Saves on every pause unless clearData has run.
        if (saveData) gameListViewModel?.saveGameList()
    }
}
