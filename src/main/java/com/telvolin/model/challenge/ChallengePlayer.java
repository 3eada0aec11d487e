/*
 * Holds one player's standing in a challenge as package-visible fields and derives display text
 * and finish state from the status and score. Equality covers only identity, position, attempt,
 * score, name and country.
 */
package com.telvolin.model.challenge;

import com.telvolin.widgets.SubscriptionType;

import java.util.List;
import java.util.Objects;

public class ChallengePlayer {
    int id;
    int position;
    int attempt;
    int totalScore;
    int modified;
    String firstName;
    String lastName;
    String country;
    boolean isAmbassador;
    ChallengePosition.StatusEnum status;
    int attemptsCount;
    int attemptsBest;
    boolean isTied;
    int hcpUsed = -1;
    int cutDelta = -1;
    SubscriptionType subscriptionType;
    List<Integer> games;

    public String completedName() {
        // A null first or last name appears as the text "null" through string concatenation.
        return firstName + " " + lastName;
    }

    public String scoreForCompletedChallenge() {
        // A failed player shows "0" even when totalScore holds points.
        if (status == ChallengePosition.StatusEnum.failed) {
            return "0";
        }
        return String.valueOf(totalScore);
    }

    public boolean didNotFinish() {
        // A null status counts as not finished. Otherwise a zero score counts unless the status is
        // completed, verified or disqualified, so failed with 0 gives true but failed with 120
        // gives false.
        return status == null || (totalScore == 0 && status != ChallengePosition.StatusEnum.completed && status != ChallengePosition.StatusEnum.verified && status != ChallengePosition.StatusEnum.disqualified);
    }

    public boolean isDisqualified() {
        return status != null && status == ChallengePosition.StatusEnum.disqualified;
    }

    public boolean isVerified() {
        return status != null && status == ChallengePosition.StatusEnum.verified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChallengePlayer)) return false;
        ChallengePlayer that = (ChallengePlayer) o;
        // Status, games, counts and the other flags are ignored, so players that differ only in
        // those compare equal; hashCode uses the same seven fields to stay consistent.
        return id == that.id &&
                position == that.position &&
                attempt == that.attempt &&
                totalScore == that.totalScore &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, position, attempt, totalScore, firstName, lastName, country);
    }
}
