/*
 * Receives a tapped scorecard block, together with the adapter position it was tapped at, for
 * selection handling.
 */
package com.telvolin.view.scoring.details.scores.adapter;

import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;

public interface Listener {
    void onGameSelected(GamesScorecardBlock gamesScorecardBlock, int adapterPosition);
}
