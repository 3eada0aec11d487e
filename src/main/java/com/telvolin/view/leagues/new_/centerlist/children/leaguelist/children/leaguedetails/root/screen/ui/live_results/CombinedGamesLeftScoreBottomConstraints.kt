/*
 * Places a composable below the given left score and aligns its end edge with that score's end
 * edge.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CombinedGamesLeftScoreBottomConstraints(
    private val leftScore: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(parent.bottom)
        // With top and bottom both linked and the height left at its default, the composable is
        // centred between the score's bottom plus 12dp and the parent's bottom.
        top.linkTo(leftScore.bottom, margin = 12.dp)
        end.linkTo(leftScore.end)
    }
}
