/*
 * Draws one banner row of a lazy list. The list calls the object with an item scope and an index,
 * and the banner at that index is drawn with 9 dp side padding. A click passes that banner to
 * onBannerClick.
 */
package com.telvolin.view.scoring.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.BannerItem

private class BannerItemContent(
    private val items: List<Banner>,
    private val onBannerClick: (Banner) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        BannerItem(
            imageUrl = item.imageUrl,
            linkUrl = item.linkUrl,
            onClick = { onBannerClick(item) },
            modifier = Modifier.padding(start = 9.dp, end = 9.dp)
        )
    }
}
