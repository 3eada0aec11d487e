package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.manager.network.model.CompareStats
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.FrameScore
import com.telvolin.manager.network.model.GameByGameEntry
import com.telvolin.manager.network.model.GameByGameStat

/**
 * Holds chart data for one side, or for two sides being compared. rightItemStats stays null when
 * built from a single stats object.
 */
class ChartDataModel {
    var leftItemStats: FrameGameLaneStats
    var rightItemStats: FrameGameLaneStats? = null

    constructor(compareStats: CompareStats){
        val response: Map<String, FrameScore> = compareStats.frameByFrame?.frames ?: emptyMap()
        val gameByGameCompare: List<GameByGameEntry> = compareStats.gameByGame?.games ?: emptyList()

        // Both sides are built from the same entries, each picking its own value.
        leftItemStats = FrameGameLaneStats(
            gameByGame =  buildGameByGameList(gameByGameCompare) { it.left },
            frameByFrame = buildFrameByFrameRaw(response) { it.left }
        )
        rightItemStats = FrameGameLaneStats(
            gameByGame =  buildGameByGameList(gameByGameCompare){ it.right },
            frameByFrame = buildFrameByFrameRaw(response) { it.right }
        )
    }


    constructor(singleStats: FrameGameLaneStats){
        leftItemStats = singleStats
    }

    /**
     * Entries whose picked value is null are dropped, so the left and right lists can differ in
     * length. The result is ordered by game number.
     */
    private fun buildGameByGameList( games: List<GameByGameEntry>, pick: (GameByGameEntry) -> Double?): List<GameByGameStat> {
        return games
            .mapNotNull { e -> pick(e)?.let { GameByGameStat(e.gameNumber, it) } }
            .sortedBy { it.gameNumber }
    }

    private fun buildFrameByFrameRaw( response: Map<String, FrameScore>, pick: (FrameScore) -> Double?): FrameByFrameStatRaw {
        // Missing frames fall back to an empty score
        fun f(score: String) = response[score] ?: FrameScore(null, null, null)
        // Only keys frame1Score to frame10Score are read, and other keys are ignored. An absent
        // key yields a null frame value.
        return FrameByFrameStatRaw(
            frame_1 = pick(f("frame1Score")),
            frame_2 = pick(f("frame2Score")),
            frame_3 = pick(f("frame3Score")),
            frame_4 = pick(f("frame4Score")),
            frame_5 = pick(f("frame5Score")),
            frame_6 = pick(f("frame6Score")),
            frame_7 = pick(f("frame7Score")),
            frame_8 = pick(f("frame8Score")),
            frame_9 = pick(f("frame9Score")),
            frame_10 = pick(f("frame10Score")),
        )
    }

}
