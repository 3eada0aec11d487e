package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent

/**
 * Decides how to start the Connect flow for a given event.
 */
class StartFlowDecisionUseCase {
    operator fun invoke(event: MatchTournamentEvent): StartFlowDecision {
        // Events that allow retro claiming go to LetsBowl. Every other event goes to Connect.
        return if (event.isRetroClaimingAllowed) {
            StartFlowDecision.LetsBowl(event)
        } else {
            StartFlowDecision.Connect(event)
        }
    }
}
