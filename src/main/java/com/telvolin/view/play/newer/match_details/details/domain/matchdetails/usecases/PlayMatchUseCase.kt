/*
 * Turns a match's playability status into a PlayResult that tells the caller what to do next. Each
 * call uses the repository twice: first to create a trace id if one is needed, then to validate
 * the event. Each validation outcome maps to one result: OK starts the flow, while failures give
 * an error string resource or a follow-up step carrying the event.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.R
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator

class PlayMatchUseCase(private val repo: PlayMatchRepository) {

    operator fun invoke(event: MatchTournamentEvent): PlayResult {
        repo.generateTraceIdIfNeeded()
        // There is no else branch, and the when is used as an expression, so every
        // ValidationResult value must be mapped here for the code to compile.
        return when (repo.getPlayabilityStatusOfMatch(event)) {
            MatchValidator.ValidationResult.OK -> PlayResult.StartFlow(event)

            MatchValidator.ValidationResult.INACTIVE -> PlayResult.Error(R.string.play_connect_match_not_active)
            MatchValidator.ValidationResult.NO_ATTEMPTS_LEFT -> PlayResult.Error(R.string.matches_details_all_attempts_bowled)

            MatchValidator.ValidationResult.UNSIGNED_AGREEMENT -> PlayResult.SignAgreement(event)

            MatchValidator.ValidationResult.LOCKED -> PlayResult.Locked(event)

            // This result carries no event and no message.
            MatchValidator.ValidationResult.ALREADY_PLAYING -> PlayResult.ResetButton

            // Age and gender failures share one message, but missing data for the check leads to a
            // Restrictions step instead of an error.
            MatchValidator.ValidationResult.AGE_RESTRICTION_NOT_MET,
            MatchValidator.ValidationResult.GENDER_RESTRICTION_NOT_MET ->
                PlayResult.Error(R.string.play_match_settings_subtitle_restricted)

            MatchValidator.ValidationResult.MISSING_DATA_FOR_RESTRICTION_CHECK -> PlayResult.Restrictions(event)
        }
    }
}
