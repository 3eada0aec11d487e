/*
 * Holds one season as a start and end date plus mutable selection and enabled flags, which the
 * picker list copies and toggles.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season

import org.joda.time.LocalDate

data class Season(
    val startDate: LocalDate,
    val endDate: LocalDate,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
) {
    // Seasons are identified by their date range only; selection and enabled state are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Season

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    /**
     * Hashes only the two dates so hashing agrees with equals, and flipping either flag never
     * changes the hash of a stored season.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }
}
