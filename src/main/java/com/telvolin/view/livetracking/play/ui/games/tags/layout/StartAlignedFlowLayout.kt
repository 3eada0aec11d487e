/*
 * Arranges children in rows from the start edge, wrapping to a new row when the next child would
 * pass the maximum width. The measure pass groups measured children into FlowRowMetrics holding
 * each row's width and tallest height. The placement pass then walks those rows, advancing x by
 * child width plus horizontal spacing and y by row height plus vertical spacing.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StartAlignedFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Keyed on both spacings, so the policy is rebuilt only when one of them changes.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        MeasurePolicy { measurables, constraints ->
            val horizontalSpacingPx = horizontalSpacing.roundToPx()
            val verticalSpacingPx = verticalSpacing.roundToPx()
            val rows = mutableListOf<FlowRowMetrics>()
            val currentRow = mutableListOf<Placeable>()
            // Width grows by each child plus one spacing, so it carries a trailing gap: children
            // 40 and 60 wide with spacing 8 give 116, stored as rowWidth 108.
            var currentRowWidth = 0
            var currentRowHeight = 0

            // Each child is measured with the maximum constraints and no minimum, so a child wider
            // than maxWidth still gets a row of its own.
            measurables.forEach { measurable ->
                val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))

                // Start a new row when the item no longer fits into the current one
                if (currentRow.isNotEmpty() && currentRowWidth + placeable.width > constraints.maxWidth) {
                    // The fit check already counts the gap before the new child, so with maxWidth
                    // 100 a total of 48 + 60 wraps. toList copies the row because currentRow is
                    // cleared and reused next.
                    rows += FlowRowMetrics(
                        items = currentRow.toList(),
                        rowWidth = currentRowWidth - horizontalSpacingPx,
                        rowHeight = currentRowHeight,
                    )
                    currentRow.clear()
                    currentRowWidth = 0
                    currentRowHeight = 0
                }

                currentRow += placeable
                currentRowWidth += placeable.width + horizontalSpacingPx
                currentRowHeight = maxOf(currentRowHeight, placeable.height)
            }

            if (currentRow.isNotEmpty()) {
                rows += FlowRowMetrics(
                    items = currentRow,
                    rowWidth = currentRowWidth - horizontalSpacingPx,
                    rowHeight = currentRowHeight,
                )
            }

            // There is one gap fewer than rows; with no children coerceAtLeast keeps the height at
            // 0, and rows 30 and 40 high with spacing 8 give 78.
            val layoutHeight = rows.sumOf { it.rowHeight } + (verticalSpacingPx * (rows.size - 1).coerceAtLeast(0))
            layout(width = constraints.maxWidth, height = layoutHeight) {
                var y = 0
                rows.forEach { row ->
                    var x = 0
                    row.items.forEach { placeable ->
                        placeable.placeRelative(x = x, y = y)
                        x += placeable.width + horizontalSpacingPx
                    }
                    y += row.rowHeight + verticalSpacingPx
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
