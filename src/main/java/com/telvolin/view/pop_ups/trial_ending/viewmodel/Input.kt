/*
 * Bundles the annual, optional USBC and monthly Pro subscription details given to the trial-ending
 * pop-up, and derives two availability flags from them once.
 */
package com.telvolin.view.pop_ups.trial_ending.viewmodel

import com.telvolin.manager.billing.TelvolinBillingManager

import java.io.Serializable

data class Input(
    val annualProSubscription: TelvolinBillingManager.SubscriptionDetails,
    val usbcProSubscription: TelvolinBillingManager.SubscriptionDetails?,
    val monthlyProSubscription: TelvolinBillingManager.SubscriptionDetails,
) : Serializable {

    /**
     * False when no USBC offer was passed, which empties its button text.
     */
    val isUsbcSubscriptionAvailable = usbcProSubscription != null
    val isAnnualOfferAvailable = annualProSubscription.isIntroductoryPriceAvailable
}
