/*
 * Places an element under the referenced left score, 12 dp below its bottom, with the parent's
 * bottom as its lower bound. Horizontally it runs from the parent's start to the score's end.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LeftScoreBelowConstraints(private val leftScore: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(parent.bottom)
            top.linkTo(leftScore.bottom, margin = 12.dp)
            end.linkTo(leftScore.end)
            start.linkTo(parent.start)
            // The width fills the span from the parent's start to the score's end. The height is
            // not set, so the top and bottom links centre the element in that band at its own
            // height.
            width = Dimension.fillToConstraints
        }
    }
}
