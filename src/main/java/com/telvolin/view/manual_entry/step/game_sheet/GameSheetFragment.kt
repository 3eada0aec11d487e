/*
 * Runs manual score entry for one game. Buttons and a pin rack feed a GameSheetFragmentViewModel,
 * and its LiveData drive the button states and a Compose score sheet that highlights the selected
 * throw. The arguments supply the starting sheet, a request id and a storage id. The storage id
 * chooses the SharedPrefsDataPersistence store, which can also return a saved request id. On
 * pause, edited work is saved to that store until the user finishes, and unchanged work is
 * cleared. Leaving sends a fragment result under REQ_KEY_SCORE_SHEET: the updated sheet and
 * request id when a game is added, or an empty bundle when backing out.
 */
package com.telvolin.view.manual_entry.step.game_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.R
import com.telvolin.databinding.FragmentAddScoresBinding
import com.telvolin.view.manual_entry.common.enable
import com.telvolin.view.manual_entry.common.showExitConfirmationDialog
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.GameSheetFragmentViewModel
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.GameSheetFragmentViewModel.KnockAllType
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.ScorecardValues
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper.SelectedFrame
import com.telvolin.view.scoring.details.new_live.list.viewholder.getFrameListForComposeScoreSheet
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw

/**
 * Keys for the argument bundle and the fragment result. The string literals used in this class
 * carry the same values, so both sides must stay equal.
 */
private const val ARG_GAME_SCORE_SHEET = "ARG_GAME_SCORE_SHEET"
private const val ARG_STORAGE_ID = "storageId"
const val REQ_KEY_SCORE_SHEET = "REQ_KEY_SCORE_SHEET"
const val ARG_REQ_ID = "ARG_REQ_ID"

/**
 * Frame numbers are 1-based, so list index i matches frameNumber i + 1. Only the one selected
 * throw gets isHighlighted = true.
 */
internal fun ScorecardValues.asScoreSheetModel(selected: SelectedFrame?) = ScoreSheetModel(
    frames = getFrameListForComposeScoreSheet(
        throwsList = throwList, pins = pinList, scores = scoreList
    ).mapIndexed { i, frame ->
        if (selected != null && i + 1 == selected.frameNumber) {
            // Used when the selected slot holds no throw yet, so an empty slot still renders
            // highlighted.
            val default = Throw(isHighlighted = true, value = "")
            // Example: frameNumber 4 with throwNumber 2 highlights secondThrow of index 3. A
            // throwNumber outside 1..3 leaves the frame as it is.
            when (selected.throwNumber) {
                1 -> frame.copy(
                    firstThrow = frame.firstThrow?.copy(isHighlighted = true) ?: default
                )
                2 -> frame.copy(
                    secondThrow = frame.secondThrow?.copy(isHighlighted = true) ?: default
                )
                3 -> frame.copy(
                    thirdThrow = frame.thirdThrow?.copy(isHighlighted = true) ?: default
                )
                else -> frame
            }
        } else {
            frame
        }
    }
)

class GameSheetFragment : Fragment() {

    // Non-null only between onCreateView and onDestroyView; reading binding outside that window
    // throws.
    private var _binding: FragmentAddScoresBinding? = null
    private val binding get() = _binding!!

    // Null until onViewCreated, hence the safe calls in onPause.
    private var viewModel: GameSheetFragmentViewModel? = null

    private lateinit var argGameScoreSheet: GameScoreSheet
    private var reqId: String? = null

    private var storageId: String? = null

    // Set to false by clearData, so a later onPause does not write the sheet back after the user
    // has added the game or backed out.
    private var shouldSave = true

    // Lazy so it is built only after onCreate has read storageId; touching it earlier would bind
    // the store to a null id.
    private val dataPersistence: SharedPrefsDataPersistence by lazy {
        SharedPrefsDataPersistence(requireContext(), storageId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argGameScoreSheet = arguments?.getSerializable("ARG_GAME_SCORE_SHEET") as GameScoreSheet?
            ?: GameScoreSheet()
        storageId = arguments?.getString("storageId", null)
        reqId = arguments?.getString("ARG_REQ_ID", null)
        // A request id saved by an earlier paused session overrides the one from the arguments.
        dataPersistence.getReqId()?.let {
            reqId = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddScoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider reuses an existing instance for this fragment, so this factory, and
        // the sheet and store it captures, are used only when no instance exists yet.
        val scoreSheetViewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GameSheetFragmentViewModel(argGameScoreSheet, dataPersistence) as T
        }
        viewModel = ViewModelProvider(
            this,
            scoreSheetViewModelFactory
        ).get(GameSheetFragmentViewModel::class.java)

        // Listeners and observers are bound before the composition starts reading the same
        // ViewModel.
        setUpViews()
        setListeners(viewModel!!)
        setObservers(viewModel!!)

        // Disposes the composition with the view tree's lifecycle, in step with the binding being
        // dropped in onDestroyView.
        binding.gameDetails.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.gameDetails.setContent {
            // Both states recompose the sheet whenever their LiveData change. The !! below needs
            // scorecardValues to hold a value at first composition.
            val scoreCardValues = viewModel!!.scorecardValues.observeAsState()
            val selectedFrame = viewModel!!.selectedFrameLiveData.observeAsState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ScoreSheet(
                    scoreCardValues.value!!.asScoreSheetModel(selectedFrame.value),
                    onFrameClick = {

                    }
                )
            }
        }
    }


