/*
 * Open base class for stat maps and lists. Every field has a default: an empty map or list, or
 * null for frameByFrame. Callers and subclasses may therefore leave out any field.
 */
package com.telvolin.manager.network.model

open class GeneralStats(
    val simpleMetrics: Map<String, Double?> = mapOf(),
    val gameByGame: List<GameByGameStat> = listOf(),
    val laneByLane: List<LaneByLaneStat> = listOf(),
    val frameByFrame: FrameByFrameStatRaw? = null,
    val topPinLeaves: List<TopPinLeaveStat> = listOf()
)
