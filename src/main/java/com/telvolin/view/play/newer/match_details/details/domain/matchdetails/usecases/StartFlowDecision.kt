/*
 * Two outcomes for starting a flow, LetsBowl or Connect, each carrying the event it applies to.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent

sealed class StartFlowDecision {
    data class LetsBowl(val event: MatchTournamentEvent) : StartFlowDecision()
    data class Connect(val event: MatchTournamentEvent) : StartFlowDecision()
}
