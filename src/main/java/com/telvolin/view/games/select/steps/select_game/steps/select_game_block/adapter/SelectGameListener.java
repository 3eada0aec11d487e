/*
 * Callback a scorecard row fires when tapped, passing the block and its adapter position.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.adapter;

import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;

public interface SelectGameListener {
    void onGameSelected(GamesScorecardBlock scorecard, int position);
}
