package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes

import java.io.Serializable

/**
 * A bowling center as the lane picker needs it: its name, uuid and number of lanes.
 */
data class CenterData(val centerName: String, val centerUuid: String, val lanes: Int) : Serializable
