package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository

/**
 * Starts the flow to connect to play, or shows the options, via the repository.
 */
class StartFlowToConnectUseCase(private val repo: PlayMatchRepository) {
    /**
     * Returns the repository's Boolean unchanged. This use case adds no logic of its own.
     */
    operator fun invoke(event: MatchTournamentEvent): Boolean {
        return repo.startFlowToConnectToPlayOrShowOptions(event)
    }
}
