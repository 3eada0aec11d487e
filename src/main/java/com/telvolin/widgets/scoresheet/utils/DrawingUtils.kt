/*
 * Compose drawing helpers. One strokes a circle around the first character of laid-out text. The
 * other draws vertical lines along the left and right edges of a drawing area. The circle needs a
 * TextLayoutResult for the first glyph's bounding box and the first line's metrics, so it can only
 * draw after text layout has run. The border helper is a Modifier that passes the current size to
 * the DrawScope overload at draw time.
 */
package com.telvolin.widgets.scoresheet.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitType

import kotlin.math.abs
import kotlin.math.max

object DrawingUtils {
    fun DrawScope.drawLCircle(textLayoutResultState: TextLayoutResult?, color: Color) {
        // Nothing is drawn until a layout result exists.
        textLayoutResultState ?: return

        // Index 0 means only the first character's box sets the circle's center and width.
        val boundingBox = textLayoutResultState.getBoundingBox(0)
        val separatorCenter = boundingBox.center

        val separatorFontSize = textLayoutResultState.layoutInput.style.fontSize
        val baseline = textLayoutResultState.firstBaseline
        val lineBottom = textLayoutResultState.getLineBottom(0)
        // An sp size becomes line bottom minus the size in px. Em or unspecified sizes give null,
        // and the next fallback is used.
        val fontSizeLineHeight = if (separatorFontSize.type == TextUnitType.Sp) {
            separatorFontSize.toPx()
        } else {
            null
        }?.let { lineBottom - it }
        val lineHeight = lineBottom - textLayoutResultState.getLineTop(0)

        val separatorWidth = boundingBox.right - boundingBox.left
        val separatorHeight = boundingBox.bottom - boundingBox.top

        // Prefer the font-size based height, then the line height, then the glyph bounds,
        // using the first one that is finite and positive.
        val separatorLineHeight = when {
            fontSizeLineHeight != null && abs(fontSizeLineHeight) <= Float.MAX_VALUE && fontSizeLineHeight > 0f ->
                fontSizeLineHeight
            abs(lineHeight) <= Float.MAX_VALUE && lineHeight > 0f -> lineHeight
            else -> separatorHeight
        }

        // Example: a baseline of 40 px and a chosen height of 30 px give 10, so dy is 5. With a
        // glyph width of 12, dx is 6 and the radius is sqrt(36 + 25), about 7.8.
        val approximateEffectiveHeight = baseline - (separatorLineHeight)

        val dx = (separatorWidth / 2)
        val dy = (approximateEffectiveHeight / 2)

        val separatorRadius = kotlin.math.sqrt((dx * dx + dy * dy))
        // The stroke width is one fifteenth of the glyph height, but never below 1 px.
        drawCircle(
            radius = separatorRadius,
            center = separatorCenter,
            color = color,
            style = Stroke(
                width = max(1f, separatorHeight / 15)
            )
        )
    }

    /**
     * The lines are drawn behind the composable's own content.
     */
    fun Modifier.drawSideBorders(color: Color, width: Dp) = drawBehind {
        drawSideBorders(color, width, size)
    }

    fun DrawScope.drawSideBorders(
        color: Color,
        width: Dp,
        size: Size
    ) {
        // Each line is centered on x = 0 or x = width, so half of every stroke falls outside the
        // bounds.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = width.toPx()
        )

        drawLine(
            color = color,
            start = Offset(size.width, 0f),
            end = Offset(size.width, size.height),
            strokeWidth = width.toPx()
        )
    }
}
