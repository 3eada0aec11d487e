/*
 * Enumerates a position change as up, down or none.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

enum class PositionChange {
    UP, DOWN, NONE
}
