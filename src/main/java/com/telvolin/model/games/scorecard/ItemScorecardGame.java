/*
 * Scorecard for a block of games, adding the list of individual scores to the base date and score
 * fields. setGames replaces the list and recomputes total and average from it.
 * convertToScorecardModel maps the block and each game into the search result model, attaching the
 * same user object to every game.
 */
package com.telvolin.model.games.scorecard;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ItemScorecardGame extends ItemScorecard {

    @Expose
    List<ItemScore> games;

    /**
     * Needs games to be non-null; the result keeps the list's order.
     */
    public List<Integer> getScoresAsIntegerList() {
        List<Integer> gamesList = new ArrayList<>(games.size());
        for (ItemScore itemGame : games) {
            gamesList.add(itemGame.score);
        }
        return gamesList;
    }

    public List<ItemScore> getGames() {
        return games;
    }

    /**
     * The list must be non-empty since the average divides by its size. The average is the integer
     * quotient, so scores 200 and 201 give total 401 and average 200.
     */
    public void setGames(List<ItemScore> games) {
        this.games = games;
        int total = 0;
        for (ItemScore itemScore : games) {
            total += itemScore.score;
        }
        totalScore = total;
        averageScore = total / games.size();
    }

    public ScorecardSearchBlockResult_ convertToScorecardModel(final String bowlingCenterUuid,
                                                          final String playerName,
                                                          final User_ belongsTo,
                                                          final int folderId) {
        final ScorecardSearchBlockResult_ scorecardSearchBlockResult = new ScorecardSearchBlockResult_();
        scorecardSearchBlockResult.setBowlingCenterUuid(bowlingCenterUuid);
        scorecardSearchBlockResult.setPlayerName(playerName);
        scorecardSearchBlockResult.setFolderId(folderId);
        // The block total comes from totalScore, which is either the JSON value or the one
        // setGames last computed.
        scorecardSearchBlockResult.setTotal(totalScore);
        final LinkedList<ScorecardSearchGame_> games = new LinkedList<>();
        for (final ItemScore itemScore : this.games) {
            final ScorecardSearchGame_ scorecardSearchGame = new ScorecardSearchGame_();
            scorecardSearchGame.setId(itemScore.getGameId());
            scorecardSearchGame.setScore(itemScore.getScore());
            scorecardSearchGame.setEndTime(itemScore.getEndTime());
            scorecardSearchGame.setStartTime(itemScore.getStartTime());
            // Clears the thumbnail and avatar on the caller's own user object, which every game
            // then shares; repeating this for each game changes nothing further.
            if (belongsTo != null) {
                belongsTo.setThumbnail(null);
                belongsTo.setAvatar(null);
            }
            scorecardSearchGame.setBelongsTo(belongsTo);
            games.add(scorecardSearchGame);
        }
        scorecardSearchBlockResult.setGames(games);
        return scorecardSearchBlockResult;
    }

    /**
     * A plain Gson reads all fields, including the inherited ones and the games list.
     */
    public static ItemScorecardGame fromJson(String json) {
        return new GsonBuilder().create().fromJson(json, ItemScorecardGame.class);
    }

}
