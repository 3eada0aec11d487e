/*
 * Holds the unlock screen's formatted price, trial reminder and end days, and trial eligibility.
 */
package com.telvolin.view.start.onboarding.unlock.viewmodel

import com.telvolin.view.util.NativeText

data class UiState(
    val price: String,
    val trialReminderDay: NativeText,
    val trialEndDay: NativeText,
    val isEligible: Boolean = true,
)
