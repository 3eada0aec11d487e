/*
 * Pans two lazy lists sideways together while zoomed in, keeping a shared offset between 0 and
 * maxScroll. onPreScroll moves that offset, reports it through onScrollChange and scrolls both
 * lists. At a limit, onPreScroll and onPostScroll consume nothing in that direction, so the parent
 * can scroll instead.
 */
package com.telvolin.widgets.scoresheet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScoreSheetNestedScrollConnection(
    private val zoom: Float,
    private val maxScroll: Float,
    private val onScrollChange: ((Float) -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val currentOffset: MutableState<Float>,
    private val framesListState: LazyListState,
    private val arsenalListState: LazyListState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // When not zoomed in, nothing is consumed and every scroll passes on.
        if (zoom <= 1f) return Offset.Zero
    
        val delta = available.x
        // Positive x lowers the offset: with offset 50 and maxScroll 200, delta 30 gives 20, while
        // delta 80 clamps to 0.
        val newOffset = (currentOffset.value - delta).coerceIn(0f, maxScroll)
    
        // Consume nothing at either limit so the parent can scroll
        val consumed = when {
            delta > 0 && currentOffset.value == 0f -> 0f  // At the start
            delta < 0 && currentOffset.value == maxScroll -> 0f  // At the end
            else -> delta
        }
    
        // The whole delta counts as consumed even when the clamp shortens the move, as with offset
        // 10 and delta 30.
        if (consumed != 0f) {
            currentOffset.value = newOffset
            onScrollChange?.invoke(newOffset)
            // Scrolling suspends, so it runs in the scope, and the frames list moves before the
            // arsenal list.
            coroutineScope.launch {
                framesListState.scrollToItem(0, newOffset.toInt())
                arsenalListState.scrollToItem(0, newOffset.toInt())
            }
        }
    
        return Offset(consumed, 0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (zoom <= 1f) return Offset.Zero
        // At a limit, leftover scroll toward that limit goes to the parent; otherwise all leftover
        // x is claimed.
        if (currentOffset.value == 0f && available.x > 0) return Offset.Zero
        if (currentOffset.value == maxScroll && available.x < 0) return Offset.Zero

        return Offset(available.x, 0f)
    }
}
