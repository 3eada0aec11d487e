/*
 * Names the week-splitting rules that WeeksViewModel maps to providers.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

enum class WeekProviderType {
    ONLY_MONTH_DAYS,
    ONLY_DAYS_AFTER_FIRST_SUNDAY,
    ISO_8601
}
