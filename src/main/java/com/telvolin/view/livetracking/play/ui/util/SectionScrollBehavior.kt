/*
 * Collapses a section by taking nested scroll before the child scrolls. Each vertical delta moves
 * sectionOffset within -collapsibleHeight..0, and only the amount actually moved is consumed, so
 * the rest passes on to the content.
 */
package com.telvolin.view.livetracking.play.ui.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceIn

class SectionScrollBehavior(
    private val collapsibleHeight: Int
) : NestedScrollConnection {
    var sectionOffset by mutableIntStateOf(0)
        private set

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dragY = available.y.toInt()
        val oldOffset = sectionOffset
        // With collapsibleHeight 100 and an offset of -90, a drag of -30 clamps to -100, so only
        // -10 is consumed.
        sectionOffset = (sectionOffset + dragY).coerceIn(-collapsibleHeight, 0)
        return Offset(0f, (sectionOffset - oldOffset).toFloat()) // Consume only the vertical offset change
    }
}
