/*
 * Turns an agreement outcome into an action: a non-null, signed match gets its agreement status
 * marked signed and is started; otherwise the repository's challenge state is reset and the UI
 * reset.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository

class HandleAgreementResultUseCase(
    private val playMatchRepository: PlayMatchRepository
) {
    operator fun invoke(
        matchToPlay: MatchTournamentEvent?,
        isSigned: Boolean,
    ): AgreementResult = if (matchToPlay != null && isSigned) {
        matchToPlay.agreementStatus.setSigned(true)
        AgreementResult.StartMatch(matchToPlay)
    } else {
        playMatchRepository.resetChallengeState()
        AgreementResult.ResetUI
    }
}