    private fun setUpViews() {
        // An empty incoming sheet gets the add label; any other sheet gets the save label.
        if (argGameScoreSheet.isEmpty()) {
            binding.addGame.setText(R.string.manual_entry_add_game)
        } else {
            binding.addGame.setText(R.string.manual_entry_save_game)
        }
    }

    private fun setListeners(viewModel: GameSheetFragmentViewModel) {
        binding.commonToolbar.backArrowImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.next.setOnClickListener {
            viewModel.goToNextFrame()
        }

        binding.previous.setOnClickListener {
            viewModel.goToPreviousFrame()
        }

        binding.pinView.pinChangeListener = {
            viewModel.setCurrentlySelectedThrowValue(it)
        }

        // Each quick action writes the current throw first and then advances, so the next input
        // lands on the following throw.
        binding.foul.setOnClickListener {
            viewModel.markAsFoulCurrentThrow()
            viewModel.goToNextFrame()
        }

        binding.miss.setOnClickListener {
            viewModel.missCurrentlySelectedThrow()
            viewModel.goToNextFrame()

        }

        binding.strikeSpare.setOnClickListener {
            viewModel.knockDownAll()
            viewModel.goToNextFrame()

        }
        // clearData runs before the result is sent, so the onPause that follows leaving does not
        // save the sheet again.
        binding.addGame.setOnClickListener {
            clearData()
            parentFragmentManager.setFragmentResult(
                "REQ_KEY_SCORE_SHEET",
                Bundle().apply {
                    putSerializable(
                        "REQ_KEY_SCORE_SHEET", viewModel
                            .updatedGameScoreSheet
                    )
                    // Included only when known; otherwise the bundle carries just the sheet.
                    reqId?.let {
                        putString("ARG_REQ_ID", it)
                    }
                }
            )
        }

        // Registered with viewLifecycleOwner, so the callback goes away with the view. The toolbar
        // arrow also routes through it.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Unchanged work exits at once; otherwise exit waits for confirmation in the
                    // dialog.
                    if (viewModel.isUnchanged()) {
                        doGoBack(this)
                    } else {
                        showExitConfirmationDialog(requireActivity()) {
                            doGoBack(this)
                        }
                    }
                }
            })
    }

    // Removes the callback first so it catches no further back presses. Then it clears stored data
    // and sends an empty result that carries no sheet.
    fun doGoBack(callback: OnBackPressedCallback) {
        callback.remove()
        clearData()
        // The dialog's confirm can run after the fragment is detached, and parentFragmentManager
        // would throw then.
        if (isAdded) {
            parentFragmentManager.setFragmentResult(
                "REQ_KEY_SCORE_SHEET",
                Bundle()
            )
        }
    }

    private fun clearData() {
        shouldSave = false
        dataPersistence.clearGameSheet()
    }

    private fun setObservers(viewModel: GameSheetFragmentViewModel) {

        // A null emission throws here, because pinRack takes a non-null value.
        viewModel.currentPinState.observe(viewLifecycleOwner) {
            binding.pinView.pinRack = it!!
        }

        viewModel.navButtonStatus.observe(viewLifecycleOwner) {
            binding.previous.enable(it.isGoBackEnabled)
            binding.next.enable(it.isGoForwardEnabled)
        }

        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) {
            binding.addGame.isEnabled = it!!
        }

        // A value matching neither branch leaves the button with its last label and colors.
        viewModel.availableActionToKnockDownAll.observe(viewLifecycleOwner) {
            when (it) {
                KnockAllType.SET_STRIKE -> {
                    binding.strikeSpare.setText(R.string.profile_statistics_strike_table)
                    binding.strikeSpare.setStrokeColorResource(R.color.green_light_games)
                    binding.strikeSpare.setTextColor(
                        requireContext().resources.getColor(
                            R.color.green_light_games
                        )
                    )
                }

                KnockAllType.SET_SPARE -> {
                    binding.strikeSpare.setText(R.string.manual_entry_spare)
                    binding.strikeSpare.setStrokeColorResource(R.color.primary_color)
                    binding.strikeSpare.setTextColor(
                        requireContext().resources.getColor(
                            R.color.primary_color
                        )
                    )
                }
            }
        }
    }

    // Runs on every pause, including the one that follows leaving through addGame or doGoBack.
    override fun onPause() {
        super.onPause()
        // Example: with nothing changed, the stored copy is cleared. With a frame changed and
        // shouldSave still true, the state and request id are saved for the next session with this
        // storage id.
        if (viewModel?.isUnchanged() == true) {
            dataPersistence.clearGameSheet()
        } else if (shouldSave) {
            viewModel?.saveState()
            dataPersistence.saveReqId(reqId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, while the fragment instance may live on.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(
            gameScoreSheet: GameScoreSheet? = null,
            requestId: String? = null,
            storageId: String? = null
        ) = GameSheetFragment().apply {
            // Null parameters are left out of the bundle, and onCreate then falls back to an empty
            // GameScoreSheet and null ids.
            arguments = Bundle().apply {
                gameScoreSheet?.let {
                    putSerializable("ARG_GAME_SCORE_SHEET", it)
                }
                requestId?.let {
                    putString("ARG_REQ_ID", it)
                }
                storageId?.let {
                    putString("storageId", storageId)
                }
            }
        }
    }
}
