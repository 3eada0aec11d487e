/*
 * Statistic with a key and a value that may be null.
 */
package com.telvolin.manager.network.model

data class SimpleMetric(
    val key: String,
    val value: Double?
) : StatItem()
