/*
 * Turns the Input subscription details into display texts for the trial-ending pop-up. getUiState
 * builds a UiState by calling private formatters. Each formatter reads a price in micros, divides
 * it by 1_000_000 and formats it with the subscription's currency through
 * SubscriptionsHelper.formatPrice. The savings percentage feeds two texts, which fall back to an
 * empty text or "0" when the annual introductory offer is absent.
 */
package com.telvolin.view.pop_ups.trial_ending.viewmodel

import androidx.lifecycle.ViewModel

import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsHelper
import com.telvolin.view.util.NativeText

class TrialEndingSoonViewModel(
    val authenticationManager: AuthenticationManager,
    val input: Input,
) : ViewModel() {

    /**
     * Only prints the input and changes no state.
     */
    fun start() {
        println("input = $input")
    }

    /**
     * Builds a new UiState on every call. savingTextToHighlight is always an Arguments text, and
     * it carries "0" when there is no annual offer.
     */
    fun getUiState() = UiState(
        savingsText = getSavingText(),
        savingTextToHighlight = NativeText.Arguments(R.string.trial_ending_subtitle_highlighted_text, listOf(getSavingsPercentage())),
        usbcProSubscriptionButtonText = getUsbcProSubscriptionButtonText(),
        isUsbcOfferAvailable = input.isUsbcSubscriptionAvailable,
        continueAsMonthlySubscriberText = getContinueAsMonthlySubscriberText(),
        annualProSubscriptionRegularPrice = getAnnualProSubscriptionRegularPrice(),
        annualProSubscriptionOfferPrice = getAnnualProSubscriptionOfferPrice()
    )

    /**
     * The introductory price in micros is scaled to currency units, so 29_990_000 becomes about
     * 29.99 before formatting.
     */
    private fun getAnnualProSubscriptionOfferPrice() = NativeText.Simple(
        SubscriptionsHelper.formatPrice(
            (input.annualProSubscription.introductoryPriceMicros.toFloat()) / 1_000_000,
            input.annualProSubscription.currency
        )
    )

    private fun getAnnualProSubscriptionRegularPrice() = NativeText.Simple(
        SubscriptionsHelper.formatPrice(
            (input.annualProSubscription.priceAmountMicros.toFloat()) / 1_000_000,
            input.annualProSubscription.currency
        )
    )

    private fun getContinueAsMonthlySubscriberText() = NativeText.Arguments(
        R.string.continue_monthly_pro,
        listOf(
            SubscriptionsHelper.formatPrice(
                (input.monthlyProSubscription.priceAmountMicros.toFloat()) / 1_000_000,
                input.monthlyProSubscription.currency
            )
        )
    )

    /**
     * Returns an empty Simple text when no USBC subscription was given, in line with
     * isUsbcOfferAvailable being false.
     */
    private fun getUsbcProSubscriptionButtonText(): NativeText =
        input.usbcProSubscription?.let { subscription ->
            NativeText.Arguments(
                R.string.usbc_offer,
                listOf(
                    SubscriptionsHelper.formatPrice(
                        (subscription.priceAmountMicros.toFloat()) / 1_000_000,
                        subscription.currency
                    )
                )
            )
        } ?: NativeText.Simple("")

    private fun getSavingText(): NativeText =
        if (input.isAnnualOfferAvailable) NativeText.Arguments(R.string.trial_ending_subtitle, listOf(getSavingsPercentage()))
        else NativeText.Simple("")

    /**
     * Example: a price of 60_000_000 and an introductory price of 45_000_000 micros give
     * 15_000_000 / 60_000_000 * 100 = 25.0, which is shown as "25%". The "0" fallback has no
     * percent sign.
     */
    private fun getSavingsPercentage() =
        if (input.isAnnualOfferAvailable) "%.0f%%".format(getSavings())
        else "0"

    // Difference is taken in micros before converting, to keep precision.
    private fun getSavings() =
        (input.annualProSubscription.priceAmountMicros - input.annualProSubscription.introductoryPriceMicros).toFloat() / input.annualProSubscription.priceAmountMicros * 100

    /**
     * True when the current user's federationId is null or empty.
     */
    fun federationIdIsEmpty() = authenticationManager.currentUser.federationId.orEmpty().isEmpty()
}
