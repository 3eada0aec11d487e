/*
 * Draws a ten-pin deck on a Compose Canvas, one circle per pin styled by its PinState. The canvas
 * first records its laid-out size into remembered state and skips drawing until that size is
 * known. From that size it builds BasicPinDeckMeasures and a BasicPinDeck, derives the pin, shadow
 * and knocked-down radii, and walks the deck's pins in reverse alongside the reversed states.
 * Standing pins get a blurred shadow, a white fill and a black outline. Knocked-down pins get a
 * smaller circle whose look depends on which throw felled them.
 */
package com.telvolin.widgets.scoresheet.components.pins

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.telvolin.widgets.frame.newer.BasicPinDeck
import com.telvolin.widgets.frame.newer.BasicPinDeckMeasures
import com.telvolin.widgets.scoresheet.models.PinState
import kotlin.math.max
import kotlin.math.min

@Composable
fun PinLayout(
    pinStates: List<PinState>,
    modifier: Modifier = Modifier
) {
    // A list of any other size throws IllegalArgumentException during composition, before anything
    // is drawn.
    require(pinStates.size == 10) { "pinStates must have exactly 10 elements" }
    // Remembered across recompositions. It is written from onGloballyPositioned after layout, and
    // that write causes a redraw with the real size.
    var measuredSize by remember { mutableStateOf(Size.Zero) }

    // Reversed so that index k matches the k-th element of the reversed pin list below. When the
    // deck has ten pins, each pin still gets the state at its own position.
    val reversePinStates = pinStates.reversed()

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                measuredSize = coordinates.size.toSize()
            }
    ) {
        // On the first pass no layout has happened yet, so nothing is drawn.
        if (measuredSize == Size.Zero) return@Canvas

        val layoutWidth = measuredSize.width
        val layoutHeight = measuredSize.height
        // Width and height are truncated to Int before the deck geometry is computed.
        val measures = BasicPinDeckMeasures(layoutWidth.toInt(), layoutHeight.toInt())
        val pinDeck = BasicPinDeck(measures.distanceFromCenterToCenter.toInt())

        // With halfDistance 20px and density 2, min(16, 17.4) gives 16. With 10px, min(8, 7.4)
        // gives 7.4. Small decks therefore keep at least a 1.3dp gap rather than a 20% one.
        val bowlingPinRadius = min(
            measures.halfDistanceBetweenPinCenters * 0.80f,
            measures.halfDistanceBetweenPinCenters - 1.3f.dp.toPx()
        )
        // Vertical offset of the shadow below a standing pin
        val bowlingPinRadiusOfShadow = max(
            bowlingPinRadius * 0.3f,
            1.0f.dp.toPx()
        )
        // Knocked-down circles are 85% of a standing pin's radius, so they read as smaller than
        // standing pins.
        val bowlingPinRadiusOfKnockedDownPin = bowlingPinRadius * 0.85f
        // The blur is set on the underlying framework Paint. For that reason the shadow is drawn
        // through drawContext.canvas instead of the DrawScope helpers.
        val pinShadowMaskFilter = Paint().apply {
            color = androidx.compose.ui.graphics.Color(0xCC000000)
            style = PaintingStyle.Fill
            isAntiAlias = true
            asFrameworkPaint().maskFilter =
                BlurMaskFilter(
                    1.0f.dp.toPx(),
                    BlurMaskFilter.Blur.NORMAL
                )
        }
        // Iterating in reverse draws the first pins last, so they paint over later pins' shadows
        // where they overlap.
        pinDeck.pins.reversed().forEachIndexed { index, pin ->
            val relativeX =
                measures.deltaX + measures.halfDistanceBetweenPinCenters + pin.x
            val relativeY =
                measures.deltaY + measures.halfDistanceBetweenPinCenters + pin.y

            val center = Offset(
                relativeX.toFloat(),
                relativeY.toFloat()
            )

            when (reversePinStates[index]) {
                PinState.STANDING -> {
                    // The shadow is drawn first and shifted down, so the white fill covers its top
                    // and only the lower edge shows.
                    drawContext.canvas.drawCircle(
                        center = Offset(center.x, center.y + bowlingPinRadiusOfShadow),
                        radius = bowlingPinRadius + 0.5f.dp.toPx(),
                        paint = pinShadowMaskFilter
                    )
                    drawCircle(
                        color = Color.White,
                        radius = bowlingPinRadius,
                        center = center
                    )
                    // The 1dp stroke is centered on radius r+0.5dp, so it spans r to r+1dp, just
                    // outside the white fill.
                    drawCircle(
                        color = Color.Black,
                        radius = bowlingPinRadius + 0.5f.dp.toPx(),
                        center = center,
                        style = Stroke(width = 1.0f.dp.toPx())
                    )
                }
                PinState.KNOCKED_DOWN_FIRST_THROW -> {
                    // First-throw pins are a translucent black disc with no outline.
                    drawCircle(
                        color = Color.Black,
                        radius = bowlingPinRadiusOfKnockedDownPin,
                        center = center,
                        alpha = 0.4f
                    )
                }
                PinState.KNOCKED_DOWN_SECOND_THROW -> {
                    // Second-throw pins get an opaque fill plus a darker outline placed just
                    // outside it, as with standing pins.
                    drawCircle(
                        color = Color(0xFF45DA60),
                        radius = bowlingPinRadiusOfKnockedDownPin,
                        center = center
                    )
                    drawCircle(
                        color = Color(0xFF1C3F30),
                        radius = bowlingPinRadiusOfKnockedDownPin + 0.5f.dp.toPx(),
                        center = center,
                        style = Stroke(width = 1.0f.dp.toPx())
                    )
                }
            }

        }
    }
}

@Preview
@Composable
private fun PinViewPreview() {
    // Shows the full standing rack, with the shadow and outline on every pin.
    val pins = List(10) { PinState.STANDING }
    PinLayout(
        pinStates = pins,
        modifier = Modifier.padding(16.dp)
    )
}
