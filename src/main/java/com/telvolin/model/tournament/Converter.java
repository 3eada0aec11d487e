/*
 * Builds a per-match MatchTournamentEvent from one TournamentMatch and its parent tournament
 * event, so a single match inside a tournament can be shown and handled like a standalone event.
 */
package com.telvolin.model.tournament;

public class Converter {
    public static MatchTournamentEvent matchTournamentEventFrom(TournamentMatch tournamentMatch, MatchTournamentEvent tournament) {
        MatchTournamentEvent match = new MatchTournamentEvent();
        match.setId(tournamentMatch.getId());
        match.title = tournamentMatch.getTitle();
        // The long second counts from the match are narrowed to the event's int fields.
        match.startsAt = (int) tournamentMatch.getStarts();
        match.expiresAt = (int) tournamentMatch.getExpires();
        match.agreement = tournamentMatch.getAgreement();
        match.locked = tournamentMatch.isLockedMatch();
        match.myStatus = tournamentMatch.getStatus();
        match.restrictedTo = tournamentMatch.getRestrictedTo();
        match.agreementStatus = tournamentMatch.getAgreementStatus();
        match.retroClaiming = tournamentMatch.isRetroClaiming();
        // Only attemptsLeft is copied into the new position, which feeds hasAttemptsLeft and
        // getCurrentAttempt on the result.
        UserPosition position = new UserPosition();
        position.attemptsLeft = tournamentMatch.getAttemptsLeft();
        match.myPosition = position;
        // Purchase is offered when either the match is paid or the tournament allows purchase.
        match.purchaseAvailable = tournamentMatch.isPaidMatch() || tournament.isPurchaseAvailable();
        match.games = tournament.getGames();
        match.fixedImageUrl = tournament.getFixedImageUrl();
        match.isManualAllowed = tournamentMatch.areManualGamesAllowed();
        return match;
    }
}
