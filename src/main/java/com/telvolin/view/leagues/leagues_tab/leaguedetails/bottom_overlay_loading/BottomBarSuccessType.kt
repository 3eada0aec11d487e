/*
 * Success outcomes carried by BottomBarState.Success: fixed link and unlink results, or a generic
 * one with its own message.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

sealed interface BottomBarSuccessType {
    object PlayerLinked : BottomBarSuccessType
    object PlayerUnlinked : BottomBarSuccessType
    data class SuccessGeneric(val message: String) : BottomBarSuccessType
}
