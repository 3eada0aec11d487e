/*
 * Optional type and public id for each comparison side, all null by default.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

data class FrameGameLaneCompareParams(
    val leftType: String? = null,
    val leftPublicId: String? = null,
    val rightType: String? = null,
    val rightPublicId: String? = null,
)
