/*
 * Implements PlayMatchRepository by delegating each call to an app manager. ChallengesManager
 * handles loading and challenge actions with callbacks. GamesManager holds the active game and
 * challenge state. AuthenticationManager supplies the current user, SettingsManager stores the
 * trace id, and SharingManager and UsersManager handle sharing and avatars. The class keeps no
 * state of its own. startFlowToConnectToPlayOrShowOptions writes the challenge flag and the active
 * challenge on the shared GamesManager, and resetChallengeState clears that same pair. Those
 * writes are therefore visible to every other user of GamesManager.
 */
package com.telvolin.view.play.newer.match_details.details.domain

import com.telvolin.helper.StringUtils
import com.telvolin.manager.AgreementManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.ChallengesManager
import com.telvolin.manager.GamesManager
import com.telvolin.manager.SettingsManager
import com.telvolin.manager.SharingManager
import com.telvolin.manager.UsersManager
import com.telvolin.model.HcpData
import com.telvolin.model.User_
import com.telvolin.model.games.Game_
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator

class PlayMatchRepositoryImpl (
    private val gamesManager: GamesManager,
    private val challengesManager: ChallengesManager,
    private val authenticationManager: AuthenticationManager,
    private val agreementManager: AgreementManager,
    private val sharingManager: SharingManager,
    private val usersManager: UsersManager,
    private val settingsManager: SettingsManager,
): PlayMatchRepository {
    override fun loadTournamentsDetailsById(tournamentId: Int, callback: ChallengesManager.TournamentDetailsCallback) {
        challengesManager.loadTournamentsDetailsById(tournamentId, callback)
    }

    override fun loadMatchDetailsById(challengeId: Int, callback: ChallengesManager.MatchDetailsLoadedCallback) {
        challengesManager.loadMatchDetailsById(challengeId, callback)
    }

    override fun resetChallengeState() {
        // Undoes both writes made by startFlowToConnectToPlayOrShowOptions. It leaves the game
        // mode as it was.
        gamesManager.isChallengedGame = false
        gamesManager.setChallengeActiveForUser(null)
    }

    override fun setTraceId(traceId: String) {
        settingsManager.setTraceId(traceId)
    }

    override fun validateTournamentEvent(tournamentEvent: MatchTournamentEvent) {
        TODO("Not yet implemented")
    }

    override fun generateTraceIdIfNeeded() {
        // A null or empty stored id both count as missing, and only then is a new UUID-based id
        // stored. An existing id is kept across calls.
        if(settingsManager.traceId.isNullOrEmpty()) this.setTraceId(StringUtils.getTraceIdUUID())
    }

    override fun getCurrentUserHcpData(): HcpData =
        authenticationManager.currentUserHcpData

    override fun share(matchId: Int, title: String, key: String) {
        sharingManager.share(matchId, title, key)
    }

    override fun copyLinkToClipboard(matchId: Int) {
        sharingManager.copyLinkToClipboard(matchId)
    }

    override fun declineMatch(challengeId: Int, callback: ChallengesManager.DeclineMatchOperationCallback) {
        challengesManager.declineMatch(challengeId, callback)
    }

    override fun joinOrAcceptChallenges(
        challengeId: Int,
        password: String,
        callback: ChallengesManager.ChallengeOperationCallback
    ) {
        challengesManager.joinOrAcceptChallenges(challengeId, password, callback)
    }

    override fun startFlowToConnectToPlayOrShowOptions(currentMatch: MatchTournamentEvent): Boolean {
        // If the active game's owner is the current user, for example userId 42 with current user
        // 42, it returns false and changes nothing. With no active game the comparison is null ==
        // 42, which is false, so the flow continues.
        if (gamesManager.getGameActiveForUser()?.userId == authenticationManager.userId) return false
        gamesManager.isChallengedGame = true
        gamesManager.setChallengeActiveForUser(currentMatch)
        // Marks the session as a match for the rest of the play flow.
        gamesManager.setGameMode("Match")
        return true
    }

    override fun canStartPlaying(isMatchStarted: Boolean) =
        isMatchStarted && gamesManager.getGameActiveForUser()?.userId != authenticationManager.userId

    override fun getOwnerAvatarThumbnailUrl(match: MatchTournamentEvent): String? =
        match.owner?.userIdentification?.let { usersManager.getUserAvatarThumbnailUrl(it) }

    override fun getPlayabilityOf(match: MatchTournamentEvent): Boolean {
        TODO("Not yet implemented")
    }

    override fun getMatch(match: MatchTournamentEvent): MatchDetails? {
        TODO("Not yet implemented")
    }

    override fun isCurrentUserOwner(creator: User_) =
        creator.userIdentification == authenticationManager.userId

    override fun getCreatorId(creator: User_) =
        creator.userIdentification

    override fun getPlayabilityStatusOfMatch(tournamentEvent: MatchTournamentEvent) =
        MatchValidator(gamesManager, authenticationManager).getPlayabilityStatusOfMatch(tournamentEvent)

    override fun getGameActiveForUser(): Game_? = gamesManager.getGameActiveForUser()

    override fun getUserId(): Int = authenticationManager.userId

}
