/*
 * Pairs the two pin-leave lists compared in one row, first side and second side.
 */
package com.telvolin.view.profile.compare.new_.vmodel

import com.telvolin.widgets.PinLeavesComparisonView

data class PinLeavesComparison(
    val pinLeaves1: List<PinLeavesComparisonView.PinsLeaves>,
    val pinLeaves2: List<PinLeavesComparisonView.PinsLeaves>
)
