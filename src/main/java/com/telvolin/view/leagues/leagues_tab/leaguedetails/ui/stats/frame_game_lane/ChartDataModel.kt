/*
 * Splits a two-sided comparison response into left and right chart inputs, or wraps one stats set
 * on its own. The compare constructor sends each side's game list and frame map through the same
 * two builders. A selector lambda picks the side, so both sides share one conversion path.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.manager.network.model.CompareStats
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.FrameScore
import com.telvolin.manager.network.model.GameByGameEntry
import com.telvolin.manager.network.model.GameByGameStat

class ChartDataModel {
    var leftItemStats: FrameGameLaneStats
    var rightItemStats: FrameGameLaneStats? = null

    /**
     * If the frame-by-frame or game-by-game section is absent, it becomes an empty collection, so
     * both sides are still built with empty or null data.
     */
    constructor(compareStats: CompareStats){
        val response: Map<String, FrameScore> = compareStats.frameByFrame?.frames ?: emptyMap()
        val gameByGameCompare: List<GameByGameEntry> = compareStats.gameByGame?.games ?: emptyList()

        leftItemStats = FrameGameLaneStats(
            gameByGame =  buildGameByGameList(gameByGameCompare) { it.left },
            frameByFrame = buildFrameByFrameRaw(response) { it.left }
        )
        rightItemStats = FrameGameLaneStats(
            gameByGame =  buildGameByGameList(gameByGameCompare){ it.right },
            frameByFrame = buildFrameByFrameRaw(response) { it.right }
        )
    }


    /**
     * Only the left side is set here; rightItemStats stays null.
     */
    constructor(singleStats: FrameGameLaneStats){
        leftItemStats = singleStats
    }

    /**
     * Entries whose picked side is null are dropped, not zero-filled, and the rest are ordered by
     * game number; e.g. game 3 = 180 and game 1 = null give one stat, for game 3.
     */
    private fun buildGameByGameList( games: List<GameByGameEntry>, pick: (GameByGameEntry) -> Double?): List<GameByGameStat> {
        return games
            .mapNotNull { e -> pick(e)?.let { GameByGameStat(e.gameNumber, it) } }
            .sortedBy { it.gameNumber }
    }

    private fun buildFrameByFrameRaw( response: Map<String, FrameScore>, pick: (FrameScore) -> Double?): FrameByFrameStatRaw {
        // Missing frames fall back to an empty score
        fun f(score: String) = response[score] ?: FrameScore(null, null, null)
        // Each of the ten frames is looked up by its exact key, and a missing key gives the
        // all-null fallback, so that frame's value is null.
        return FrameByFrameStatRaw(
            frame1Score = pick(f("frame1Score")),
            frame2Score = pick(f("frame2Score")),
            frame3Score = pick(f("frame3Score")),
            frame4Score = pick(f("frame4Score")),
            frame5Score = pick(f("frame5Score")),
            frame6Score = pick(f("frame6Score")),
            frame7Score = pick(f("frame7Score")),
            frame8Score = pick(f("frame8Score")),
            frame9Score = pick(f("frame9Score")),
            frame10Score = pick(f("frame10Score")),
        )
    }

}
