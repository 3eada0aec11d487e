/*
 * Models the top-pin-leave details screen as one of four states: loading, error, empty or content.
 * Each state carries the same scope, week choices and tab filter, so the selectors keep their
 * values whatever the data state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import com.telvolin.manager.network.model.TopPinLeaveStat
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

/**
 * Sealed, so a `when` over the state must cover all four cases without an else branch.
 */
sealed interface TopPinDetailsUiState {

    val scope: StatsScope
    val weeksForSelector: List<Week>
    val selectionFilter: Set<TopPinLeaveTabType>

    data class Loading(
        override val scope: StatsScope,
        override val weeksForSelector: List<Week> ,
        override val selectionFilter: Set<TopPinLeaveTabType>
    ) : TopPinDetailsUiState

    data class Error(
        val message: String,
        override val scope: StatsScope,
        override val weeksForSelector: List<Week> ,
        override val selectionFilter: Set<TopPinLeaveTabType>
    ) : TopPinDetailsUiState

    data class Empty(
        override val scope: StatsScope,
        override val weeksForSelector: List<Week>,
        override val selectionFilter: Set<TopPinLeaveTabType>
    ) : TopPinDetailsUiState

    /**
     * Only Content holds the fetched leave statistics, and only Error carries a message.
     */
    data class Content(
        val topPinData: List<TopPinLeaveStat>,
        override val scope: StatsScope,
        override val weeksForSelector: List<Week>,
        override val selectionFilter: Set<TopPinLeaveTabType>
    ) : TopPinDetailsUiState
}
