/*
 * Sealed set of outcomes for a Play action: four cases carry the event to act on, Error carries
 * only a string resource id, and ResetButton carries no data.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import androidx.annotation.StringRes
import com.telvolin.model.tournament.MatchTournamentEvent

/**
 * Result of handling a Play action.
 */
sealed class PlayResult {
    data class SignAgreement(val event: MatchTournamentEvent) : PlayResult()
    data class Restrictions(val event: MatchTournamentEvent) : PlayResult()
    data class Locked(val event: MatchTournamentEvent) : PlayResult()
    data class StartFlow(val event: MatchTournamentEvent) : PlayResult()
    data class Error(@StringRes val messageResId: Int) : PlayResult()
    object ResetButton : PlayResult()
}
