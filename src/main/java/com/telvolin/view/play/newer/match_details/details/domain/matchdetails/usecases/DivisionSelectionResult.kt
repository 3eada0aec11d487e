/*
 * Outcome of a division choice: show the selector with its divisions, play one converted event
 * directly, or signal an error.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog

sealed class DivisionSelectionResult {
    data class ShowSelector(val divisions: List<SelectDivisionDialog.DivisionData>) :
        DivisionSelectionResult()

    data class PlaySingle(val event: MatchTournamentEvent) : DivisionSelectionResult()
    object Error : DivisionSelectionResult()
}
