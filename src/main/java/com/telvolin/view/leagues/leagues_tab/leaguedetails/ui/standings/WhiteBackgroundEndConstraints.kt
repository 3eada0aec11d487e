/*
 * Keeps an element at its own size, vertically centred between the parent's top and the white
 * background's bottom. It is aligned to the parent's end with an 8 dp gap.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WhiteBackgroundEndConstraints(private val whiteBackground: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(whiteBackground.bottom)
            // With no start link, the element hugs the end side, and a wider element extends
            // further toward the start.
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}
