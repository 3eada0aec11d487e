/*
 * Builds agreement-signing navigation data from an event, using its agreement status id and url
 * plus the event's fixed image url.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning

/**
 * Prepares data for agreement signing navigation.
 */
class PrepareAgreementNavigationUseCase {
    operator fun invoke(event: MatchTournamentEvent): DataForAgreementSigning {
        val agreementStatus = event.agreementStatus
        // The arguments are positional, so their order must match the DataForAgreementSigning
        // constructor.
        return DataForAgreementSigning(
            agreementStatus.id,
            agreementStatus.url,
            event.fixedImageUrl
        )
    }
}
