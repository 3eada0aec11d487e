/*
 * Models the stats screen as a Loading, Success or Error state. Each state carries the stat type,
 * the selector weeks and the comparison selection, so these stay available across state changes,
 * and Success and Error add their own payload.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week

/**
 * UI state for the Frame/Game/Lane stats screen.
 */
sealed class FrameGameLaneUIState {
    /**
     * Because it is sealed, a when over its subclasses can cover Loading, Success and Error
     * without an else branch.
     */
    sealed class FrameGameLaneStateBase(
        open val type: FrameLaneGameType,
        open val weeksForSelector: List<Week>,
        open val compareSelection: CompareSelectionData?
    ) : FrameGameLaneUIState()

    data class Loading(
        override val weeksForSelector: List<Week>,
        override val type: FrameLaneGameType,
        override val compareSelection: CompareSelectionData?
    ) : FrameGameLaneStateBase(type, weeksForSelector, compareSelection)

    data class Success(
        override val weeksForSelector: List<Week>,
        override val type: FrameLaneGameType,
        override val compareSelection: CompareSelectionData?,
        val chartData: ChartDataModel,
        val compareValues: CompareValues,
        // Tells the UI whether the rotate-to-landscape suggestion should be shown.
        val showRotateSuggestion: Boolean
    ) : FrameGameLaneStateBase(type, weeksForSelector, compareSelection)

    /**
     * The failure arrives as a String message, not as a throwable.
     */
    data class Error(
        override val weeksForSelector: List<Week>,
        override val type: FrameLaneGameType,
        override val compareSelection: CompareSelectionData?,
        val error: String
    ) : FrameGameLaneStateBase(type, weeksForSelector, compareSelection)
}
