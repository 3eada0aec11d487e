/*
 * Turns a month into numbered WeekInfo rows, using the provider chosen by weekProviderType. The
 * provider is created the first time it is needed.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import androidx.lifecycle.ViewModel

class WeeksViewModel(private val weekProviderType: WeekProviderType) : ViewModel() {
    private val weekProvider: WeekProvider by lazy {
        when (weekProviderType) {
            WeekProviderType.ONLY_MONTH_DAYS -> WeekProviderOnlyMonthDays()
            WeekProviderType.ONLY_DAYS_AFTER_FIRST_SUNDAY -> WeekProviderOnlyDaysAfterFirstSunday()
            WeekProviderType.ISO_8601 -> WeekProviderISO8601()
        }
    }

    fun getWeeks(month: Int, year: Int) = getWeekInfoListFromWeekList(
        weekProvider.getWeeks(month, year)
    )

    private fun getWeekInfoListFromWeekList(weeks: List<Week>): List<WeekInfo> =
        weeks.mapIndexed { index, week ->
            getWeekInfoFromWeek(getWeekNumber(week, index), week)
        }

    private fun getWeekNumber(week: Week, index: Int): Int {
        return if (weekProviderType == WeekProviderType.ISO_8601) {
            // ISO week-of-year of the Monday start, so a week starting on Monday 30 December 2024
            // is week 1 of 2025.
            week.startDay.weekOfWeekyear
        } else {
            // Other rules number weeks by their position in the month, starting at 1.
            index + 1
        }
    }

    /**
     * The flags keep their defaults: enabled and not selected.
     */
    private fun getWeekInfoFromWeek(weekNumber: Int, week: Week) =
        WeekInfo(
            weekNumber,
            week.startDay,
            week.endDay
        )
}
