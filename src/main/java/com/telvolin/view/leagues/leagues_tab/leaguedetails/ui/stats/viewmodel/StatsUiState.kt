/*
 * Holds the screen states of a league stats view. Loading carries nothing, while every other state
 * extends StateBase, so scope, group, week selector entries and the pro flag can be read without
 * knowing which outcome arrived. Success adds general, team and player data, SuccessComparison
 * adds comparison data, and Error adds a message.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.PlayerStatsGroup
import com.telvolin.manager.network.model.TeamStatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

sealed class StatsUiState {

    /**
     * A singleton object, so it has no scope, group or weeks, and code that needs those must
     * handle it apart from StateBase.
     */
    object Loading : StatsUiState()

    sealed class StateBase(val scope: StatsScope, val group: StatsGroup, val weeksForSelector: List<Week>, val isProUser: Boolean) : StatsUiState()

    /**
     * The isNotFreeUser argument is stored as the base isProUser flag.
     */
    class Success(scope: StatsScope, group: StatsGroup, weeksForSelector: List<Week>, isNotFreeUser: Boolean,

        val general: FullGeneralData,
        val team: TeamStatsGroup,
        val player: PlayerStatsGroup) :
        StateBase(scope, group, weeksForSelector, isNotFreeUser)

    class Refreshing(scope: StatsScope, group: StatsGroup, weeksForSelector: List<Week>, isProUser: Boolean) :
        StateBase(scope, group, weeksForSelector, isProUser)

    class SuccessComparison(scope: StatsScope, group: StatsGroup, weeksForSelector: List<Week>, isProUser: Boolean,
        val leagueStatsComparison: FullGeneralData) : StateBase(scope, group, weeksForSelector, isProUser)
    class Empty(scope: StatsScope, group: StatsGroup, weeksForSelector: List<Week>, isProUser: Boolean) :
        StateBase(scope, group, weeksForSelector, isProUser)

    class Error(val message: String, scope: StatsScope, group: StatsGroup, weeksForSelector: List<Week>, isProUser: Boolean)
        : StateBase(scope, group, weeksForSelector, isProUser)

}
