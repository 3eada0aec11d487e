/*
 * Declares the operations that the match details screen uses. These cover loading tournament and
 * match details, and joining, accepting or declining challenges, with results returned through
 * ChallengesManager callbacks. They also cover trace id and active-challenge state, sharing a
 * match, and queries about the current user, match ownership and whether a match can be played.
 */
package com.telvolin.view.play.newer.match_details.details.domain

import com.telvolin.manager.ChallengesManager
import com.telvolin.model.HcpData
import com.telvolin.model.User_
import com.telvolin.model.games.Game_
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator

interface PlayMatchRepository {
    /**
     * Asynchronous. The result arrives through the callback, not as a return value.
     */
    fun loadTournamentsDetailsById(tournamentId: Int, callback: ChallengesManager.TournamentDetailsCallback)
    fun loadMatchDetailsById(challengeId: Int, callback: ChallengesManager.MatchDetailsLoadedCallback)
    fun resetChallengeState()
    fun setTraceId(traceId: String)
    fun validateTournamentEvent(tournamentEvent: MatchTournamentEvent)
    /**
     * Meant to leave an existing trace id untouched and create one only when none is stored.
     */
    fun generateTraceIdIfNeeded()
    fun getCurrentUserHcpData(): HcpData
    fun share(matchId: Int, title: String, key: String)
    fun copyLinkToClipboard(matchId: Int)
    fun declineMatch(challengeId: Int, callback: ChallengesManager.DeclineMatchOperationCallback)
    /**
     * Returns true when the play flow was set up. Returns false when the caller should show
     * options instead.
     */
    fun startFlowToConnectToPlayOrShowOptions(currentMatch: MatchTournamentEvent): Boolean
    fun canStartPlaying(isMatchStarted: Boolean): Boolean
    fun getPlayabilityOf(match: MatchTournamentEvent): Boolean
    fun getOwnerAvatarThumbnailUrl(match: MatchTournamentEvent): String?
    fun getMatch(match: MatchTournamentEvent): MatchDetails?
    fun isCurrentUserOwner(creator: User_): Boolean
    fun getCreatorId(creator: User_): Int
    fun getPlayabilityStatusOfMatch(tournamentEvent: MatchTournamentEvent): MatchValidator.ValidationResult
    /**
     * The password is passed through unchanged to the challenge operation.
     */
    fun joinOrAcceptChallenges(
        challengeId: Int,
        password: String,
        callback: ChallengesManager.ChallengeOperationCallback
    )
    fun getGameActiveForUser(): Game_?
    fun getUserId(): Int

}
