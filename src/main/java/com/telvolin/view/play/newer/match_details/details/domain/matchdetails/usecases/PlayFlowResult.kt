/*
 * Models the two outcomes of preparing play: one tournament event to play directly, or a list of
 * divisions for the user to choose from in the division dialog.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog

sealed class PlayFlowResult {
    data class PlaySingle(val event: MatchTournamentEvent) : PlayFlowResult()
    data class Divisions(val divisions: List<SelectDivisionDialog.DivisionData>) : PlayFlowResult()
}
