/*
 * Holds two lists of spare-combination stats, one for each side of a comparison.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import com.telvolin.model.stats.StatsSpareCombinations

data class SpareCombinationsComparison(
    val pinLeaves1: List<StatsSpareCombinations>,
    val pinLeaves2: List<StatsSpareCombinations>,
)
