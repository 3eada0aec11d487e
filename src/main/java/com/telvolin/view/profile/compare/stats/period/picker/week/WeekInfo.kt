/*
 * A week ready for display, with its number and flags; toString builds a label from each end's day
 * of month and its weekday name in the default locale.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import org.joda.time.LocalDate

data class WeekInfo(
    val weekNumber: Int,
    val startDay: LocalDate,
    val endDay: LocalDate,
    val isEnabled: Boolean = true,
    val iSelected: Boolean = false
) {
    override fun toString(): String {
        return "Week $weekNumber: ${startDay.dayOfMonth} ${startDay.dayOfWeek().asText} - ${endDay.dayOfMonth} ${endDay.dayOfWeek().asText}"
    }
}
