/*
 * Draws one throw's mark in a score frame as centered, semibold, auto-sized text, with an optional
 * rounded fill and a circle behind it. BasicText reports its layout through onTextLayout into
 * remembered state, and the drawBehind block reads that state to place the circle. The previews
 * show "X", "/", "7" and a circled "7" on a fill.
 */
package com.telvolin.widgets.scoresheet.components.frame

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.widgets.scoresheet.utils.DrawingUtils
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
internal fun ThrowText(
    text: String,
    modifier: Modifier,
    showLCircle: Boolean = false,
    showBackground: Boolean = false,
    backgroundColor: Color = Color(0xFF45DA60)
) {
    // Keeps the latest layout for the draw lambda; drawLCircle is passed whatever this holds,
    // which is null until the first layout.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val textStyle = TextStyle.Default.copy(
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFontFamily,
        textAlign = TextAlign.Center,
    )
    // Auto-sizing picks the largest font size from 12 to 60 sp, in 1 sp steps, that fits the
    // bounds set by the modifier.
    BasicText(
        text = text,
        modifier = modifier
            .drawBehind {
                if (showBackground) {
                    // The corner radius is a tenth of the drawn width, so a 40-pixel-wide cell
                    // gets 4-pixel corners.
                    drawRoundRect(backgroundColor, cornerRadius = CornerRadius(this.size.width / 10))
                }
                // The circle is black over the fill and orange-red otherwise, so it stays visible
                // against either.
                val circleColor = if (showBackground) {
                    Color.Black
                } else {
                    Color(0xFFFF4015)
                }
                if (showLCircle) {
                    with(DrawingUtils) { drawLCircle(textLayoutResult.value, circleColor) }
                }
            },
        style = textStyle,
        onTextLayout = { textLayoutResult.value = it },
        autoSize = TextAutoSize.StepBased(
            minFontSize = 12.sp,
            maxFontSize = 60.sp,
            stepSize = 1.sp
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ThrowTextPreviewStrike() {
    ThrowText(text = "X", modifier = Modifier.size(40.dp))
}

@Preview(showBackground = true)
@Composable
private fun ThrowTextPreviewSpare() {
    ThrowText(text = "/", modifier = Modifier.size(40.dp))
}

@Preview(showBackground = true)
@Composable
private fun ThrowTextPreviewNumber() {
    ThrowText(text = "7", modifier = Modifier.size(40.dp))
}

@Preview(showBackground = true)
@Composable
private fun ThrowTextPreviewSplit() {
    // This is the only preview with both flags set, so it shows the black circle drawn over the
    // green fill.
    ThrowText(text = "7", modifier = Modifier.size(40.dp), showLCircle = true, showBackground = true)
}
