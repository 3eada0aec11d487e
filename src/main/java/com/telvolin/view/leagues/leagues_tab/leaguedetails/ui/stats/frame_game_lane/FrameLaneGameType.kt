/*
 * Lists the three stats breakdowns, each with a label string, and is serializable so it can sit in
 * FrameLaneGameDetailsModel.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import kotlinx.serialization.Serializable

@Serializable
enum class FrameLaneGameType(val label: String) {
    LANEBYLANE("Lane"),
    GAMEBYGAME("Game"),
    FRAMEBYFRAME("Frame")
}
