/*
 * One week as a first and last day, both included.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import org.joda.time.LocalDate

data class Week(
    val startDay: LocalDate,
    val endDay: LocalDate
)
