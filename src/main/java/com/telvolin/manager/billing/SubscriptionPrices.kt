/*
 * Holds a subscription's prices in micros, currency code, trial period and intro-price
 * availability.
 */
package com.telvolin.manager.billing

data class SubscriptionPrices(
    val introductoryPriceMicros:  Long,
    val priceAmountMicros: Long,
    val currencyCode: String,
    val freeTrialPeriod: String,
    val introductoryPriceAvailable: Boolean
)
