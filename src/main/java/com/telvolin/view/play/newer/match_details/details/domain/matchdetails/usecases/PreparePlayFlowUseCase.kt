package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.helper.StringUtils
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

/**
 * Prepares and runs the Play flow from MatchDetails.
 * Encapsulates division vs single-event branching and trace id creation.
 */
class PreparePlayFlowUseCase(private val repo: PlayMatchRepository) {
    /**
     * The trace id is replaced on every call, before branching, so both outcomes run under the new
     * id.
     */
    operator fun invoke(match: MatchDetails): PlayFlowResult {
        // Ensure a fresh trace id is set
        repo.setTraceId(StringUtils.getTraceIdUUID())

        val divisions = match.attemptsByDivision
        // A null or empty collection falls back to the current event. Any non-empty one takes
        // precedence over currentEvent.
        return if (!divisions.isNullOrEmpty()) {
            PlayFlowResult.Divisions(divisions)
        } else {
            PlayFlowResult.PlaySingle(match.currentEvent)
        }
    }
}
