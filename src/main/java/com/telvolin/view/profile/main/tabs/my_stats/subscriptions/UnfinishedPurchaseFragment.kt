/*
 * Bottom sheet that lets the user re-check a purchase whose acknowledgement is pending. Tapping
 * the button puts it into a saving state and asks the billing manager to refresh the purchase
 * status. The sheet watches the manager's pending-acknowledgement LiveData, and every emission
 * re-enables the button. Once that LiveData reports false, the sheet posts a result with
 * canContinue set to true under the purchase_refresh key to the parent fragment manager, then
 * dismisses itself. The close icon dismisses the sheet without posting any result.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.FragmentUnfinishedPurchaseBinding
import com.telvolin.manager.billing.TelvolinBillingManager_
import com.telvolin.widgets.new_design.buttons.ButtonState

/**
 * The parent's result listener must register with this exact request key.
 */
const val PURCHASE_REFRESH_REQUEST_KEY = "purchase_refresh"
const val CAN_CONTINUE_KEY = "canContinue"

class UnfinishedPurchaseFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading binding before then throws.
     */
    var _binding: FragmentUnfinishedPurchaseBinding? = null
    val binding: FragmentUnfinishedPurchaseBinding
        get() = _binding!!

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in setObserver.
     */
    private val billingManager: TelvolinBillingManager_ by lazy { TelvolinBillingManager_.getInstance_(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnfinishedPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered first, so a LiveData that already holds false can close the
        // sheet as soon as the view is created.
        setObserver()
        adjustButtonText()
        initClickListener()
    }

    private fun setObserver() {
        billingManager.isAcknowledgementPendingLiveData.observe(viewLifecycleOwner) {
            // The button is re-enabled for both values, so a refresh that still finds the purchase
            // pending ends the saving state.
            binding.button.setState(ButtonState.ENABLED)
            if (!it) {
                val result = Bundle().apply {
                    putBoolean(CAN_CONTINUE_KEY, true)
                }
                parentFragmentManager.setFragmentResult(PURCHASE_REFRESH_REQUEST_KEY, result)
                dismiss()
            }
        }
    }

    private fun adjustButtonText() {
        // Applies the included button layout's pending bindings before its text and state are set.
        binding.button.executePendingBindings()
        val refreshText = getString(R.string.refresh_purchase_status)
        binding.button.doneButton.text = refreshText
        binding.button.setState(ButtonState.ENABLED)
    }

    private fun initClickListener() {
        binding.button.doneButton.setOnClickListener {
            // The button stays in SAVING until the LiveData emits again.
            binding.button.setState(ButtonState.SAVING)
            billingManager.refreshPurchasStatus()
        }
        binding.imageViewCloseBottomSheet.setOnClickListener {
            dismiss()
        }
    }
}
