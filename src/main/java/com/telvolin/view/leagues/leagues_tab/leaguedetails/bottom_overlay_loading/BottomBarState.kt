/*
 * Four states the overlay renders; Hidden is the value the dialog fragment's flow starts with
 * before any update.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

sealed interface BottomBarState {
    object Loading : BottomBarState
    data class Error(val error: BottomBarError) : BottomBarState
    data class Success(val success: BottomBarSuccessType) : BottomBarState
    object Hidden : BottomBarState
}
