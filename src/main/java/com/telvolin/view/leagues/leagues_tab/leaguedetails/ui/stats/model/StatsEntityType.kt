package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

/**
 * Whose league stats a request asks for: the whole league, one team or one player. value is the
 * form the stats endpoints take.
 */
enum class StatsEntityType(val value: String) {
    GENERAL("general"),
    TEAM("team"),
    PLAYER("player")
}
