/*
 * Turns player blocks into one flat list for display: a 1-based Integer block number, followed by
 * every run of maxSetSize consecutive games from that block, each wrapped as a GameSet. A block
 * with fewer games than maxSetSize adds nothing, not even its number.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel;

import com.telvolin.view.games.tournaments.steps.select_game_set.model.Game;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.GameSet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GameBlockDivider {

    final int maxSetSize;

    public GameBlockDivider(int maxSetSize) {
        this.maxSetSize = maxSetSize;
    }

    public List<Object> divideBlocks(List<GameBlock> list) {
        LinkedList<Object> result = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            GameBlock block = list.get(i);
            int gameCount = block.getGameList().size();
            int delta = gameCount - maxSetSize;
            if (delta >= 0) {
                result.add(i + 1);
                // Sliding windows, one per start index: 5 games with maxSetSize 3 give j = 0, 1, 2
                // and the sets [0,3), [1,4), [2,5). Since j never exceeds gameCount - maxSetSize,
                // endIndex always equals j + maxSetSize.
                for (int j = 0; j <= gameCount - maxSetSize; j++) {
                    int endIndex = Math.min(j + maxSetSize, gameCount);
                    List<Game> set = block.getGameList().subList(j, endIndex);
                    // The span runs from the first game's start to the last game's end by list
                    // position, not by smallest and largest time.
                    long start = set.get(0).getStart();
                    long end = set.get(set.size() - 1).getEnd();
                    List<Long> ids = new ArrayList<>(set.size());
                    List<Integer> scores = new ArrayList<>(set.size());
                    // Only the window's first game decides the manual flag.
                    boolean isManual = set.get(0).isManual();
                    for (Game game : set) {
                        ids.add(game.getId());
                        scores.add(game.getScore());
                    }
                    result.add(new GameSet(scores, ids, block.getPlayerName(), start, end, block.isIsbBowlingCenterFromAsia(), isManual));
                }
            }
        }
        return result;
    }
}
