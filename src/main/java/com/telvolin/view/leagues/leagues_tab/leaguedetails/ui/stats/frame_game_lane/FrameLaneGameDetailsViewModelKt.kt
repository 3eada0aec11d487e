/*
 * Holds the week-list helper for the stats screen state and two string keys.
 */
@file:JvmName("FrameLaneGameDetailsViewModelKt")

package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week

/**
 * Returns a copy of the current Loading, Error or Success state with only weeksForSelector
 * replaced. The when must name each subtype because copy belongs to each data class, not to the
 * base type.
 */
private fun FrameGameLaneUIState.FrameGameLaneStateBase.withUpdatedWeeks(
    updated: List<Week>
): FrameGameLaneUIState.FrameGameLaneStateBase {
    return when (this) {
        is FrameGameLaneUIState.Loading -> copy(weeksForSelector = updated)
        is FrameGameLaneUIState.Error -> copy(weeksForSelector = updated)
        is FrameGameLaneUIState.Success -> copy(weeksForSelector = updated)
    }
}

const val GENERAL_STATS_ID = "field.general.stats.id"
const val COMPARE_ITEM_REQUIRED = "compare.item.required"
