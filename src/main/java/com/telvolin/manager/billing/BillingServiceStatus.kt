/*
 * Connection state of the billing service, as posted by GoogleBillingDataSource.
 */
package com.telvolin.manager.billing

enum class BillingServiceStatus {
    UNAVAILABLE,
    DISCONNECTED,
    CONNECTED
}
