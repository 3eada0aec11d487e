package com.telvolin.manager.network.model

// Lane by lane stat
data class LaneByLaneStat(val lanePair: String, val lane_by_lane: Double) : StatItem()
