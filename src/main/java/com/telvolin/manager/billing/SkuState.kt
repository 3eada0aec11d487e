/*
 * Per-product purchase state derived from purchases; consumption resets it to UNPURCHASED.
 */
package com.telvolin.manager.billing

enum class SkuState {
    UNPURCHASED,
    PENDING,
    PURCHASED,
    PURCHASED_AND_ACKNOWLEDGED
}
