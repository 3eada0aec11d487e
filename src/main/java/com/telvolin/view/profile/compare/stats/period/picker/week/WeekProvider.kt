/*
 * Splits a calendar month into weeks, with one rule per implementation.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

interface WeekProvider {
    fun getWeeks(month: Int, year: Int): List<Week>
}
