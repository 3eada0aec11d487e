/*
 * Holds one leaderboard row as final fields and turns the numeric ones into display strings with
 * the default-locale NumberFormat. The friendship state is not stored: a Friendship callback is
 * asked with this row's playerId on each call. cutBuilder makes a placeholder row with
 * disqualified status, so its position shows as "-". equals and hashCode cover every field except
 * the friendship callback.
 */
package com.telvolin.view.playing.match.viewmodel.impl;

import com.telvolin.helper.FriendshipState;
import com.telvolin.model.challenge.ChallengePosition.StatusEnum;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;

import java.text.NumberFormat;

public class LeaderboardPlayerImpl implements LeaderboardPlayer {
    /**
     * A signed value; getFormattedDiffWithCut adds an explicit plus sign when it is positive, and
     * cutBuilder sets it to -1.
     */
    private final int diffWithCut;
    private final int playerId;
    private final boolean isCurrentUser;
    private final String playerName;
    private final int positionChange;
    private final int position;
    private final int game;
    private final int totalGames;
    private final String country;
    private final int countryResId;
    private final int score;
    private final int percent;
    /**
     * Decides whether getPosition shows the number or "-".
     */
    final StatusEnum status;
    final int sharesPosition;
    final String avatarUrl;

    /**
     * Package-private callback used by getFriendshipState; it is null for rows made by cutBuilder.
     */
    final Friendship friendship;
    final int hcp;
    final int hcpUsed;

    public LeaderboardPlayerImpl(int diffWithCut, int playerId, boolean isCurrentUser, String playerName, int positionChange, int position, int game, int totalGames, String country, int countryResId, int score, int percent, StatusEnum status, int sharesPosition, String avatarUrl, Friendship friendship, int hcp, int hcpUsed) {
        this.diffWithCut = diffWithCut;
        this.playerId = playerId;
        this.isCurrentUser = isCurrentUser;
        this.playerName = playerName;
        this.positionChange = positionChange;
        this.position = position;
        this.game = game;
        this.totalGames = totalGames;
        this.country = country;
        this.countryResId = countryResId;
        this.score = score;
        this.percent = percent;
        this.status = status;
        this.sharesPosition = sharesPosition;
        this.avatarUrl = avatarUrl;
        this.friendship = friendship;
        this.hcp = hcp;
        this.hcpUsed = hcpUsed;
    }

    /**
     * Placeholder row with ids of -1, empty strings and zero counts; disqualified status makes
     * getPosition return "-", and the null friendship means getFriendshipState must not be called
     * on it.
     */
    public static LeaderboardPlayer cutBuilder() {
        return new LeaderboardPlayerImpl(-1, -1, false, "", 0, 0, 0, 0, "", 0, 0, 0, StatusEnum.disqualified, 0, "", null, 0, 0);
    }

    @Override
    public int getId() {
        return playerId;
    }

    @Override
    public String getAvatarURL() {
        return avatarUrl;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public String getPlayerScore() {
        // Uses the default locale's grouping, so 12345 becomes "12,345" under a US locale; a new
        // formatter instance is fetched on every call.
        return NumberFormat.getInstance().format(score);
    }

    @Override
    public int getLhcp() {
        return hcp;
    }

    @Override
    public int getLhcpUsed() {
        return hcpUsed;
    }

    @Override
    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    @Override
    public String getPosition() {
        // A disqualified row hides its rank even when position is set; getPositionInt still
        // returns the raw number.
        if (status == StatusEnum.disqualified) return "-";
        return NumberFormat.getInstance().format(position);
    }

    @Override
    public int getPositionInt() {
        return position;
    }

    @Override
    public int getPositionChange() {
        return positionChange;
    }

    @Override
    public String getFormattedDiffWithCut() {
        // Zero gets no sign; 5 becomes "+5", and -3 becomes "-3", with the minus supplied by the
        // formatter.
        if (diffWithCut == 0) return "0";
        if (diffWithCut > 0)
            return "+" + NumberFormat.getInstance().format(diffWithCut);
        return NumberFormat.getInstance().format(diffWithCut);
    }

    @Override
    public int getDiffWithCut() {
        return diffWithCut;
    }

    @Override
    public int getGame() {
        return game;
    }

    @Override
    public int getTotalGames() {
        return totalGames;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public int getCountryResourceId() {
        return countryResId;
    }

    @Override
    public StatusEnum getStatus() {
        return status;
    }

    @Override
    public int getSharesPosition() {
        return sharesPosition;
    }

    @Override
    public FriendshipState getFriendshipState() {
        // Delegates on every call, so the answer follows the callback's current state rather than
        // a value captured at construction.
        return friendship.getFriendshipState(playerId);
    }

    /**
     * friendship is left out, so two rows that differ only in their callback compare equal;
     * hashCode leaves out the same field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaderboardPlayerImpl)) return false;
        LeaderboardPlayerImpl that = (LeaderboardPlayerImpl) o;
        return diffWithCut == that.diffWithCut && playerId == that.playerId && isCurrentUser == that.isCurrentUser && positionChange == that.positionChange && position == that.position && game == that.game && totalGames == that.totalGames && countryResId == that.countryResId && score == that.score && percent == that.percent && sharesPosition == that.sharesPosition && hcp == that.hcp && hcpUsed == that.hcpUsed && java.util.Objects.equals(playerName, that.playerName) && java.util.Objects.equals(country, that.country) && status == that.status && java.util.Objects.equals(avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(diffWithCut, playerId, isCurrentUser, playerName, positionChange, position, game, totalGames, country, countryResId, score, percent, status, sharesPosition, avatarUrl, hcp, hcpUsed);
    }

    /**
     * Supplies a friendship state for a player id; the interface is package-private, so only
     * classes in this package can implement it.
     */
    interface Friendship {
        FriendshipState getFriendshipState(int playerId);
    }
}
