/*
 * Outcome of the agreement step: start the carried match, or reset the UI.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent

sealed class AgreementResult {
    data class StartMatch(val match: MatchTournamentEvent) : AgreementResult()
    object ResetUI : AgreementResult()
}
