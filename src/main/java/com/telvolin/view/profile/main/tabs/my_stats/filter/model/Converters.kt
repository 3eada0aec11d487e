/*
 * Converts between BallType and its ordinal, so SELECTED maps to 0 and HIDDEN to 1.
 */
package com.telvolin.view.profile.main.tabs.my_stats.filter.model

class Converters {
    fun toBallType(value: Int): BallType {
        // Any value outside 0..1 throws an index exception rather than falling back to a default.
        return BallType.values()[value]
    }

    fun fromBallType(value: BallType?): Int? {
        // A null type gives a null ordinal.
        return value?.ordinal
    }
}
