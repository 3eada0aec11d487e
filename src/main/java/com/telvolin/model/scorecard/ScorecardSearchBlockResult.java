/*
 * Groups the scored games of one player's block for search results. A block is built empty, from
 * an ItemGame, or copied from another block. The total and average are derived from the games'
 * scores when no total is stored. getDistinctId and hashCode give two separate identities built
 * from different fields.
 */
package com.telvolin.model.scorecard;

import com.ixrilix.declex.annotation.Model;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Model
public class ScorecardSearchBlockResult {
    List<ScorecardSearchGame_> games;
    String bowlingCenterUuid;
    int folderId;
    String folderName;
    String playerName;
    String teamName;
    int total;
    int playerId;
    long competitionId;

    public ScorecardSearchBlockResult() {}

    /**
     * folderName comes from the game's kind. teamName, playerId and competitionId keep their
     * defaults, and games stays empty when the game has no score list.
     */
    public ScorecardSearchBlockResult(ItemGame game) {

        this.bowlingCenterUuid = game.getBowlingCenterUuid();
        this.folderId          = game.getFolderId();
        this.folderName        = game.getKind();
        this.playerName        = game.getPlayerName();
        this.total             = game.getData().getTotalScore();

        this.games = new ArrayList<ScorecardSearchGame_>();

        List<ItemScore> gameList = game.getGamesListOrNull();
        if (gameList != null)
            for (ItemScore gameItem : gameList) {
                games.add(new ScorecardSearchGame_(gameItem));
            }

    }

    // When no total is set, sum up the scores of the games
    public int getTotal(){
        // The sum is stored back into total, so for scores 180 and 200 the first call stores 380
        // and later calls return it at once. If every score is 0, the sum is redone on each call.
        if (total != 0) return total;
        for (ScorecardSearchGame_ game_ : games)
            total += game_.getScore();
        return total;
    }

    public int getAvg(){
        int total = 0;
        for (ScorecardSearchGame_ game_ : games)
            total += game_.getScore();
        // The guard skips division when the sum is 0, so an empty list gives 0. Division
        // truncates, so 180 and 205 give 192.
        if (total > 0)
            total /= games.size();

        return total;
    }

    public boolean isClaimed(){
        return games != null && games.size() != 0 && games.get(0).getBelongsTo() != null;
    }

    public String getDistinctId(){
        String result = "";
        result += bowlingCenterUuid;
        result += competitionId;
        result += playerId;
        result += playerName;

        // Without games the id joins centre, competition id, player id and name, with null strings
        // shown as "null". With games, only their identifications are joined.
        if (games == null || games.size() == 0)
            return result;

        result = "";
        for (ScorecardSearchGame_ game_ : games)
            result += game_.getGameIdentification();

        return result;
    }

    /**
     * games is not copied, and total is reset to 0 so getTotal recomputes it from the copy's own
     * games.
     */
    public ScorecardSearchBlockResult_ copy(){
        ScorecardSearchBlockResult_ result = new ScorecardSearchBlockResult_();
        result.bowlingCenterUuid = bowlingCenterUuid;
        result.folderId          = folderId;
        result.competitionId     = competitionId;
        result.playerId          = playerId;
        result.folderName        = folderName;
        result.playerName        = playerName;
        result.teamName          = teamName;
        result.total             = 0;
        return result;
    }

    /**
     * games, competitionId and playerId are left out, so blocks that differ only in those hash
     * alike.
     */
    public int hashCode(){
        return Objects.hash(bowlingCenterUuid, folderId, folderName, playerName, teamName, total);
    }
}
