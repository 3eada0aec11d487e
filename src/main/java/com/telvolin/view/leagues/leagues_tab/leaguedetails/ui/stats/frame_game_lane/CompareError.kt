/*
 * Error raised when the right-hand comparison selection is invalid.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

sealed class CompareError : Exception() {
    class InvalidRightSelection : CompareError()
}
