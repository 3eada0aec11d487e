package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes

/**
 * Key strings. LANE and REQUEST_ID are public; the first three stay private to this file.
 */
private const val CENTER_NAME = "centerName"
private const val CENTER_UUID = "centerUuid"
private const val CENTER_LANE_COUNT = "centerLaneCount"
const val LANE = "lane"
const val REQUEST_ID = "req_id"
