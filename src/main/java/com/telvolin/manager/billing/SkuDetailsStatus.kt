/*
 * Whether product details arrived: waiting, complete for required products, or not found.
 */
package com.telvolin.manager.billing

enum class SkuDetailsStatus {
    READY,
    NOT_FOUND,
    WAITING_FOR_RESPONSE
}
