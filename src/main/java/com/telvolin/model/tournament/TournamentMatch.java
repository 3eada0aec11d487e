/*
 * Represents one match inside a tournament, read from JSON and turned by Converter into a
 * standalone MatchTournamentEvent. starts and expires are second counts held as long. The paid
 * flag carries no @Expose and is set through setPaidMatch; it feeds isUnpurchasedLockedMatch and
 * the converted event's purchaseAvailable.
 */
package com.telvolin.model.tournament;

import com.google.gson.annotations.Expose;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.challenge.Restrictions_;

import java.io.Serializable;

public class TournamentMatch implements Serializable {
    @Expose
    long starts;
    @Expose
    long expires;
    @Expose
    int id;
    @Expose
    String title;
    @Expose
    int attemptsLeft;
    @Expose
    String agreement;
    @Expose
    boolean locked;
    @Expose
    ChallengePosition.StatusEnum status;
    @Expose
    Restrictions_ restrictedTo;
    @Expose
    boolean retroClaiming;
    private boolean isPaidMatch;
    @Expose
    AgreementStatus agreementStatus;
    @Expose
    boolean allowsManualGames;
    /**
     * Initialized to true and returned by showLeaderboard.
     */
    @Expose
    final boolean showLeaderboard = true;

    public long getStarts() {
        return starts;
    }

    public long getExpires() {
        return expires;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public String getAgreement() {
        return agreement;
    }

    public boolean isLockedMatch() {
        return locked;
    }

    public boolean requiresPassword() {
        // A password is needed only for a locked match the user has not joined, meaning a null or
        // pending status. Any other status, e.g. declined, skips it.
        return this.locked && (this.status == null || this.status == ChallengePosition.StatusEnum.pending);
    }

    public boolean isUnpurchasedLockedMatch(){
        // True only when all three hold: locked, paid and attemptsLeft exactly 0. A paid locked
        // match with attemptsLeft 1 gives false.
        return this.locked
                && this.isPaidMatch
                && this.attemptsLeft == 0;
    }

    public ChallengePosition.StatusEnum getStatus() {
        return status;
    }

    public Restrictions_ getRestrictedTo() {
        return restrictedTo;
    }

    public boolean isPaidMatch() {
        return isPaidMatch;
    }

    public void setPaidMatch(boolean paidMatch) {
        isPaidMatch = paidMatch;
    }

    public AgreementStatus getAgreementStatus() {
        return agreementStatus;
    }

    public boolean isRetroClaiming() {
        return retroClaiming;
    }

    public void setAllowsManualGames(boolean allowsManualGames) {
        this.allowsManualGames = allowsManualGames;
    }

    public boolean areManualGamesAllowed() {
        return allowsManualGames;
    }

    public boolean showLeaderboard() {
        return showLeaderboard;
    }
}
