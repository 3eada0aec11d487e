/*
 * Models the stats detail cards as a sealed hierarchy: every card exposes a title, extended title
 * and description. Percents adds a center bar title and three bar values to compare (center
 * average, you, league average), and PinLeaves carries a list of leave combinations.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel

import com.telvolin.model.stats.StatsSpareCombinations_
import com.telvolin.view.util.NativeText

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class StatsDetails {
    abstract val title: NativeText
    abstract val extendedTitle: NativeText
    abstract val description: NativeText

    data class Percents(
        val type: StatsType,
        override val title: NativeText,
        override val extendedTitle: NativeText = title,
        val centerBarTitle: NativeText,
        val centerAvg: BarCharValues,
        val you: BarCharValues,
        val leagueAvg: BarCharValues,
        override val description: NativeText,
    ) : StatsDetails()

    data class PinLeaves(
        val type: StatsType,
        override val title: NativeText,
        val pinLeaves: List<StatsSpareCombinations_>,
        override val description: NativeText,
    ) : StatsDetails() {
        // Pin leaves have no separate extended title; it mirrors the title.
        override val extendedTitle: NativeText = title
    }

    /**
     * Pairs a numeric fraction with its display text; nothing here limits fraction to any range.
     */
    data class BarCharValues(
        val fraction: Double,
        val text: NativeText
    )
}
