/*
 * Mirror of the game label constraints: 10dp below the parent's top, with the composable starting
 * at the end edge of the given label, right after it.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CombinedGamesGameLabelEndConstraints(
    private val gameLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 10.dp)
        start.linkTo(gameLabel.end)
    }
}
