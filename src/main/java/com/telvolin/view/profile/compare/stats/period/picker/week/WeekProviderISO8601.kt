/*
 * Lists the Monday-to-Sunday weeks that touch the month, including days that fall in the months on
 * either side.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import org.joda.time.LocalDate

class WeekProviderISO8601 : WeekProvider {
    override fun getWeeks(month: Int, year: Int): List<Week> {
        val weeks = mutableListOf<Week>()
        var date = LocalDate(year, month, 1)
        // Moves back to the Monday of the week holding the 1st, so a month that starts on a Sunday
        // begins six days earlier.
        date = date.withDayOfWeek(1)
        var endOfWeek = date.plusDays(6)
        while (date.monthOfYear == month || endOfWeek.monthOfYear == month) {
            weeks.add(
                Week(
                    date,
                    endOfWeek
                )
            )

            date = date.plusWeeks(1)
            endOfWeek = date.plusDays(6)
        }
        return weeks
    }
}
