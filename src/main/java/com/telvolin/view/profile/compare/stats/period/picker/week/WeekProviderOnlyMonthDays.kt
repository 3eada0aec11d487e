/*
 * Covers each day of the month once. Every week ends on a Saturday or on the month's last day, so
 * the first and last weeks can be shorter than seven days.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import org.joda.time.LocalDate

class WeekProviderOnlyMonthDays : WeekProvider {
    override fun getWeeks(month: Int, year: Int): List<Week> {
        val weeks = mutableListOf<Week>()
        var date = LocalDate.parse("$year-$month-01")
        val lastDayOfMonth = date.dayOfMonth().withMaximumValue()

        while (!date.isAfter(lastDayOfMonth)) {
            // Weeks run Sunday to Saturday, clipped to the month's days
            val daysToEndOfWeek = 6 - (date.dayOfWeek % 7)
            var endOfWeek = date.plusDays(daysToEndOfWeek)

            if (endOfWeek.isAfter(lastDayOfMonth)) {
                endOfWeek = lastDayOfMonth
            }

            weeks.add(Week(date, endOfWeek))
            date = endOfWeek.plusDays(1)
        }
        return weeks
    }
}
