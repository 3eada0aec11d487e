/*
 * Shows a bottom sheet that creates a tag, or edits one when a Tag is passed in its arguments.
 * newInstance stores the tag in the bundle, and onViewCreated reads it back. It then takes the tag
 * repository from a TagRepositoryViewModel held by the parent fragment or activity and builds a
 * CreateAndEditTagViewModel. Text edits and button taps go to that view model, while its LiveData
 * streams drive the error text, button state and error bar. When the view model reports done, the
 * sheet posts an EDIT_CREATE fragment result and closes.
 */
package com.telvolin.view.tag.views.create_edit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.FragmentCreateTagBinding
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.shared.TagRepositoryViewModel
import com.telvolin.view.tag.views.create_edit.viewmodel.CreateAndEditTagViewModel
import com.telvolin.view.tag.views.create_edit.viewmodel.CreateAndEditTagViewModelFactory
import com.telvolin.view.util.toCharSequence

class EditOrCreateTagBottomSheet: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; binding reads it with !!, so binding is usable only after inflation.
     */
    private var _binding: FragmentCreateTagBinding? = null

    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(tag: Tag?): EditOrCreateTagBottomSheet {
            return EditOrCreateTagBottomSheet().apply {
                val bundle = Bundle()
                tag?.let {
                    bundle.putSerializable("tag", it)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.CreateTagDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The expand logic is put in the show listener so it runs when the dialog is shown rather
        // than when it is created.
        dialog.setOnShowListener {
            setUp(dialog)
        }
        return dialog
    }

    private fun setUp(bottomSheetDialog: BottomSheetDialog) {
        // Open the sheet fully expanded and skip the collapsed state
        try {
            val bottomSheet = bottomSheetDialog.delegate.findViewById<View>(
                com.telvolin.R.id.design_bottom_sheet
            )
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (exception: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tagToEdit = arguments?.getSerializable("tag") as Tag?
        val viewModelStoreOwner = parentFragment ?: requireActivity()
        val repository = ViewModelProvider(viewModelStoreOwner).get(TagRepositoryViewModel::class.java).tagRepository
        val viewModelFactory = CreateAndEditTagViewModelFactory(
            owner = this,
            context = requireContext(),
            tagRepository = repository,
            originalTag = tagToEdit
        )
        val viewModel = viewModelFactory.viewModel!!
        observeViewModel(viewModel)
        setUpViews(viewModel, tagToEdit)
    }

    private fun observeViewModel(viewModel: CreateAndEditTagViewModel) {

        viewModel.tagNameError.observe(viewLifecycleOwner) {
            // A null error clears the field's error text.
            binding.textInputLayout.error = it?.toCharSequence(requireActivity())
        }

        viewModel.doneFlag.observe(viewLifecycleOwner) {
            // Only an explicit true closes the sheet; false or null does nothing.
            if (it == true) {
                // The result always carries didEdit = true, whether a tag was created or edited.
                parentFragmentManager.setFragmentResult(
                    "EDIT_CREATE", Bundle().apply {
                        putBoolean("didEdit", true)
                    }
                )
                dismiss()
            }
        }

        viewModel.buttonStateMutableLiveData.observe(viewLifecycleOwner) {
            binding.buttonState = it
        }

        viewModel.networkingError.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.snackBarLikeErrorContainer.visibility = View.GONE
            } else {
                val featureNotAllowed = viewModel.featureNotAllowed
                // If featureNotAllowed is null or false, the error bar is shown. Only true
                // dismisses the sheet and opens the call-to-action for the minimum policy instead.
                if (featureNotAllowed != true) {
                    binding.snackBarLikeErrorContainer.visibility = View.VISIBLE
                    binding.snackBarLikeErrorText.text = it.toCharSequence(requireActivity())
                } else {
                    this@EditOrCreateTagBottomSheet.dismiss()
                    BaseNavigator.showCTA(viewModel.getMinPolicy(), parentFragmentManager)
                }
            }
        }
    }

    private fun setUpViews(viewModel: CreateAndEditTagViewModel, tagToEdit: Tag?) {
        with(binding) {
            editText.requestFocus()
            // The create-mode label is set first; the edit branch below replaces it when a tag is
            // given.
            buttonUpdateTags.setButtonText(resources.getString(R.string.tags_create_button))
            editText.addTextChangedListener(object : EmptyTextWatcher() {

                // Every text change sends the whole current text to the view model.
                override fun afterTextChanged(editable: Editable) = viewModel.tagNameChanged(editable.toString())
            })
            buttonUpdateTags.doneButton.setOnClickListener { viewModel.saveChanges() }
            closeErrorButton.setOnClickListener { viewModel.closeErrorNetworkMessage() }
            goBack.setOnClickListener {
                dismiss()
            }

            tagToEdit?.let { tag ->
                title.setText(R.string.tags_edit_title)
                subtitle.setText(R.string.tags_edit_subtitle)
                editText.setText(tag.name)
                // Puts the cursor at the end of the prefilled name; a null name gives position 0.
                editText.setSelection(tag.name?.length ?: 0)
                binding.buttonUpdateTags.setButtonText(resources.getString(R.string.tags_update_button))
            }
        }
    }
}
