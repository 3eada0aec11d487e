/*
 * Places an element across the top of its parent, from the parent's start to its end, stopping 8
 * dp above the top of the referenced right players score element. ConstraintLayout calls invoke
 * with the element's ConstrainScope.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomToRightPlayersScoreConstraints(private val rightPlayersScore: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            constrainScope.apply {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(rightPlayersScore.top, margin = 8.dp)
                // With fillToConstraints on both axes, the element's size is set by its anchors,
                // so its height grows or shrinks as the referenced score element moves.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }

        }
}
