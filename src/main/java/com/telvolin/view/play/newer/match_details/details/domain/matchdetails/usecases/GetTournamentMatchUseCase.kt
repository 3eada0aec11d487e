/*
 * Looks up a match by id among the current event's matches; returns null if absent, and the first
 * one on duplicate ids.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.TournamentMatch
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

class GetTournamentMatchUseCase {
    operator fun invoke(details: MatchDetails, id: Int): TournamentMatch? =
        details.getCurrentEvent().matches.firstOrNull { it.id == id }
}
