/*
 * Builds the ordered row list for a scorecard's games screen. Each game result becomes a
 * ScorecardGame row, followed by an optional AddManualGame row and, when a bowling center is
 * known, a ScorecardFooterData row. Rows are read by position through getItemAt and getItemsCount.
 * updateExpandedState and update change rows in place and publish the changed index through
 * itemChangedPosition, so an observer can refresh just that row. update locates the row with
 * indexOf, so matching depends on how ScorecardGame defines equality.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ScorecardItemsProvider {
    /**
     * Row order is fixed by the constructor: games in scorecard order, then the optional
     * AddManualGame, then the optional footer.
     */
    final List<Object> items;
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    final BowlingCenter_ bowlingCenter;
    private final boolean displayUnclaimGameButton;
    private final int currentUserId;

    public ScorecardItemsProvider(Scorecard_ scorecard, BowlingCenter_ bowlingCenter, boolean displayUnclaimGameButton, int currentUserId) {
        this.bowlingCenter = bowlingCenter;
        this.displayUnclaimGameButton = displayUnclaimGameButton;
        this.currentUserId = currentUserId;
        // The scorecard's games list must be non-null here, because getConvertedList reads its
        // size and iterates it.
        this.items = new LinkedList<>(getConvertedList(scorecard.getGames(), displayUnclaimGameButton, currentUserId));
        // The add-game row appears only when at least one game belongs to the current user and the
        // first game has score type 255.
        if (belongsToCurrentUser(currentUserId, scorecard) && isFirstGameManual(scorecard))
            this.items.add(new AddManualGame());

        // The lane is null when the center is manual or the first game has score type 255;
        // otherwise it is the first game's lane. The location joins company name and address with
        // a newline, so "A" and "B" become "A\nB".
        if (bowlingCenter != null) {
            this.items.add(new ScorecardFooterData(
                    getCountryFlagBackgroundResource(bowlingCenter.getCountryCode()),
                    bowlingCenter.getCountry(), bowlingCenter.getCompanyName() + "\n" + bowlingCenter.getAddress(),
                    bowlingCenter.isManual() || isFirstGameManual(scorecard) ? null : getLaneOfScorecard(scorecard)));
        }
    }

    private static boolean isFirstGameManual(Scorecard_ scorecard) {
        // A null or empty games list counts as not manual.
        return scorecard.getGames() != null && scorecard.getGames().size() > 0 && scorecard.getGames().get(0).getScoreType() == 255;
    }

    @Nullable
    public String getLaneOfScorecard(Scorecard_ scorecard) {
        // With no games there is no lane to report, so the footer shows none.
        if (scorecard.getGames() == null || scorecard.getGames().size() <= 0) return null;

        return String.valueOf(scorecard.getGames().get(0).getLane());
    }

    private List<ScorecardGame> getConvertedList(List<ScorecardResult_> games, boolean displayUnclaimGameButton, int currentUserId) {
        List<ScorecardGame> list = new ArrayList<>(games.size());

        for (ScorecardResult_ result : games) {
            list.add(getScorecardGame(displayUnclaimGameButton, currentUserId, result));
        }

        return list;
    }

    /**
     * Copies every field of the result into a new ScorecardGame. Null tags and null arsenal lists
     * are replaced with empty lists, so rows never carry null for these two.
     */
    public static ScorecardGame getScorecardGame(boolean displayUnclaimGameButton, int currentUserId, ScorecardResult_ result) {
        boolean belongsToCurrentUser = result.getBelongsTo() != null && result.getBelongsTo().getUserIdentification() == currentUserId;
        // The claimed flag survives only if the result is claimed and either the unclaim button is
        // enabled or the game belongs to this user. For example, claimed with the button off and
        // an owner id of 7 against a current user id of 3 gives false.
        boolean claimVisible = displayUnclaimGameButton || belongsToCurrentUser;

        return new ScorecardGame(result.getId(), result.getBowlingCenterUuid(), result.getLane(), result.getScoreType(),
                result.getCompetitionId(), result.getGame(), result.getPlayerName(),
                result.getPlayerId(), result.getPlayerHandicap(), result.getTeamName(), result.getTeamHandicap(),
                result.getStartTime(), result.getEndTime(), result.getAdjustedFrames(), result.getThrows_(),
                result.getScores(), result.getPins(), result.getSpeed(),
                result.getBelongsTo(), result.isClaimedByCurrentUser() && claimVisible,
                result.getFolderId(), result.getTags() != null ? result.getTags() : Collections.emptyList(),
                result.getArsenalUsed() != null ? result.getArsenalUsed() : Collections.emptyList(), result.getNotes());
    }


    /**
     * Results with no owner are skipped, and an empty list yields false.
     */
    private static boolean belongsToCurrentUser(int currentUserId, Scorecard_ scorecard) {
        for (ScorecardResult_ result : scorecard.getGames()) {
            if (result.getBelongsTo() != null && result.getBelongsTo().getUserIdentification() == currentUserId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 as the "no flag" value for a null or empty country code.
     */
    public int getCountryFlagBackgroundResource(@Nullable String countryCode) {
        return countryCode != null && !countryCode.isEmpty() ?
                CountryFlagHelper.getFlagMasterResID(countryCode) : -1;
    }

    /**
     * Uses setValue, so it must run on the main thread. update uses postValue instead and may be
     * called from any thread.
     */
    public void updateExpandedState(ScorecardGame scorecardGame, int position) {
        scorecardGame.setExpanded(!scorecardGame.isExpanded());
        itemChangedPosition.setValue(position);
    }

    public Object getItemAt(int position) {
        // Only negative positions are rejected here; a position past the end still fails inside
        // List.get.
        if (position < 0) throw new IndexOutOfBoundsException("Position must be >= 0");
        return items.get(position);
    }

    public void update(ScorecardResult_ scorecardResult) {
        ScorecardGame scorecardGame = getScorecardGame(
                displayUnclaimGameButton, currentUserId, scorecardResult);
        update(scorecardGame);
    }

    /**
     * The replacement inherits the old row's expanded flag, so a refresh does not collapse an open
     * game. The cast assumes the matched row is a ScorecardGame. When no row matches, nothing
     * changes and nothing is posted.
     */
    public void update(ScorecardGame scorecardGame) {
        int index = items.indexOf(scorecardGame);
        if (index >= 0) {
            scorecardGame.setExpanded(((ScorecardGame) items.get(index)).isExpanded());
            items.set(index, scorecardGame);
            itemChangedPosition.postValue(index);
        }
    }

    public int getItemsCount() {
        return items.size();
    }

    public MutableLiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    /**
     * Immutable data for the last row, built once in the constructor from the bowling center.
     */
    public static class ScorecardFooterData {
        public final String country;
        public final int countryFlagId;
        public final String bcLocation;
        @Nullable
        public final String lane;

        public ScorecardFooterData(int countryFlagId, String country, String bcLocation, @Nullable String lane) {
            this.country = country;
            this.countryFlagId = countryFlagId;
            this.bcLocation = bcLocation;
            this.lane = lane;
        }
    }

    public static class AddManualGame {
        String gameBock;
    }
}
