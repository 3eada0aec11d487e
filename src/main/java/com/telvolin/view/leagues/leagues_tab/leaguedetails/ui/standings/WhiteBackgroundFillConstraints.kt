/*
 * Centres an element at its own size, horizontally within the parent and vertically in the band
 * from the parent's top to the white background's bottom.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WhiteBackgroundFillConstraints(private val whiteBackground: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No width or height is set, so linking both sides on each axis centres the element
            // rather than stretching it.
            bottom.linkTo(whiteBackground.bottom)
        }
    }
}
