/*
 * Shows the trial-ending offers and starts a purchase. The Input from the intent goes to
 * TrialEndingSoonViewModelFactory to build the view model, which onCreate starts before copying
 * its UI state texts into the binding. Each click then either hands a subscription's product id to
 * the billing manager or closes the pop-up.
 */
package com.telvolin.view.pop_ups.trial_ending

import android.os.Bundle
import android.view.View

import com.telvolin.databinding.ActivityTrialIsAboutToEndBinding
import com.telvolin.manager.billing.TelvolinBillingManager
import com.telvolin.manager.billing.TelvolinBillingManager_
import com.telvolin.view.base.BaseActivity
import com.telvolin.view.pop_ups.trial_ending.viewmodel.Input
import com.telvolin.view.pop_ups.trial_ending.viewmodel.TrialEndingSoonViewModel
import com.telvolin.view.pop_ups.trial_ending.viewmodel.TrialEndingSoonViewModelFactory
import com.telvolin.view.util.toCharSequence

/**
 * Pop-up of MainViewModel when the free trial ends soon: the annual offer, the USBC member offer
 * when there is one, or going on as a monthly subscriber. The "input" extra carries the plans.
 */
class TrialEndingSoonActivity : BaseActivity() {

    private lateinit var binding: ActivityTrialIsAboutToEndBinding

    /**
     * Built on first use, which is viewModel.start() in onCreate; the "input" extra must be
     * present and an Input, or the cast throws.
     */
    private val viewModel: TrialEndingSoonViewModel by lazy {
        val input = intent.getSerializableExtra("input") as Input
        TrialEndingSoonViewModelFactory(this, this, input).viewModel as TrialEndingSoonViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrialIsAboutToEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.start()

        // Read once: the views keep these texts even if the state changes later.
        with(viewModel.getUiState()) {
            binding.savingsText.text = savingsText.toCharSequence(this@TrialEndingSoonActivity)
            binding.annualRegularText.text = annualProSubscriptionRegularPrice.toCharSequence(this@TrialEndingSoonActivity)
            binding.annualOfferPrice.text = annualProSubscriptionOfferPrice.toCharSequence(this@TrialEndingSoonActivity)
            binding.usbcMemberOffer.text = usbcProSubscriptionButtonText.toCharSequence(this@TrialEndingSoonActivity)
            binding.usbcMemberOffer.visibility = if (isUsbcOfferAvailable) View.VISIBLE else View.GONE
            binding.continueAsMonthlyProSubscriberText.text = continueAsMonthlySubscriberText.toCharSequence(this@TrialEndingSoonActivity)
        }

        binding.annualProSubscriptionOffer.setOnClickListener { buy(viewModel.input.annualProSubscription) }
        // With a null usbcProSubscription a click does nothing.
        binding.usbcMemberOffer.setOnClickListener { viewModel.input.usbcProSubscription?.let { buy(it) } }
        binding.continueAsMonthlyProSubscriberText.setOnClickListener { finish() }
        binding.skip.setOnClickListener { finish() }
    }

    private fun buy(subscription: TelvolinBillingManager.SubscriptionDetails) {
        // The activity stays open after the billing flow starts; only the continue and skip texts
        // finish it.
        TelvolinBillingManager_.getInstance_(this)
            .launchBillingFlowForSkuUsingActivity(this, null, subscription.productId, null)
    }
}
