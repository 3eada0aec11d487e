/*
 * Route strings for the league details destinations. Each route value is the navigation
 * destination key.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

enum class LeagueDetailsRoutes(val route: String) {
    DETAILS("details"),
    TOP_PIN_LEAVES("topPinLeaveDetail"),
    FRAME_LANE_GAME("frameLaneGameDetail"),
    STATS_DETAILS("statsDetail"),
    FOLLOW_BOWLER("followBowler")
}
