/*
 * Represents one challenge or tournament event as sent by the server. It is deserialized with Gson
 * and then given a display image by fixImageUrlIfNeeded, which fromJson and listFromJson run on
 * every parsed item. Most methods derive user-facing state from overlapping fields: the user's
 * status can come from myStatus, myPosition or userPosition, and myStatus takes precedence. Timing
 * checks compare the second-based startsAt and expiresAt with the current clock. Counts fall back
 * to the optional Statistics block and return 0 when it is absent, and updateFrom refreshes an
 * existing instance in place from a newer copy.
 */
package com.telvolin.model.tournament;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.challenge.Restrictions_;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MatchTournamentEvent implements Serializable {
    @Expose
    int id;
    @Expose
    String title;
    @Expose
    String type;
    @Expose
    String description;
    @Expose
    String imageUrl;
    @Expose
    String coverImageUrl;
    /**
     * Not exposed; it is computed by fixImageUrlIfNeeded or copied in by Converter and updateFrom.
     */
    String fixedImageUrl;
    @Expose
    int coverImageId;
    @Expose
    int games;
    @Expose
    int attempts;
    /**
     * -1 marks that no attempt was set explicitly; getCurrentAttempt treats any value of 0 or
     * below as unset and derives one.
     */
    @Expose
    int currentAttempt = -1;
    @Expose
    int cutScore;
    /**
     * Initialized to -1 and returned by getCutPosition.
     */
    @Expose
    final int cutPosition = -1;
    @Expose
    boolean hcp;
    /**
     * Seconds, read from "starts" or "startsAt" and written as "starts"; expiresAt follows the
     * same pattern.
     */
    @Expose
    @SerializedName(alternate = "startsAt", value = "starts")
    int startsAt;
    @Expose
    boolean retroClaiming;
    @Expose
    @SerializedName(alternate = "expiresAt", value = "expires")
    int expiresAt;
    @Expose
    int friendsParticipating;
    @Expose
    String privacy;
    @Expose
    boolean locked;
    @Expose
    ChallengePosition.StatusEnum myStatus;
    @Expose
    boolean highlighted;
    @Expose
    Statistics statistics;
    @Expose
    List<Friend> friends;
    @Expose
    String webUrl;
    @Expose
    String webTitle;
    @Expose
    boolean showInLivescoring;
    /**
     * A non-null list, even an empty one, makes isATournament true.
     */
    @Expose
    List<TournamentMatch> matches;
    @Expose
    UserPosition userPosition;
    @Expose
    User_ createdBy;
    @Expose
    User_ creator;
    @Expose
    Restrictions_ restrictedTo;
    @Expose
    boolean purchaseAvailable;
    @Expose
    List<String> tags;
    /**
     * Initialized to true and returned by showLeaderboard.
     */
    @Expose
    final boolean showLeaderboard = true;
    @Expose
    UserPosition myPosition;
    @Expose
    boolean playersLive;
    @Expose
    List<ChallengePlayer_> players;
    @Expose
    String agreement;
    @Expose
    AgreementStatus agreementStatus;
    @Expose
    boolean isManualAllowed;

    public String getFixedImageUrl() {
        return fixedImageUrl;
    }

    public void setFixedImageUrl(String fixedImageUrl) {
        this.fixedImageUrl = fixedImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getGames() {
        return games;
    }

    public boolean getHcp() {
        return hcp;
    }

    public int getStartsAt() {
        return startsAt;
    }

    public int getExpiresAt() {
        return expiresAt;
    }

    public int getFriendsParticipating() {
        return friendsParticipating;
    }


    public List<Friend> getFriends() {
        return friends;
    }

    public User_ getCreatedBy() {
        return createdBy;
    }

    /**
     * Compares in seconds. An event starting exactly now counts as initiated, and isNotInitiated
     * is the strict opposite.
     */
    public boolean isInitiated() {
        return startsAt <= System.currentTimeMillis() / 1000;
    }

    public boolean isActive() {
        return isInitiated() && !isExpired();
    }

    public boolean isRetroClaimingAllowed() {
        return retroClaiming;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public int getAttempts() {
        return attempts;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<TournamentMatch> getMatches() {
        return matches;
    }

    public boolean isPurchaseAvailable() {
        return purchaseAvailable;
    }

    public boolean hasAttemptsLeft() {
        // With no position the user is assumed to still have attempts; otherwise at least one must
        // remain.
        return (myPosition == null || myPosition.getAttemptsLeft() > 0);
    }

    /**
     * Declined if either the direct status or the position status is declined; the null checks
     * only guard the position lookup.
     */
    public boolean isDeclined() {
        boolean declined = (this.myStatus != null) && (this.myStatus == ChallengePosition.StatusEnum.declined);
        declined = declined || ((this.myPosition != null) && (this.myPosition.getStatus() != null) && (this.myPosition.getStatus() == ChallengePosition.StatusEnum.declined));
        return declined;
    }

    public String getAgreement() {
        return agreement;
    }

    public int getCoverImageId() {
        return coverImageId;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getTotalAttempts() {
        // Returns 0 when no statistics block was sent; getTotalPlayersCount and getLivePlayers
        // fall back the same way.
        if (statistics == null) {
            return 0;
        }
        return statistics.totalAttempts;
    }

    public int getCutScore() {
        return cutScore;
    }

    public String getPrivacy() {
        // Tournaments report "public" whatever privacy the server sent.
        if(isATournament())
            return "public";
        return privacy;
    }

    public int getTotalPlayersCount() {
        if (statistics == null) {
            return 0;
        }
        return statistics.totalPlayers;
    }

    public boolean getLocked() {
        return locked;
    }

    public ChallengePosition.StatusEnum getMyStatus() {
        return myStatus;
    }

    public boolean getShowInLivescoring() {
        return showInLivescoring;
    }

    public boolean isPlayersLive() {
        return playersLive;
    }


    public int getLivePlayers() {
        if (statistics == null) {
            return 0;
        }
        return statistics.totalLive;
    }

    public Restrictions_ getRestrictedTo() {
        return restrictedTo;
    }

    public UserPosition getMyPosition() {
        return myPosition;
    }

    public UserPosition getUserPosition() {
        return userPosition;
    }

    public List<ChallengePlayer_> getPlayers() {
        return players;
    }

    public User_ getOwner() {
        // Prefers createdBy and falls back to creator, which may also be null.
        return createdBy == null ? creator : createdBy;
    }

    public void setMyStatus(ChallengePosition.StatusEnum myStatus) {
        this.myStatus = myStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public boolean hasBeenPlayed() {
        // True as soon as any player is completed, failed or bowling; a null or empty list gives
        // false.
        if (players != null) {
            for (ChallengePlayer_ player : players) {
                if (player.getStatus() == ChallengePosition.StatusEnum.completed || player.getStatus() == ChallengePosition.StatusEnum.failed || player.getStatus() == ChallengePosition.StatusEnum.bowling) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean mustJoin() {
        // A missing status counts as not yet joined, as does pending.
        ChallengePosition.StatusEnum status = getStatusServer();
        return status == null || status == ChallengePosition.StatusEnum.pending;
    }

    public ChallengePosition.StatusEnum getStatusServer() {
        ChallengePosition.StatusEnum s = null;
        // myPosition wins over userPosition. If myPosition exists but has no status, userPosition
        // is not consulted and s stays null.
        if (this.myPosition == null) {
            s = this.userPosition == null ? null : this.userPosition.getStatus();
        } else {
            s = this.myPosition.getStatus();
        }
        // An explicit myStatus overrides both positions, so setMyStatus changes every check built
        // on this method.
        if (this.myStatus != null) {
            return this.myStatus;
        }
        return s;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public AgreementStatus getAgreementStatus() {
        return agreementStatus;
    }

    public boolean isATournament() {
        // Either the type string or the presence of a matches list, even an empty one, marks a
        // tournament.
        return "tournament".equals(type) || matches != null;
    }

    public boolean isValid() {
        // Tournaments are valid regardless of attempts or declines; other events need attempts
        // left and no decline.
        if ("tournament".equals(type)) {
            return true;
        }
        return hasAttemptsLeft() && !isDeclined();
    }

    public boolean isExpired() {
        // expiresAt is in seconds. Multiplying by 1000L promotes to long, so a value such as
        // 2,000,000,000 does not overflow int before the millisecond comparison.
        return expiresAt * 1000L < System.currentTimeMillis();
    }

    public boolean isCompleted() {
        if (myPosition == null) {
            return false;
        }
        // With attemptsLeft 0 and status completed this is true, but status bowling keeps it false
        // even at 0 attempts left.
        return myPosition.getAttemptsLeft() == 0 && getStatusServer() != ChallengePosition.StatusEnum.bowling;
    }

    public void setCurrentAttempt(int a) {
        currentAttempt = a;
    }

    public int getCurrentAttempt() {
        // An explicit attempt wins. Otherwise the result is attempts used plus one; e.g. attempts
        // 3 and attemptsLeft 1 give (3 - 1) + 1 = 3.
        if (currentAttempt > 0) {
            return currentAttempt;
        }
        if (myPosition == null) {
            // Without a position the first attempt is assumed.
            return 1;
        }
        return (attempts - myPosition.getAttemptsLeft()) + 1;
    }

    public boolean isLocal() {
        // Local means restricted to at least one bowling center; null restrictions or an empty
        // center list are not local.
        return restrictedTo != null && restrictedTo.getBowlingCenters() != null && !restrictedTo.getBowlingCenters().isEmpty();
    }

    public boolean isNotInitiated() {
        return startsAt > System.currentTimeMillis() / 1000;
    }

    public int getCutPosition() {
        return cutPosition;
    }

    public void updateFrom(MatchTournamentEvent challenge) {
        // Copies only identity, timing, attempt, privacy and position fields. Type, matches,
        // statistics, myStatus, friends and the image source fields keep their current values.
        // Lists and positions are shared with the source object by reference.
        this.id = challenge.id;
        this.title = challenge.title;
        this.description = challenge.description;
        this.fixedImageUrl = challenge.fixedImageUrl;
        this.games = challenge.games;
        this.attempts = challenge.attempts;
        this.privacy = challenge.privacy;
        this.locked = challenge.locked;
        this.myPosition = challenge.myPosition;
        this.userPosition = challenge.userPosition;
        this.startsAt = challenge.startsAt;
        this.expiresAt = challenge.expiresAt;
        this.players = challenge.players;
    }

    /**
     * Picks the display image in priority order and overwrites fixedImageUrl only when a source
     * applies, so a value set beforehand (e.g. by Converter) survives when all three sources are
     * empty. With coverImageId 42 and no cover URL, the result is environmentUrl followed directly
     * by 42, with no separator added.
     */
    public void fixImageUrlIfNeeded(String environmentUrl) {
        // Tournament images can come from:
        // 1. coverImageUrl: full URL from API
        // 2. coverImageId: image ID that we need to construct URL
        // 3. imageUrl: fallback URL
        
        if (coverImageUrl != null && !coverImageUrl.trim().isEmpty()) {
            this.fixedImageUrl = coverImageUrl;
        } else if (coverImageId > 0) {
            // If we have coverImageId, construct URL based on environment
            this.fixedImageUrl = environmentUrl + coverImageId;
        } else if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            this.fixedImageUrl = imageUrl;
        }
        
        // If fixedImageUrl is empty string, set it to null so fallback image will be used
        if (this.fixedImageUrl != null && this.fixedImageUrl.trim().isEmpty()) {
            this.fixedImageUrl = null;
        }
    }

    public boolean isUnlocked() {
        // A locked event still counts as unlocked once any status is known: myStatus, then
        // myPosition's status, then userPosition's status. Only a locked event with none of these
        // returns false.
        if (!getLocked() || getMyStatus() != null) {
            return true;
        }
        if (getMyPosition() != null && getMyPosition().getStatus() != null) {
            return true;
        }
        if (getUserPosition() == null || getUserPosition().getStatus() == null) {
            return false;
        }
        return true;
    }

    public String getUserPositionAsText() {
        // The rank is shown only once the user's status is completed; any other state shows "--".
        if (getUserPosition() != null && getUserPosition().getStatus() != null && getUserPosition().getStatus() == ChallengePosition.StatusEnum.completed) {
            return String.valueOf(getUserPosition().getPosition());
        }
        return "--";
    }

    public String getPlayersCountAsText() {
        // Counts the loaded player list when present, otherwise the statistics total, which is 0
        // without statistics.
        return String.valueOf(getPlayers() != null ? getPlayers().size() : getTotalPlayersCount());
    }

    public boolean requiresPassword() {
        // A locked event not yet joined (no status or pending) needs the password. So does a
        // purchasable event with no attempts left, e.g. purchaseAvailable true and attemptsLeft 0.
        boolean forbidden = locked && (myStatus == null || myStatus == ChallengePosition.StatusEnum.pending);
        boolean needsPayment = purchaseAvailable && !hasAttemptsLeft();
        return forbidden || needsPayment;
    }

    public boolean isManualAllowed() {
        return isManualAllowed;
    }

    public boolean showLeaderboard() {
        return showLeaderboard;
    }

    public static MatchTournamentEvent fromJson(String jsonString, String environmentUrl){
        Gson gson = new Gson();
        MatchTournamentEvent model = gson.fromJson(jsonString, MatchTournamentEvent.class);
        // Fix image URL to add environment replace when rendering
        model.fixImageUrlIfNeeded(environmentUrl);
        return model;
    }

    public static String toJson(MatchTournamentEvent model){
        Gson gson = new Gson();
        return gson.toJson(model, MatchTournamentEvent.class);
    }

    // General application model list from json
    public static List<MatchTournamentEvent> listFromJson(String jsonString, String environmentUrl){
        Gson gson = new Gson();
        // TypeToken keeps the element type so Gson builds MatchTournamentEvent items; each then
        // gets its image resolved the same way as in fromJson.
        Type listType = new TypeToken<List<MatchTournamentEvent>>(){}.getType();
        List<MatchTournamentEvent> inviteModel = gson.fromJson(jsonString, listType);
        // Fix image URLs to add environment replace when rendering
        for (MatchTournamentEvent model : inviteModel) {
            model.fixImageUrlIfNeeded(environmentUrl);
        }
        return inviteModel;
    }
}
