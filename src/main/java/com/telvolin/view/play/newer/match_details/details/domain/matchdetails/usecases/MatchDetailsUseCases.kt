/*
 * Groups thirteen use case instances into one data class, so callers hold and pass a single object
 * instead of each use case separately.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

/**
 * It holds no logic of its own, so each use case is called through its property, for example
 * useCases.playMatch(event), which works because PlayMatchUseCase defines an operator invoke.
 */
data class MatchDetailsUseCases(
    val buildMatch: BuildMatchDetailsUseCase,
    val handleAgreementResult: HandleAgreementResultUseCase,
    val isLeaderboardAllowed: IsLeaderboardAllowedUseCase,
    val canPlay: CanPlayUseCase,
    val preparePlayFlow: PreparePlayFlowUseCase,
    val playMatch: PlayMatchUseCase,
    val startFlowDecision: StartFlowDecisionUseCase,
    val prepareAgreementNavigation: PrepareAgreementNavigationUseCase,
    val startFlowToConnect: StartFlowToConnectUseCase,
    val handleInvitation: HandleInvitationUseCase,
    val getTournamentMatch: GetTournamentMatchUseCase,
    val handleDivisionSelection: HandleDivisionSelectionUseCase,
    val getUnlimitedAttempts: GetUnlimitedAttemptsUseCase,
)
