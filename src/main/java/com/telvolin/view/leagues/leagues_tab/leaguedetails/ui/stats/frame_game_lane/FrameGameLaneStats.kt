package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.GameByGameStat
import com.telvolin.manager.network.model.LaneByLaneStat

// Encapsulates raw stats payload for game/lane/frame types.
class FrameGameLaneStats(
    val gameByGame: List<GameByGameStat> = emptyList(),
    val laneByLane: List<LaneByLaneStat> = emptyList(),
    val frameByFrame: FrameByFrameStatRaw? = null
)
