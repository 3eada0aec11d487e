/*
 * Places an element right after the referenced game label. Vertically it is centred in the band
 * from the parent's top to the bottom of the referenced white background.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WhiteBackgroundAfterGameLabelConstraints(private val whiteBackground: ConstrainedLayoutReference,
                                               private val gameLabel: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(whiteBackground.bottom)
            // Only the start is linked and no width is set, so the element keeps its own width and
            // sits flush against the label's end.
            start.linkTo(gameLabel.end)
        }
    }
}
