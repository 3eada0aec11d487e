/*
 * Holds the pop-up's display texts and USBC flag. Each text defaults to an empty Simple text and
 * the flag defaults to false, so an unfilled state shows nothing.
 */
package com.telvolin.view.pop_ups.trial_ending.viewmodel

import com.telvolin.view.util.NativeText

data class UiState(
    val savingsText: NativeText = NativeText.Simple(""),
    val savingTextToHighlight: NativeText = NativeText.Simple(""),
    val annualProSubscriptionRegularPrice: NativeText = NativeText.Simple(""),
    val annualProSubscriptionOfferPrice: NativeText = NativeText.Simple(""),
    val usbcProSubscriptionButtonText: NativeText = NativeText.Simple(""),
    val continueAsMonthlySubscriberText: NativeText = NativeText.Simple(""),
    val isUsbcOfferAvailable: Boolean = false,
)
