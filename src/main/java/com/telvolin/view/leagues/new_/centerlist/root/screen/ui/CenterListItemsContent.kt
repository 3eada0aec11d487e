/*
 * Draws the bowling center at a given index of a paged list as one row. A tap on the row calls
 * onCenterClick with that center.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.telvolin.manager.network.model.LeagueBowlingCenter

internal class CenterListItemsContent(
    private val lazyPagingItems: LazyPagingItems<LeagueBowlingCenter>,
    private val onCenterClick: (LeagueBowlingCenter) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // Indexing LazyPagingItems returns null for a slot that is not loaded yet, and then
        // nothing is drawn. The access also tells Paging which item is shown, which can start
        // loading further pages.
        lazyPagingItems[index]?.let {
            CenterListCenterItem(
                name = it.name,
                location = it.location(),
                isLive = it.hasLiveGames,
                onClick = { onCenterClick(it) },
            )
        }
    }

}
