/*
 * Pairs a lane number with a selection flag that the adapter changes in place.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list

data class LaneSelectionItem(
    val laneNumber: Int,
    var isSelected: Boolean,
)
