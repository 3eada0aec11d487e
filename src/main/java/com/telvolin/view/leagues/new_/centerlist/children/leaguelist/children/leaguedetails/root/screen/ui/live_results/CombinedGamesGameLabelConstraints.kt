/*
 * Constraint block that puts a composable 10dp below the parent's top and ends it at the start
 * edge of the given game label, so it sits just before the label.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CombinedGamesGameLabelConstraints(
    private val gameLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 10.dp)
        end.linkTo(gameLabel.start)
    }
}
