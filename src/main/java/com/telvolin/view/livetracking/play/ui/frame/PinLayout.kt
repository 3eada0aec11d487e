/*
 * Draws ten pin markers on a `Canvas`. Positions come from a `FlexiblePinDeck` built from
 * `FlexiblePinDeckMeasures` of the measured canvas size. The canvas size is recorded by
 * `onGloballyPositioned` into remembered state, and drawing is skipped until it is known. Each
 * deck pin is paired by index with a `PinState`. That state picks one of three looks: a white dot
 * with a faint halo, a black dot on a grey ring, or a scaled standing-pin image.
 */
package com.telvolin.view.livetracking.play.ui.frame

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.util.getIcon
import com.telvolin.widgets.frame.newer.FlexiblePinDeck
import com.telvolin.widgets.frame.newer.FlexiblePinDeckMeasures
import com.telvolin.widgets.scoresheet.models.PinState

import kotlin.math.min

/**
 * Fixed ten-entry sample list passed by the preview composables below.
 */
val pinStates = listOf(
    PinState.STANDING, PinState.KNOCKED_DOWN_SECOND_THROW, PinState.STANDING,
    PinState.STANDING, PinState.KNOCKED_DOWN_FIRST_THROW, PinState.STANDING,
    PinState.STANDING, PinState.KNOCKED_DOWN_SECOND_THROW, PinState.KNOCKED_DOWN_FIRST_THROW,
    PinState.STANDING,
)

@Composable
fun PinLayout(pinStates: List<PinState>, modifier: Modifier = Modifier) {
    // Throws `IllegalArgumentException` during composition for any list that does not have exactly
    // ten entries.
    require(pinStates.size == 10) { "pinStates must have exactly 10 elements" }
    val size = remember { mutableStateOf(Size.Zero) }
    // Reverse the pin states once, outside the draw pass
    val reversedPinStates = pinStates.reversed()

    // Uses the `pin_standing` drawable whenever `getIcon()` returns null.
    val image =
        getIcon() ?: ImageBitmap.imageResource(id = R.drawable.pin_standing)


    Canvas(
        modifier
            .fillMaxSize()
            .onGloballyPositioned { size.value = it.size.toSize() }
    ) {

        // On the first draw the size has not been reported yet, so nothing is drawn. The later
        // state write triggers a redraw.
        if (size.value == Size.Zero) {

            return@Canvas
        }
        // Width and height are truncated to whole pixels before the measures are computed.
        val measures = FlexiblePinDeckMeasures(size.value.width.toInt(), size.value.height.toInt())

        val model = FlexiblePinDeck(
            measures.distanceFromCenterToCenter.toInt(),
            measures.interPinTriangleHeight
        )

        // Takes the smaller of 70% of `halfIconSize` and `halfIconSize` minus 1.3dp. For example,
        // with `halfIconSize` 20px at density 2 this is min(14, 17.4) = 14px.
        val circleRadius = min(measures.halfIconSize * 0.7f, measures.halfIconSize - 1.3.dp.toPx())

        // The dots use 60% of the circle radius, so 14px gives 8.4px.
        val strokeRadius = circleRadius * 0.6f


        // Deck pins and pin states are both walked in reversed order
        model.pins.reversed().forEachIndexed { index, pin ->
            val x =
                pin.x.toFloat() + (size.value.width / 2f - measures.finalTriangleWidth / 2f) + measures.halfDistanceBetweenPinCenters
            val y =
                pin.y.toFloat() + (size.value.height / 2f - measures.finalTriangleHeight / 2f) + measures.halfDistanceBetweenPinCenters
            val center = Offset(x, y)

            // With both lists reversed, `model.pins[i]` is still matched with `pinStates[i]` when
            // both lists have ten entries.
            when (reversedPinStates[index]) {
                PinState.KNOCKED_DOWN_FIRST_THROW -> {
                    drawCircle(
                        Color.White,
                        strokeRadius,
                        center
                    )
                    // A halo 5dp wider than the core at 30% alpha.
                    drawCircle(
                        Color.White,
                        strokeRadius + 5.dp.toPx(),
                        center,
                        alpha = 0.3f
                    )
                }

                PinState.KNOCKED_DOWN_SECOND_THROW -> {
                    // The grey ring is drawn first so the smaller black dot painted after it stays
                    // visible on top.
                    drawCircle(Color(0xFF585858), strokeRadius + 5.dp.toPx(), center)
                    drawCircle(Color.Black, strokeRadius, center)
                }

                PinState.STANDING -> {
                    // The image is fitted into a square whose side is the circle diameter.
                    val imageWidthInCircle = circleRadius * 2
                    val imageHeight = imageWidthInCircle

                    // Calculate scale factors
                    val scaleX = imageWidthInCircle / image.width
                    val scaleY = imageHeight / image.height

                    val drawTopLeft =
                        Offset(center.x - imageWidthInCircle / 2, center.y - imageHeight / 2)

                    // Save the canvas state
                    withTransform({
                        // Apply scaling transformation RELATIVE to the desired top-left position
                        scale(scaleX, scaleY, drawTopLeft)
                    }) {
                        drawImage(
                            image = image,
                            topLeft = drawTopLeft,
                            alpha = 1f
                        )
                    }
                }


            }
        }
    }

}

/**
 * Each preview renders the same sample list.
 */
@Composable
fun PinsLayoutPreview2() {
    PinLayout(pinStates)
}

@Composable
fun PinsLayoutPreview3() {
    PinLayout(pinStates)
}

@Composable
fun PinsLayoutPreview4() {
    PinLayout(pinStates)
}

@Composable
fun PinsLayoutPreview5() {
    PinLayout(pinStates)
}
