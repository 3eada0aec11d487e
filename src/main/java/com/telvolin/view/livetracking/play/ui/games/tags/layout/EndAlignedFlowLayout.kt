/*
 * Arranges children in rows that wrap when the next child would overflow the maximum width, and
 * pushes each row against the end edge. The measure policy measures every child once and groups
 * the results into FlowRowMetrics rows. It then adds the row heights and the vertical gaps between
 * rows to get the total height. Each row is placed starting at maxWidth minus its width.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun EndAlignedFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when a spacing value changes, so recomposing with the same gaps
    // reuses it.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Create pixel versions of the spacing.
                val hSpacingPx = horizontalSpacing.roundToPx()
                val vSpacingPx = verticalSpacing.roundToPx()
                val rows = mutableListOf<FlowRowMetrics>()
                var currentRow = mutableListOf<Placeable>()
                var currentRowWidth = 0
                var currentRowHeight = 0

                for (measurable in measurables) {
                    // Zeroing the minimums lets each child take its natural size while maxWidth
                    // still caps it.
                    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    // If adding this placeable would exceed the available width and there is at least one item in the row,
                    // start a new row.
                    if (currentRow.isNotEmpty() && currentRowWidth + placeable.width > constraints.maxWidth) {
                        // With maxWidth 100, spacing 8 and widths 40, 40, 30, the running width is
                        // 96 after two items. Since 96 + 30 = 126 overflows, the first row closes
                        // at width 88 and the 30 starts a new row.
                        rows.add(
                            FlowRowMetrics(
                                items = currentRow.toList(),
                                rowWidth = currentRowWidth - hSpacingPx, // remove the last horizontal spacing
                                rowHeight = currentRowHeight
                            )
                        )
                        currentRow = mutableListOf()
                        currentRowWidth = 0
                        currentRowHeight = 0
                    }
                    // A row is only closed when it is non-empty, so a child wider than maxWidth
                    // still gets a row to itself.
                    currentRow.add(placeable)
                    // The running width adds a gap after every item, which is why each finished
                    // row subtracts one spacing.
                    currentRowWidth += placeable.width + hSpacingPx
                    currentRowHeight = maxOf(currentRowHeight, placeable.height)
                }
                // Add any remaining items in the last row.
                if (currentRow.isNotEmpty()) {
                    rows.add(
                        FlowRowMetrics(
                            items = currentRow,
                            rowWidth = currentRowWidth - hSpacingPx,
                            rowHeight = currentRowHeight
                        )
                    )
                }
                // No rows gives a height of 0, and n rows add n - 1 vertical gaps.
                val totalHeight = rows.sumOf { it.rowHeight } + (rows.size - 1).coerceAtLeast(0) * vSpacingPx
                // The reported width is maxWidth whatever the rows contain.
                return layout(constraints.maxWidth, totalHeight) {
                    var verticalOffset = 0
                    rows.forEach { row ->
                        // Calculate the starting x position so the row is end aligned.
                        var xOffset = constraints.maxWidth - row.rowWidth
                        // In the example, the rows start at x = 100 - 88 = 12 and x = 100 - 30 =
                        // 70.
                        row.items.forEach { placeable ->
                            // place using placeRelative so that layout direction is handled correctly.
                            placeable.placeRelative(xOffset, verticalOffset)
                            xOffset += placeable.width + hSpacingPx
                        }
                        verticalOffset += row.rowHeight + vSpacingPx
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
