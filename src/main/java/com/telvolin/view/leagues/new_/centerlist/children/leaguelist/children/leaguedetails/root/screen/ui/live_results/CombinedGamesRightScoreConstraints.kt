/*
 * Right-hand mirror of the left-score bottom block: the composable starts at the given right
 * score's start edge and is centred vertically between 12dp below that score and the parent's
 * bottom.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CombinedGamesRightScoreConstraints(
    private val rightScore: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(parent.bottom)
        top.linkTo(rightScore.bottom, margin = 12.dp)
        start.linkTo(rightScore.start)
    }
}
