/*
 * Pairs an optional offer ID with an optional display price for that offer.
 */
package com.telvolin.manager.billing

data class UiOffer(
    val offerId: String?,
    val offerPrice: String?
)
