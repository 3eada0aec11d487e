package com.telvolin.widgets.scoresheet

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls both lists to their first item, shifted by the offset truncated to whole pixels, moving
 * the frames list first and the arsenal list second.
 */
internal suspend fun scrollListsToOffset(
    framesListState: LazyListState,
    newOffset: Float,
    arsenalListState: LazyListState
) {
    framesListState.scrollToItem(0, newOffset.toInt())
    arsenalListState.scrollToItem(0, newOffset.toInt())
}
