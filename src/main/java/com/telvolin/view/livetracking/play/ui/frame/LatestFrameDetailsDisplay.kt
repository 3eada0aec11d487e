/*
 * Draws a fixed-height row summarising a frame: a large left text, the pin diagram from PinLayout
 * in the middle and a large right text. The side columns both sit at the bottom and lean toward
 * the diagram. The preview feeds it sample pin states and short strings.
 */
package com.telvolin.view.livetracking.play.ui.frame

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.models.PinState

/**
 * A null text renders as an empty string, so its column keeps its weighted width and the pin
 * diagram stays centred.
 */
@Composable
fun LatestFrameDetailsDisplay(
    pinStates: List<PinState>,
    firstText: String?,
    secondText: String?,
    onClick: (() -> Unit)? = null,
) {
    // Without onClick, taps pass through to the enclosing FocusClearWrapper.
    Box(
        modifier = Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        // The weights 0.25, 0.5 and 0.25 split the width after any fixed children. On a 400dp
        // width, each side gets 100dp and the pins get 200dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(114.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The column aligns to its end, so the left text hugs the pin diagram rather than the
            // screen edge.
            Column(
                modifier = Modifier
                    .weight(0.25f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = firstText ?: "",
                    color = Color.White,
                    fontSize = 44.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_medium)),
                )
            }
            // Vertically centred, unlike the bottom-arranged side texts, so the diagram floats in
            // the middle of the 114dp height.
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list is passed through unchanged, so PinLayout alone decides how its length
                // and order map to drawn pins.
                PinLayout(pinStates)
            }
            // This mirrors the left column with Start alignment and uses a different font.
            Column(
                modifier = Modifier
                    .weight(0.25f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = secondText ?: "",
                    color = Color.White,
                    fontSize = 44.sp,
                    fontFamily = FontFamily(Font(R.font.roboto)),
                )
            }
        }
    }
}

@Preview
@Composable
fun LatestFrameStatusDisplayPreview() {
    // Ten entries cycle through the three PinState values, so the preview shows each state.
    val pinStates = listOf(
        PinState.STANDING,
        PinState.KNOCKED_DOWN_FIRST_THROW,
        PinState.KNOCKED_DOWN_SECOND_THROW,
        PinState.STANDING,
        PinState.KNOCKED_DOWN_FIRST_THROW,
        PinState.KNOCKED_DOWN_SECOND_THROW,
        PinState.STANDING,
        PinState.KNOCKED_DOWN_FIRST_THROW,
        PinState.KNOCKED_DOWN_SECOND_THROW,
        PinState.STANDING,
    )
    // Passing a non-null onClick previews the clickable variant.
    LatestFrameDetailsDisplay(pinStates, "9", "/", onClick = {})
}
