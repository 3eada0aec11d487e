/*
 * Draws the center row at a lazy-list index and hands that same item to onCenterClick when it is
 * clicked.
 */
package com.telvolin.view.scoring.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class CenterItemContent(
    private val items: List<CenterItemUiModel>,
    private val onCenterClick: (CenterItemUiModel) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        BowlingCenterItem(
            item = item,
            onClick = { onCenterClick(item) }
        )
    }
}
