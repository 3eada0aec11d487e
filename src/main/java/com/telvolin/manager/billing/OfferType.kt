/*
 * Offer categories that classifyOffer assigns and getBestOfferToken ranks through offerPriority.
 */
package com.telvolin.manager.billing

sealed class OfferType {
    class Base: OfferType()
    class FreePromo : OfferType()
    class FreeTrial : OfferType()
    class IntroductoryRecurring : OfferType()
    class IntroOneTime : OfferType()
    class PromoDiscount : OfferType()
    class PromoMultiPhase : OfferType()
}
