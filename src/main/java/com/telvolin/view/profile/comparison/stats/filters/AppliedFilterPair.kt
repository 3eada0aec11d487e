/*
 * Holds the two AppliedFilter values that share one adapter row.
 */
package com.telvolin.view.profile.comparison.stats.filters

data class AppliedFilterPair(
    val filter1: AppliedFilter,
    val filter2: AppliedFilter
)
