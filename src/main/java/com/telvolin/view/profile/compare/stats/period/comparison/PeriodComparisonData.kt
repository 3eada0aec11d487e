/*
 * Carries the two selected periods to the comparison screen. It is Serializable so it can travel
 * as an intent extra.
 */
package com.telvolin.view.profile.compare.stats.period.comparison

import com.telvolin.view.profile.compare.stats.period.picker.PeriodSelectionBottomSheet
import java.io.Serializable

data class PeriodComparisonData(val period: PeriodSelectionBottomSheet.Period, val otherPeriod: PeriodSelectionBottomSheet.Period) : Serializable
