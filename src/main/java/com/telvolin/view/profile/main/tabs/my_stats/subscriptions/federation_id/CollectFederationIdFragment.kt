/*
 * Bottom sheet that collects a federation id, opens fully expanded and hands what was typed to
 * CollectFederationIdViewModel. The view model's uiState drives the button state, a network error
 * banner and an invalid-id notice. When the state reports the id as updated, the sheet posts a
 * result bundle to the parent fragment manager and dismisses itself. The result carries the
 * updated flag and whether to apply the federation offer. A skip button, shown only when an offer
 * is available, saves with false. The back button closes the sheet without posting any result.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.federation_id

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.FragmentCollectFederationIdBinding
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher

/**
 * The parent reads the result bundle with these keys and must listen on
 * COLLECT_FEDERATION_ID_FRAGMENT_REQUEST_KEY.
 */
const val RESULT_KEY_UPDATED = "updated"
const val RESULT_KEY_APPLY_OFFER = "apply_federation_offer"
const val COLLECT_FEDERATION_ID_FRAGMENT_REQUEST_KEY = "CollectFederationIdFragment"

private const val FEDERATION_OFFER_ARG = "federation_id"

class CollectFederationIdFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCollectFederationIdBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The flag is kept in arguments, so it survives when the fragment is recreated.
         */
        fun newInstance(federationOfferAvailable: Boolean) = CollectFederationIdFragment().apply {
            arguments = bundleOf(FEDERATION_OFFER_ARG to federationOfferAvailable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CreateTagDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setup waits for the show event because the sheet's container view is only found once the
        // dialog is displayed.
        dialog.setOnShowListener { dialog1 -> setUp(dialog1 as BottomSheetDialog) }
        return dialog
    }

    // Opens the bottom sheet fully expanded, skipping the collapsed state
    private fun setUp(bottomSheetDialog: BottomSheetDialog) {
        try {
            // design_bottom_sheet is the container id used by the Material bottom sheet dialog.
            val bottomSheet = bottomSheetDialog.delegate
                .findViewById<View>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            // If setup fails, the failure is recorded and the sheet keeps its default collapsed
            // behaviour.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectFederationIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing key both give false, which hides the skip
        // button.
        val offerAvailable = arguments?.getBoolean(FEDERATION_OFFER_ARG) ?: false
        val viewModel =
            CollectFederationIdViewModelFactory(this, requireContext(), offerAvailable).viewModel!!
        // Observing starts before the listeners are wired, so a state that is already set is
        // rendered first.
        observe(viewModel)
        setUpViews(viewModel)
    }

    private fun observe(viewModel: CollectFederationIdViewModel) {
        viewModel.uiState.observe(viewLifecycleOwner) { collectFederationIdUiState ->
            binding.setButtonState(collectFederationIdUiState.buttonState)

            binding.snackBarLikeErrorContainer.visibility =
                if (collectFederationIdUiState.errorNetworkMessageVisibility) View.VISIBLE else View.GONE

            binding.lnlInvalidFederationId.visibility =
                if (collectFederationIdUiState.invalidFederationId) View.VISIBLE else View.GONE
            // While the id is invalid, the updated flag in the same state is ignored and no result
            // is sent.
            if (collectFederationIdUiState.invalidFederationId) {
                return@observe
            }

            // Example: updated is true and applyForOffer is false, so the parent receives
            // updated=true and apply_federation_offer=false.
            if (collectFederationIdUiState.updated) {
                val result = bundleOf(
                    RESULT_KEY_UPDATED to true,
                    RESULT_KEY_APPLY_OFFER to collectFederationIdUiState.applyForOffer
                )
                parentFragmentManager.setFragmentResult(
                    COLLECT_FEDERATION_ID_FRAGMENT_REQUEST_KEY,
                    result
                )
                dismiss()
                return@observe
            }
        }
    }

    private fun setUpViews(viewModel: CollectFederationIdViewModel) {
        binding.editText.requestFocus()
        binding.buttonUpdateTags.setButtonText(resources.getString(R.string.subscriptions_proceed_to_payment))
        binding.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Every edit passes the full current text to the view model.
                viewModel.usbcIdChanged(editable.toString())
            }
        })

        binding.buttonUpdateTags.doneButton.setOnClickListener {
            viewModel.saveChanges()
        }

        binding.skipBtnContainer.visibility = if (viewModel.federationOfferAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Skip saves with false rather than the default used by the main button.
        binding.skipBtnContainer.setOnClickListener { viewModel.saveChanges(false) }

        binding.closeErrorButton.setOnClickListener { viewModel.closeErrorNetworkMessage() }

        // Closing here sends no fragment result, so the parent gets nothing under the request key.
        binding.goBack.setOnClickListener { dismiss() }
    }
}
