/*
 * Draws the "Visited" section as a single lazy-list item: a heading, then one LeagueItem per
 * visited league, stacked top to bottom. Each row's click reports its own VisitedLeague to
 * onLeagueClick.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui.LeagueItem
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeague

internal class VisitedLeaguesContent(
    private val visitedLeagues: List<VisitedLeague>,
    private val onLeagueClick: (VisitedLeague) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        LeaguesHeadingItem("Visited")

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            visitedLeagues.forEach { visitedLeague ->
                val name = visitedLeague.name
                // Builds the location line as "centerName, day @ time". A null day leaves a blank
                // gap: for center Lanes, no day and time 7pm, the line reads "Lanes,  @ 7pm".
                val address = visitedLeague.run { "${centerName}, ${day ?: ""} @ ${time}" }

                LeagueItem(
                    name = name,
                    location = address,
                    isLive = false,
                    onClick = { onLeagueClick(visitedLeague) },
                )
            }
        }
    }
}
