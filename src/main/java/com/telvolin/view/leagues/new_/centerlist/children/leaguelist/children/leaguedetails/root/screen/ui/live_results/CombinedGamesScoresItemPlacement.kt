/*
 * Gives the scope-bound combined scores content the ConstraintLayout it must be composed inside,
 * and applies the caller's modifier to that layout.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

// ConstraintLayout measures and places the combined scores content
@Composable
public fun CombinedGamesScoresItemPlacement(scores: GameWithPlayerScores, modifier: Modifier = Modifier): Unit {
  ConstraintLayout(modifier) {
    CombinedGamesScoresItemContent(scores)
  }
}
