/*
 * Decides whether play can begin by passing only the details' started flag to the repository,
 * which gives the answer.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

class CanPlayUseCase(private val repo: PlayMatchRepository) {
    operator fun invoke(match: MatchDetails): Boolean {
        return repo.canStartPlaying(match.isStarted)
    }
}
