/*
 * Sealed set of four schedule states, so a when over them needs no else branch.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week

sealed class ScheduleUiState {
    object Loading : ScheduleUiState()
    /**
     * Carries the chosen week, the weeks offered for selection, the lane pairings and whether the
     * week selector is shown.
     */
    data class Success(
        val week: Week,
        val weeksForSelector: List<Week>,
        val schedule: List<LaneAssignment>,
        val isWeekSelectorVisible: Boolean
    ) : ScheduleUiState()

    data class Error(val message: String) : ScheduleUiState()
    object Empty : ScheduleUiState()
}
