/*
 * Lists the three leave categories a tab filter can select.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

enum class TopPinLeaveTabType {
    SINGLES,
    MAKEABLES,
    SPLIT
}
