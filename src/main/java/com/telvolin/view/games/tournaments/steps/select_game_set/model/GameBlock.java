/*
 * Pairs a player name with that player's games and a flag that GameBlockDivider copies onto each
 * set it builds from the block. The list is stored and returned as the very reference passed in,
 * without a copy.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.model;

import java.io.Serializable;
import java.util.List;

public class GameBlock implements Serializable {

    private final String playerName;
    private final List<Game> gameList;
    private final boolean isbBowlingCenterFromAsia;

    public GameBlock(String playerName, List<Game> gameList, boolean isbBowlingCenterFromAsia) {
        this.playerName = playerName;
        this.gameList = gameList;
        this.isbBowlingCenterFromAsia = isbBowlingCenterFromAsia;
    }

    public String getPlayerName() {
        return playerName;
    }

    public List<Game> getGameList() {
        return gameList;
    }

    public boolean isIsbBowlingCenterFromAsia() {
        return isbBowlingCenterFromAsia;
    }
}
