/*
 * Centres a composable horizontally in the parent and vertically on the given left score, by
 * linking its top and bottom to that reference's top and bottom edges.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CombinedGamesLeftScoreConstraints(
    private val leftScore: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(leftScore.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(leftScore.bottom)
    }
}
