/*
 * Pairs an icon resource ID with a NativeText label for one applied filter.
 */
package com.telvolin.view.profile.comparison.stats.filters

import com.telvolin.view.util.NativeText

data class AppliedFilter(
    val iconResId: Int,
    val text: NativeText
)
