/*
 * Reports whether the current event shows a leaderboard; missing details give false.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

class IsLeaderboardAllowedUseCase {
    operator fun invoke(details: MatchDetails?): Boolean =
        details?.getCurrentEvent()?.showLeaderboard() ?: false
}
