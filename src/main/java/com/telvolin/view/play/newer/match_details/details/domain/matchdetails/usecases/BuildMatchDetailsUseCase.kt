/*
 * Builds a MatchDetails for one event from the event plus repository lookups: whether the current
 * user owns it, the owner's avatar thumbnail URL and the user's active game. Playability comes
 * from event and match statuses and from remaining attempts, while isTournament is passed through
 * unchanged.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.challenge.ChallengePosition
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.model.tournament.TournamentMatch
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails
import com.telvolin.view.play.newer.match_details.details.viewmodel.impl.MatchDetailsImpl

class BuildMatchDetailsUseCase(
    private val playMatchRepository: PlayMatchRepository
) {
    operator fun invoke(event: MatchTournamentEvent, isTournament: Boolean): MatchDetails {
        // A null owner counts as not mine, and the repository is then not asked.
        val isMine = event.owner?.let { playMatchRepository.isCurrentUserOwner(it) } ?: false
        val ownerImageUrl = playMatchRepository.getOwnerAvatarThumbnailUrl(event)
        val isPlayable = getPlayabilityOf(event)

        return MatchDetailsImpl(
            event,
            isMine,
            event.friendsParticipating,
            isPlayable,
            ownerImageUrl,
            isTournament
        )
    }

    private fun getPlayabilityOf(match: MatchTournamentEvent): Boolean {
        // An active game blocks play only when it belongs to the current user id.
        val isPlayingSingleGame = playMatchRepository.getGameActiveForUser()
            ?.let { it.userId == playMatchRepository.getUserId() }
            ?: false

        val isPlayingAnyOfThis = isPlayingAnyOfThese(match.matches)
        // For tournaments, any match with attempts left, or any unpurchased locked match, is
        // enough; a null match list gives false.
        val hasAttemptsLeft: Boolean =
            if (match.isATournament) anyAttemptLeftIn(match.matches) else match.hasAttemptsLeft()

        // Any single blocker makes the event unplayable, so all five must be clear.
        return !(isPlayingSingleGame
                || match.myStatus == ChallengePosition.StatusEnum.bowling
                || isPlayingAnyOfThis
                || match.isNotInitiated
                || !hasAttemptsLeft)
    }

    private fun isPlayingAnyOfThese(matches: List<TournamentMatch>?): Boolean =
        matches?.any { it.status == ChallengePosition.StatusEnum.bowling } ?: false

    private fun anyAttemptLeftIn(matches: List<TournamentMatch>?): Boolean =
        matches?.any { it.isUnpurchasedLockedMatch || it.attemptsLeft > 0 } ?: false
}
