/*
 * Enum with exactly two constants, LEFT and RIGHT.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

enum class TeamPosition {
    LEFT, RIGHT
}
