/*
 * Converts scorecard data into GameBlock lists for the add-games flow, from either a list of
 * scorecard blocks or a single search result. Each block becomes one GameBlock carrying the player
 * name, its games mapped one to one into Game objects, and an Asia flag looked up in
 * BowlingCentersManager by the block's center id. Input order is kept.
 */
package com.telvolin.view.games.tournaments.viewmodel;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.games.ArchiveBlockGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.Game;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;

import java.util.ArrayList;
import java.util.List;

public class GameListConverter {

    public static List<GameBlock> getGameBlocksFromGameScorecardBlocks(List<GamesScorecardBlock> validBlocks, BowlingCentersManager bowlingCentersManager) {
        // Presized to the input; an empty list gives an empty result with no manager lookups.
        List<GameBlock> bl = new ArrayList<>(validBlocks.size());
        for (GamesScorecardBlock block : validBlocks) {
            bl.add(
                    new GameBlock(
                            block.getPlayerName(),
                            getGames(block),
                            bowlingCentersManager.isBowlingCenterFromAsia(block.getBowlingCenterUuid())
                    )
            );
        }
        return bl;
    }

    /**
     * Copies id, start time, end time and score of each archive game in order; this public
     * overload takes a whole block while the private one takes search games.
     */
    public static List<Game> getGames(GamesScorecardBlock block) {
        List<Game> games = new ArrayList<>(block.getGames().size());
        for (ArchiveBlockGame game : block.getGames()) {
            games.add(
                    new Game(
                            game.getId(),
                            game.getStartTime(),
                            game.getEndTime(),
                            game.getScore()
                    )
            );
        }
        return games;
    }

    public static List<GameBlock> getGameBlocksFromScorecardSearchBlockResult(ScorecardSearchBlockResult_ scorecardSearchBlockResult, BowlingCentersManager bowlingCentersManager) {
        // A search result always yields a list of exactly one GameBlock, the same shape the
        // multi-block converter returns.
        List<GameBlock> bl = new ArrayList<>(1);
        bl.add(new GameBlock(scorecardSearchBlockResult.getPlayerName(), getGames(scorecardSearchBlockResult.getGames()), bowlingCentersManager.isBowlingCenterFromAsia(scorecardSearchBlockResult.getBowlingCenterUuid())));
        return bl;
    }

    private static List<Game> getGames(List<ScorecardSearchGame_> games) {
        List<Game> gm = new ArrayList<>(games.size());
        for (ScorecardSearchGame_ game : games) {
            gm.add(
                    new Game(
                            game.getId(),
                            game.getStartTime(),
                            game.getEndTime(),
                            game.getScore()
                    )
            );
        }
        return gm;
    }

}
