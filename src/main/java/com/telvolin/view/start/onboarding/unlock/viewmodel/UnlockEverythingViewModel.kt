/*
 * Builds the unlock-offer screen state from the billing manager's monthly pro subscription details
 * and the current date. start() registers two forever-observers on billing LiveData: one refreshes
 * the price when details arrive, and one switches to an ineligible state. It then sets a state
 * from whatever details are cached. Trial dates are recomputed from the current time on each read.
 */
package com.telvolin.view.start.onboarding.unlock.viewmodel

import android.text.format.DateFormat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvolin.manager.billing.TelvolinBillingManager
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsHelper
import com.telvolin.view.util.NativeText

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime

class UnlockEverythingViewModel(
    val billingManager: TelvolinBillingManager,
) : ViewModel() {

    val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Uses the locale's best month-and-day pattern, so field order and month wording follow the
     * device locale.
     */
    val format =
        SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMd"), Locale.getDefault())

    fun start() {

        with(billingManager) {
            // Skips emissions without details. Otherwise price micros become units, e.g. 4990000 /
            // 1000000f = 4.99.
            getSubscriptionDetails(proMonthlySKU).observeForever {
                println("it = $it")
                if (it == null) {
                    return@observeForever
                }
                _uiState.value = UiState(
                    price = SubscriptionsHelper.formatPrice(it.priceAmountMicros / 1000000f, it.currency),
                    trialReminderDay = trialReminderDay,
                    trialEndDay = trialEndDay,
                )
            }

            // The emitted set is ignored and eligibility is rechecked on the manager; this path
            // only ever sets isEligible to false.
            val trialIneligibleSkuSetObserver = Observer<Set<String>> { _ ->
                if (isServiceAvailable() && !checkProMonthlyFreeTrialEligibility()) {
                    _uiState.value = UiState(
                        price = trialPrice,
                        trialReminderDay = trialReminderDay,
                        trialEndDay = trialEndDay,
                        isEligible = false,
                    )
                }
            }
            trialIneligibleSkuSet.observeForever(trialIneligibleSkuSetObserver)
        }

        // Assigning value requires the main thread, so start() must be called there.
        _uiState.value = UiState(
            price = trialPrice,
            trialReminderDay = trialReminderDay,
            trialEndDay = trialEndDay,
        )
    }

    /**
     * A fresh value on each read, 30 days after now.
     */
    val trialEndDay: NativeText
        get() = NativeText.Simple(format.format(DateTime.now().plusDays(30).toDate()))

    /**
     * 27 days after now, three days before the trial end day.
     */
    val trialReminderDay: NativeText
        get() = NativeText.Simple(format.format(DateTime.now().plusDays(27).toDate()))

    /**
     * Reads the cached subscription details and yields an empty string when none are loaded yet.
     */
    val trialPrice: String
        get() = billingManager.getSubscriptionDetails(billingManager.proMonthlySKU)?.value?.let {
            SubscriptionsHelper.formatPrice(it.priceAmountMicros / 1000000f, it.currency)
        } ?: ""

    /**
     * Skipping is allowed unless the remote flag is true; a missing key reads as false.
     */
    fun isSkippingAllowed(): Boolean =
        !FirebaseRemoteConfig.getInstance().getBoolean("freeTrialOnboardingLockEnabled")
}
