/*
 * Lists the three pages a comparison sheet can show, each one shared instance.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

sealed class CompareSheetPage {
    data object Main : CompareSheetPage()
    data object PlayerSearch : CompareSheetPage()
    data object TeamSearch : CompareSheetPage()
}
