/*
 * Models the three outcomes of loading a stats comparison: Loading, Error with a message, and
 * Success with chart data.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.manager.network.model.GeneralComparisonStats
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareSelectionData

sealed class StatsComparisonUIState {
    /**
     * Every concrete state carries the current compare selection, so a consumer can read it from
     * the base type whatever the load outcome.
     */
    sealed class StatsComparisonStateBase(
        open val compareSelection: CompareSelectionData?
    ) : StatsComparisonUIState()

    data class Loading(
        override val compareSelection: CompareSelectionData?
    ) : StatsComparisonStateBase(compareSelection)

    data class Error(
        override val compareSelection: CompareSelectionData?,
        val error: String
    ) : StatsComparisonStateBase(compareSelection)

    data class Success(
        override val compareSelection: CompareSelectionData?,
        val chartData: GeneralComparisonStats
    ) : StatsComparisonStateBase(compareSelection)
}
