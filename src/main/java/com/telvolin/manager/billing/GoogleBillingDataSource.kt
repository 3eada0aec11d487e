package com.telvolin.manager.billing

import com.android.billingclient.api.ProductDetails

/**
 * Throws NoSuchElementException when the offer has no pricing phases, because first() is called on
 * the phase list.
 */
fun ProductDetails.SubscriptionOfferDetails.classifyOffer(): OfferType {
    val phases = pricingPhases.pricingPhaseList
    val first = phases.first()
    val lastPriceAmountMicros = phases.last().priceAmountMicros

    // Branches are checked in order and the first match wins. For example, phases [0, 4_990_000]
    // give FreeTrial, [0] gives FreePromo, and [2_990_000, 9_990_000] give IntroOneTime.
    return when {
        // Free first phase followed by a paid phase
        first.priceAmountMicros == 0L && phases.size > 1 && phases[1].priceAmountMicros > 0L -> {
            OfferType.FreeTrial()
        }
        // Free first phase with no paid phase following it
        first.priceAmountMicros == 0L -> {
            OfferType.FreePromo()
        }
        // Single phase priced above zero but below the last phase's price
        first.priceAmountMicros in 1..<lastPriceAmountMicros && phases.size == 1 -> {
            OfferType.IntroductoryRecurring()
        }
        // Intro price in the first phase, followed by further phases
        first.priceAmountMicros in 1..<lastPriceAmountMicros && phases.size > 1 -> {
            OfferType.IntroOneTime()
        }
        // PromoDiscount
        phases.size > 1 && first.priceAmountMicros < lastPriceAmountMicros -> {
            OfferType.PromoDiscount()
        }
        // General multi-phase, no clear free/intro/promo distinction
        phases.size > 1 -> {
            OfferType.PromoMultiPhase()
        }
        else -> OfferType.Base()
    }
}
