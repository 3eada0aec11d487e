/*
 * Lists seven-day Sunday-to-Saturday weeks. Days before the month's first Sunday belong to no
 * week, and the last week may run into the next month.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class WeekProviderOnlyDaysAfterFirstSunday : WeekProvider {
    override fun getWeeks(month: Int, year: Int): List<Week> {
        val weeks = mutableListOf<Week>()
        var date = LocalDate.parse("$year-$month-01")
        // Weeks start on the first Sunday of the month
        if (date.dayOfWeek != DateTimeConstants.SUNDAY) {
            // SUNDAY is 7 and the other days are 1 to 6, so a month whose 1st is a Wednesday (3)
            // moves forward 4 days, to Sunday the 5th.
            val daysToFirstSunday = DateTimeConstants.SUNDAY - date.dayOfWeek
            date = date.plusDays(daysToFirstSunday)
        }
        while (date.monthOfYear == month || date.dayOfWeek != DateTimeConstants.SUNDAY) {
            val endOfWeek = date.plusDays(6)
            weeks.add(Week(date, endOfWeek))
            date = endOfWeek.plusDays(1)
        }
        return weeks
    }
}
