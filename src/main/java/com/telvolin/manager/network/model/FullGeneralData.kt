/*
 * Extends GeneralStats by passing its own fields up to the parent constructor. weeklyStats is not
 * passed, so it exists only here.
 */
package com.telvolin.manager.network.model

data class FullGeneralData(
    val seasonsStats: Map<String, Double?> = mapOf(),
    val weeklyStats: Map<String, Double?> = mapOf(),
    val fullGameByGame: List<GameByGameStat> = listOf(),
    val fullLaneByLane: List<LaneByLaneStat> = listOf(),
    val fullFrameByFrame: FrameByFrameStatRaw? = null,
    val fullTopPinLeaves: List<TopPinLeaveStat> = listOf()
): GeneralStats(seasonsStats, fullGameByGame, fullLaneByLane, fullFrameByFrame, fullTopPinLeaves)
