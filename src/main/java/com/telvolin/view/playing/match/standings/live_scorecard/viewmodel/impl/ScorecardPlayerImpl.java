/*
 * Holds one player's standings and scorecard data in final fields, with getters that format some
 * values for display using the default-locale NumberFormat. The full constructor stores match id,
 * game ids and best attempt. The shorter one sets matchId and bestAttempt to -1 and gamesId to
 * null. copyWith builds through the shorter constructor, so every copy loses those three values
 * even when the source had them.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;

public class ScorecardPlayerImpl implements ScorecardPlayer, Serializable {

    private final int id;
    private final int matchId;
    private final String playerName;
    private final String playerScore;
    private final int lhcp;
    private final int bestAttempt;
    /**
     * Stored as a raw number; getDiffWithCut adds the sign and grouping.
     */
    private final int diffWithCut;
    private final boolean currentUser;
    private final boolean matchHasCut;
    /**
     * Kept as the string form of the int position and parsed back in getPosition.
     */
    private final String position;
    private final int positionChange;
    private final int totalGames;
    private final String country;
    private final int countryResourceId;
    private final ChallengePosition.StatusEnum status;
    private final int sharesPosition;
    private final String avatarURL;
    private final List<Integer> gamesId;
    private final boolean matchHasLHCP;

    /**
     * The hasDiffWithCut argument is stored as matchHasCut. Argument order differs from the
     * shorter constructor: here lhcp comes before diffWithCut, so calls must be checked when
     * switching between them.
     */
    public ScorecardPlayerImpl(int id, int matchId, String playerName, String playerScore, int lhcp,
                               int bestAttempt, boolean currentUser, int position, int positionChange,
                               int totalGames, String country, int countryResourceId, ChallengePosition.StatusEnum status,
                               int sharesPosition, String avatarURL, List<Integer> gamesId, boolean hasDiffWithCut, int diffWithCut, boolean matchHasLHCP) {
        this.id = id;
        this.matchId = matchId;
        this.playerName = playerName;
        this.playerScore = playerScore;
        this.lhcp = lhcp;
        this.bestAttempt = bestAttempt;
        this.diffWithCut = diffWithCut;
        this.currentUser = currentUser;
        this.matchHasCut = hasDiffWithCut;
        this.position = String.valueOf(position);
        this.positionChange = positionChange;
        this.totalGames = totalGames;
        this.country = country;
        this.countryResourceId = countryResourceId;
        this.status = status;
        this.sharesPosition = sharesPosition;
        this.avatarURL = avatarURL;
        this.gamesId = gamesId;
        this.matchHasLHCP = matchHasLHCP;
    }

    // Without match id, games and best attempt
    public ScorecardPlayerImpl(int id, String playerName, String playerScore, int diffWithCut,
                               int lhcp, boolean currentUser, boolean matchHasCut, int position, int positionChange,
                               int totalGames, String country, int countryResourceId, ChallengePosition.StatusEnum status,
                               int sharesPosition, String avatarURL, boolean matchHasLHCP) {
        // diffWithCut precedes lhcp in this signature and matchHasCut is passed directly.
        this.id = id;
        this.diffWithCut = diffWithCut;
        this.matchHasCut = matchHasCut;
        this.matchId = -1;
        this.playerName = playerName;
        this.playerScore = playerScore;
        this.lhcp = lhcp;
        this.currentUser = currentUser;
        this.position = String.valueOf(position);
        this.positionChange = positionChange;
        this.totalGames = totalGames;
        this.country = country;
        this.countryResourceId = countryResourceId;
        this.status = status;
        this.sharesPosition = sharesPosition;
        this.avatarURL = avatarURL;
        this.gamesId = null;
        this.bestAttempt = -1;
        this.matchHasLHCP = matchHasLHCP;
    }

    /**
     * Keeps id, name, current-user flag, cut flag, total games, country, flag resource,
     * sharesPosition and avatar, and replaces the rest. matchId and bestAttempt revert to -1 and
     * gamesId to null.
     */
    public ScorecardPlayerImpl copyWith(String playerScore, int lhcp, int diffWithCut, ChallengePosition.StatusEnum status,
                                        int position, int positionChange, boolean matchHasLHCP) {
        return new ScorecardPlayerImpl(this.id, this.playerName, playerScore, diffWithCut, lhcp, this.currentUser,
                this.matchHasCut, position, positionChange, this.totalGames, this.country, this.countryResourceId, status,
                this.sharesPosition, this.avatarURL, matchHasLHCP);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public String getAvatarURL() {
        return avatarURL;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public String getPlayerScore() {
        return playerScore;
    }

    @Override
    public String getDiffWithCut() {
        // Zero gives "0", and positives gain a plus sign. For example, 1234 gives "+1,234" in an
        // English locale and -5 gives "-5".
        if (diffWithCut == 0) {
            return "0";
        } else if (diffWithCut > 0) {
            return "+" + NumberFormat.getInstance().format(diffWithCut);
        }
        return NumberFormat.getInstance().format(diffWithCut);
    }

    @Override
    public int getLhcp() {
        return lhcp;
    }

    @Override
    public int getBestAttempt() {
        return bestAttempt;
    }

    @Override
    public boolean isCurrentUser() {
        return currentUser;
    }

    @Override
    public String getPosition() {
        // Disqualified or failed players show "-" whatever their stored position. Otherwise the
        // string is parsed back and grouped, so 1200 shows as "1,200" in an English locale.
        if (status == ChallengePosition.StatusEnum.disqualified || status == ChallengePosition.StatusEnum.failed) {
            return "-";
        }
        return NumberFormat.getInstance().format(Integer.valueOf(position));
    }

    @Override
    public int getPositionChange() {
        return positionChange;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public int getCountryResourceId() {
        return countryResourceId;
    }

    @Override
    public ChallengePosition.StatusEnum getStatus() {
        return status;
    }

    @Override
    public int getSharesPosition() {
        return sharesPosition;
    }

    @Override
    public int getTotalGames() {
        return totalGames;
    }

    @Override
    public List<Integer> getGames() {
        // Returns the stored list itself, which is null for instances built by the shorter
        // constructor or copyWith.
        return gamesId;
    }

    @Override
    public boolean showVerified() {
        return getStatus() == ChallengePosition.StatusEnum.verified;
    }

    @Override
    public boolean showDisqualified() {
        return getStatus() == ChallengePosition.StatusEnum.disqualified;
    }

    @Override
    public boolean matchHasLHCP() {
        return matchHasLHCP;
    }

    @Override
    public boolean matchHasCutPosition() {
        return matchHasCut;
    }

}
