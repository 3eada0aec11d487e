/*
 * Direction a team's standing moved, with NONE for no movement.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings

enum class PositionChange {
    UP,
    DOWN,
    NONE
}
