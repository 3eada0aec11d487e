/*
 * Draws a single row of a lazy list from the items list it holds: the index the list passes in
 * picks the model, and a 1dp divider is drawn above its match result row.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.telvolin.R

/** Renders one match result row, preceded by a divider. */
@Suppress("UnusedParameter")
class ItemsContent(
    private val items: List<MatchResultUiModel>,
) {

    /**
     * The scope parameter is never read; only index decides which row is drawn.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the list's item count must
        // match this list's size.
        val item = items[index]

        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.transparent_black),
        )

        MatchResultItem(item) {}
    }
}
