/*
 * Constraint block that stretches a composable across the parent's full width, from the parent's
 * top down to 8dp above the top of the referenced left players' score.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CombinedGamesLeftPlayersScoreConstraints(
    private val leftPlayersScore: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(leftPlayersScore.top,margin = 8.dp)
        // fillToConstraints sizes both axes to the space between the linked edges instead of the
        // content, so the height tracks where the reference's top sits.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
