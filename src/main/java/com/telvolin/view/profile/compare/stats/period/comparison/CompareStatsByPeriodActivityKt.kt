/*
 * Holds the intent extra key shared by the comparison activity and its callers.
 */
@file:JvmName("CompareStatsByPeriodActivityKt")

package com.telvolin.view.profile.compare.stats.period.comparison

const val PERIOD_DATA = "PERIOD_DATA"
