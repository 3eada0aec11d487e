/*
 * Places an element under the referenced right score, 12 dp below its bottom, with the parent's
 * bottom as its lower bound. Horizontally it runs from the score's start to the parent's end.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class RightScoreBelowConstraints(private val rightScore: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(parent.bottom)
            top.linkTo(rightScore.bottom, margin = 12.dp)
            start.linkTo(rightScore.start)
            end.linkTo(parent.end)
            // The width fills the span from the score's start to the parent's end. The height is
            // not set, so the element keeps its own height, centred in the band.
            width = Dimension.fillToConstraints
        }
    }
}
