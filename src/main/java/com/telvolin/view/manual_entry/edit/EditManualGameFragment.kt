/*
 * Hosts the editing of an existing game's score sheet: it reads the ScorecardGame passed in its
 * arguments, builds a view model from it, and embeds GameSheetFragment as a child working on the
 * sheet stored under STORAGE_ID_FOR_GAME_SCORE_SHEET. The child reports back through a fragment
 * result: a null result ends the edit, and any other result goes to viewModel.updateGame. The
 * uiState observer shows progress or error and leaves the screen once done. Both draft stores are
 * wiped on a fresh edit, on finish and on back-out, while shouldSave decides whether onPause
 * writes a draft.
 */
package com.telvolin.view.manual_entry.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvolin.databinding.FragmentEditManualGameBinding
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.edit.data.GameEditDraftProvider
import com.telvolin.view.manual_entry.edit.viewmodel.EditManualGameViewModel
import com.telvolin.view.manual_entry.edit.viewmodel.EditManualGameViewModelFactory
import com.telvolin.view.manual_entry.step.game_sheet.GameSheetFragment
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame

class EditManualGameFragment : Fragment() {

    companion object {
        /**
         * The game travels as a Serializable argument so it survives fragment recreation; a null
         * game leaves scorecardGame null in onCreate.
         */
        fun newInstance(
            scorecardGame: ScorecardGame?,
        ): EditManualGameFragment {
            val fragment = EditManualGameFragment()
            val args = Bundle().apply {
                putSerializable("scorecardGame", scorecardGame)
            }
            fragment.arguments = args

            return fragment
        }
    }

    private var _binding: FragmentEditManualGameBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: EditManualGameViewModel
    /**
     * Starts true so pausing mid-edit keeps a draft; every exit path that needs no draft clears it
     * before leaving.
     */
    private var shouldSave = true

    private var scorecardGame: ScorecardGame? = null
    private var gameEditDraftProvider: GameEditDraftProvider? = null
    private var sharedPrefsDataPersistence: SharedPrefsDataPersistence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument leaves scorecardGame null, which skips the draft wipe in
        // onViewCreated.
        arguments?.getSerializable("scorecardGame")?.let {
            scorecardGame = it as ScorecardGame
        }

        gameEditDraftProvider = GameEditDraftProvider(requireContext())

        sharedPrefsDataPersistence =
            SharedPrefsDataPersistence(requireContext(), STORAGE_ID_FOR_GAME_SCORE_SHEET)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditManualGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a first creation with a game wipes old drafts; after recreation, when saved state
        // is present, the draft written in onPause is kept.
        if (savedInstanceState == null && scorecardGame != null) {
            clearDraftData()
        }

        viewModel = EditManualGameViewModelFactory(
            this,
            requireContext(),
            scorecardGame
        ).viewModel

        if (viewModel.hasData) {
            // initial navigation
            if (savedInstanceState == null) {
                // initialize score sheet fragment and navigate
                val gameScoreSheet = viewModel.gameScoreSheet

                // Runs only on first creation, because after recreation the child fragment manager
                // restores GameSheetFragment by itself.
                BaseNavigator.navigateToFragment(
                    GameSheetFragment.newInstance(gameScoreSheet,
                        storageId = STORAGE_ID_FOR_GAME_SCORE_SHEET),
                    this.childFragmentManager, false, true, "GameSheetFragment")
            }
        } else {
            // With nothing to edit the screen closes itself; shouldSave is cleared first so the
            // pause during that exit writes no draft, and the back press is posted to run after
            // view setup ends.
            shouldSave = false
            view.post {
                requireActivity().onBackPressed()
            }
        }

        // initialize ui state observer
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState.done) {
                // Clearing shouldSave before popping stops the onPause caused by leaving from
                // saving the finished edit back as a draft.
                shouldSave = false
                clearDraftData()
                parentFragmentManager.popBackStack()
            }

            binding.progressBar.visibility = when {
                uiState.loading -> View.VISIBLE
                else -> View.GONE
            }

            binding.errorView.visibility = when {
                uiState.error -> View.VISIBLE
                else -> View.GONE
            }
        }

        binding.retryButton.setOnClickListener {
            viewModel.retry()
        }

        // request key of the score sheet result sent by the child fragment
        val SCORE_SHEET_KEY = "REQ_KEY_SCORE_SHEET"
        childFragmentManager.setFragmentResultListener(
            SCORE_SHEET_KEY,
            this
        ) { _, bundle ->
            binding.container.visibility = View.INVISIBLE

            // A bundle without this key also yields null and is handled as a back-out.
            val result = bundle.getSerializable(SCORE_SHEET_KEY)
            // we back, so just remove draftData and go back
            if (result == null) {
                shouldSave = false
                clearDraftData()
                parentFragmentManager.popBackStack()
            } else {
                // apply the edited score sheet
                viewModel.updateGame(result as GameScoreSheet)
            }
        }
    }

    /**
     * Wipes both stores: the score sheet kept under STORAGE_ID_FOR_GAME_SCORE_SHEET and the game
     * identity kept by GameEditDraftProvider.
     */
    private fun clearDraftData() {
        sharedPrefsDataPersistence?.clearAll()
        gameEditDraftProvider?.clear()
    }

    override fun onPause() {
        super.onPause()
        if (shouldSave) {
            // Runs on each pause while shouldSave holds, so leaving the app mid-edit keeps a
            // draft.
            viewModel.saveDraft()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so binding access after this
        // point throws.
        _binding = null
    }
}
