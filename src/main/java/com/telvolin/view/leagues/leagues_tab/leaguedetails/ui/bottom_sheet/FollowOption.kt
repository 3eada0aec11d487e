package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.bottom_sheet

/**
 * The choices of the league's follow sheet.
 */
enum class FollowOption {
    FollowBowler,
    FollowLeague,
    SelectBowler,
    UnlinkBowler
}
