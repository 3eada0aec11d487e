package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.manager.network.model.StatsResponseRaw
import retrofit2.Response

// Stats responses for the two sides of a comparison; the right side is absent when nothing is compared.
data class FrameGameLaneCompareStatsResponses(
    val leftStats: Response<StatsResponseRaw>,
    val rightStats: Response<StatsResponseRaw>? = null
)
