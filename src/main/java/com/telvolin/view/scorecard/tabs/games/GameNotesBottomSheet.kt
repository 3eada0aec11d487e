/*
 * Shows a bottom sheet for editing a game's notes and sends the text back through the parent
 * fragment manager's fragment result API. newInstance stores the starting notes in the arguments,
 * and onViewCreated fills the edit field from them and sets up both buttons. Each button posts a
 * bundle under RESULT_KEY and then dismisses: save sends the edited text, and back sends the
 * original notes. Once the dialog is shown, its sheet is forced fully expanded and cannot be
 * dragged.
 */
package com.telvolin.view.scorecard.tabs.games

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.FragmentNoteInputBinding
import com.telvolin.widgets.new_design.buttons.ButtonState

import kotlin.jvm.JvmStatic

class GameNotesBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentNoteInputBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CreateTagDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setup waits until the dialog is shown, after its content view is in place.
        dialog.setOnShowListener {
            setUp(dialog)
        }
        return dialog
    }

    private fun setUp(bottomSheetDialog: BottomSheetDialog) {
        try {
            // If the sheet view isn't found, nothing changes, and any exception is recorded to
            // Crashlytics instead of crashing the dialog.
            bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoteInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when newInstance got null or there are no arguments, and then the field
        // keeps the layout's own text.
        val notes = arguments?.getString(ARG_NOTES)

        binding.editText.requestFocus()

        binding.setButtonState(ButtonState.ENABLED)
        binding.buttonUpdateTags.setButtonText(resources.getString(R.string.save_notes_button))

        // Set notes
        if (notes != null) {
            binding.editText.setText(notes)
        }

        binding.buttonUpdateTags.doneButton.setOnClickListener {
            // A null Editable becomes an empty string, so the save result always carries a
            // non-null String.
            val editedNotes = binding.editText.text?.toString() ?: ""
            // Send result back to fragment
            parentFragmentManager.setFragmentResult(
                RESULT_KEY,
                bundleOf(RESULT_NOTES to editedNotes)
            )
            dismiss()
        }

        binding.goBack.setOnClickListener {
            // Back returns the notes it was opened with, which may be null, so the receiver gets
            // no edits.
            parentFragmentManager.setFragmentResult(
                RESULT_KEY,
                bundleOf(RESULT_NOTES to notes)
            )
            dismiss()
        }

    }

    companion object {
        private const val ARG_NOTES = "notes"
        const val RESULT_KEY = "NOTES_RESULT"
        /**
         * This is the same string as ARG_NOTES, but it is the key inside the result bundle rather
         * than the arguments.
         */
        const val RESULT_NOTES = "notes"

        @JvmStatic
        fun newInstance(notes: String?) = GameNotesBottomSheet().apply {
            arguments = bundleOf(ARG_NOTES to notes)
        }
    }
}
