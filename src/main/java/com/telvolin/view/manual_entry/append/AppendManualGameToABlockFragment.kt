/*
 * Hosts the flow that appends one manually entered game to an existing block, identified by
 * blockId. onCreate reads the arguments, opens the draft store under STORAGE_ID_FOR_APPENDING_GAME
 * and records blockId as its request id. onViewCreated gets the view model, embeds
 * GameSheetFragment as a child and listens for its result. A scored game goes to the view model,
 * while a null result abandons the flow. When the view model reports done, the draft is wiped, the
 * scorecard is passed on and the fragment pops itself; until then, each onPause saves a draft.
 */
package com.telvolin.view.manual_entry.append

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.databinding.FragmentAppendSingleManualGameToBlockBinding
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.append.viewmodel.AppendManualGameViewModel
import com.telvolin.view.manual_entry.append.viewmodel.AppendManualGameViewModelFactory
import com.telvolin.view.manual_entry.step.game_sheet.GameSheetFragment
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel

class AppendManualGameToABlockFragment : Fragment() {

    private var _binding: FragmentAppendSingleManualGameToBlockBinding? = null
    private val binding: FragmentAppendSingleManualGameToBlockBinding get() = _binding!!

    private lateinit var viewModel: AppendManualGameViewModel
    private lateinit var blockId: String
    /**
     * Set to false once the flow finishes or is exited, so the onPause that follows does not write
     * back the draft that was just cleared.
     */
    private var shouldSave: Boolean = true
    private var sharedPrefsDataPersistence: SharedPrefsDataPersistence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var clearIt = false
        arguments?.let {
            blockId = it.getString("blockId").toString()
            // clear is true only from newInstance; newInstanceDraft omits it, so a resumed draft
            // is kept.
            clearIt = it.getBoolean("clear", false)
        }

        sharedPrefsDataPersistence = SharedPrefsDataPersistence(
            requireContext(),
            STORAGE_ID_FOR_APPENDING_GAME
        )

        // Clears only on a fresh start; after recreation savedInstanceState is non-null, and
        // clearing then would discard the draft being edited.
        if (clearIt && savedInstanceState == null) {
            clearDraftData()
        }

        // Stores blockId as the request id so that newInstanceDraft can later reopen this block's
        // draft.
        sharedPrefsDataPersistence?.saveReqId(blockId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAppendSingleManualGameToBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on blockId having been set in onCreate; the factory hands it to the view model.
        viewModel =
            AppendManualGameViewModelFactory(this, requireContext(), blockId).viewModel

        // childFragmentManager restores the child sheet on recreation, so it is added only the
        // first time.
        if (savedInstanceState == null) {
            BaseNavigator.navigateToFragment(
                GameSheetFragment.newInstance(storageId = STORAGE_ID_FOR_APPENDING_GAME),
                childFragmentManager,
                updateTitleAndSubTitle = false,
                addBackStack = true,
                tag = "GameSheetFragment"
            )
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState.done) {
                shouldSave = false
                clearDraftData()
                // The activity-scoped ScorecardViewModel shares the updated scorecard beyond this
                // fragment before it pops.
                ViewModelProvider(requireActivity()).get(ScorecardViewModel::class.java)
                    .updateScorecard(uiState.scorecard)
                parentFragmentManager.popBackStack()
            }
            // Both indicators are recomputed on every emission, so a retry that succeeds hides the
            // error view again.
            binding.progressBar.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (uiState.error) View.VISIBLE else View.GONE
        }

        binding.retryButton.setOnClickListener {
            viewModel.retry()
        }

        // The child score sheet reports under this key: a GameScoreSheet is a finished game, and
        // null means the user left.
        childFragmentManager.setFragmentResultListener(
            "REQ_KEY_SCORE_SHEET", this@AppendManualGameToABlockFragment
        ) { _, bundle ->

            binding.container.visibility = View.INVISIBLE

            val game =
                bundle.getSerializable("REQ_KEY_SCORE_SHEET") as GameScoreSheet?
            if (game != null) {
                viewModel.updateGame(game)
            } else {
                //user is exiting manual game
                shouldSave = false
                clearDraftData()
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun clearDraftData() {
        sharedPrefsDataPersistence?.clearAll()
    }

    override fun onPause() {
        super.onPause()
        if (shouldSave) {
            // Saves the in-progress game on every pause unless the flow has ended.
            viewModel.saveDraft()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, so binding must not be read after this point.
        _binding = null
    }

    companion object {
        fun newInstance(blockId: String) = AppendManualGameToABlockFragment().apply {
            arguments = Bundle().apply {
                putString("blockId", blockId)
                // Makes onCreate wipe any older draft before this block starts.
                putBoolean("clear", true)
            }
        }

        /**
         * Resumes the stored draft's block, or returns null when no request id is saved; without
         * the clear flag, the draft survives onCreate.
         */
        fun newInstanceDraft(context: Context): AppendManualGameToABlockFragment? {
            val draftIdForAppendingGame =
                SharedPrefsDataPersistence(
                    context, STORAGE_ID_FOR_APPENDING_GAME
                ).getReqId()

            return if (draftIdForAppendingGame != null) {
                AppendManualGameToABlockFragment().apply {
                    arguments = Bundle().apply {
                        putString("blockId", draftIdForAppendingGame)
                    }
                }
            } else {
                null
            }
        }
    }
}
