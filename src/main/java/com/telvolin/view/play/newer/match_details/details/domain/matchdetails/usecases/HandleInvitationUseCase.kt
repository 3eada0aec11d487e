/*
 * Forwards invitation answers for a match id, with the caller's callback, to the repository:
 * decline declines the match, accept calls its join-or-accept challenge operation.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.manager.ChallengesManager
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository

class HandleInvitationUseCase(private val repo: PlayMatchRepository) {
    fun decline(id: Int, callback: ChallengesManager.DeclineMatchOperationCallback) {
        repo.declineMatch(id, callback)
    }

    fun accept(id: Int, callback: ChallengesManager.ChallengeOperationCallback) {
        repo.joinOrAcceptChallenges(id, "", callback)
    }
}
