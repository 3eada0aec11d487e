/*
 * Marks whether a comparison entry refers to a player or a team.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

enum class SearchType {
    Player,
    Team
}
