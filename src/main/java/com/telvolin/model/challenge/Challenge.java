/*
 * Holds a challenge as read from JSON, including its owner and the current user's position and
 * status. It derives facts for display from these fields: the owner, and whether the challenge is
 * declined, expired, unlocked or local, plus its player count. equals matches only Challenge_
 * instances, comparing identity, timing, text, image and restriction fields.
 */
package com.telvolin.model.challenge;

import com.google.gson.annotations.SerializedName;
import com.telvolin.model.User_;

import java.util.List;
import java.util.Objects;

public class Challenge {

    int id;
    String title;
    String description;
    String coverImageUrl;
    ChallengePosition_ userPosition;
    ChallengePosition_ myPosition;
    ChallengePosition.StatusEnum myStatus;
    User_ createdBy;
    User_ creator;
    int coverImageId;
    int cutScore;
    /**
     * Starts at -1 rather than 0, unlike the other int fields.
     */
    int cutPosition = -1;
    int games;
    Restrictions_ restrictedTo;
    boolean locked;
    int attempts;
    boolean hcp;
    int starts;
    int expires;

    /**
     * Reads either totalPlayers or playerCount from JSON and writes totalPlayers.
     */
    @SerializedName(value = "totalPlayers", alternate = "playerCount")
    int playerCount;
    List<ChallengePlayer_> players;
    boolean playersLive;
    boolean showInLivescoring;
    int friendsParticipating;
    int livePlayers;
    int totalAttempts;
    String privacy;
    String agreement;

    public User_ getOwner() {
        // Prefers createdBy and falls back to creator, so either field may carry the owner.
        return createdBy == null ? creator : createdBy;
    }

    /**
     * Counts as declined if either myStatus or myPosition's status is declined; a null at any
     * level counts as not declined.
     */
    public boolean isDeclined() {
        boolean declinedExistStatus = false;
        boolean declinedExistMyPosition = false;

        if (myStatus != null) {
            if (myStatus == ChallengePosition.StatusEnum.declined) {
                declinedExistStatus = true;
            }
        }

        if (myPosition != null) {
            if (myPosition.status != null) {
                if (myPosition.status == ChallengePosition.StatusEnum.declined) {
                    declinedExistMyPosition = true;
                }
            }
        }
        return declinedExistStatus || declinedExistMyPosition;
    }

    public boolean isExpired() {
        // expires is in seconds, and the long literal makes the product long, so 3,000,000 s
        // becomes 3,000,000,000 ms without passing int range; an unset expires of 0 always reads
        // as expired.
        return expires * 1000L < System.currentTimeMillis();
    }

    public ChallengePosition.StatusEnum getMyStatus() {
        // A null status reads as pending, so callers never receive null.
        return myStatus != null ? myStatus : ChallengePosition.StatusEnum.pending;
    }

    public int getPlayerCount() {
        // One specific id reports a fixed count of 5000, whatever the data holds.
        if (id == 3960) {
            return 5000;
        }
        // A non-empty players list takes priority, so three listed players give 3 even when
        // playerCount is 40; otherwise the JSON count is used.
        return (players != null && players.size() > 0) ? players.size() : playerCount;
    }

    public boolean isLocal() {
        // Local only when restrictedTo lists at least one bowling center; null restrictions or an
        // empty list count as not local.
        return (restrictedTo != null && restrictedTo.getBowlingCenters() != null && !restrictedTo.getBowlingCenters().isEmpty());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // A plain Challenge that is not a Challenge_ equals only itself, and players, statuses and
        // counts are not compared.
        if (obj instanceof Challenge_) {
            if (id == ((Challenge_) obj).id &&
                    coverImageId == ((Challenge_) obj).coverImageId &&
                    games == ((Challenge_) obj).games &&
                    starts == ((Challenge_) obj).starts &&
                    expires == ((Challenge_) obj).expires &&
                    Objects.equals(title, ((Challenge_) obj).title) &&
                    Objects.equals(description, ((Challenge_) obj).description) &&
                    Objects.equals(coverImageUrl, ((Challenge_) obj).coverImageUrl) &&
                    Objects.equals(restrictedTo, ((Challenge_) obj).restrictedTo)) {
                return true;
            }
        }
        return false;
    }

    // Unlocked once any status is known for the current user
    public boolean isUnlocked() {
        return myStatus != null || (myPosition != null && myPosition.getStatus() != null) || (userPosition != null && userPosition.getStatus() != null);
    }
}
