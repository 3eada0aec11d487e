/*
 * Lays out the three tenth-frame throws as equal-width cells in one row, each drawn by ThrowText
 * from a nullable Throw on the frame model. A throw that is missing falls back to empty text with
 * no marker or highlight. The third cell's background depends on whether the frame carries pin
 * layouts. Three previews render strike-strike-nine, spare-strike and split-spare-nine frames.
 */
package com.telvolin.widgets.scoresheet.components.frame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.Throw

@Composable
fun TenthFrameThrows(frame: FrameModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(1f)
            .padding(start = 1.dp, end = 1.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three cells share this modifier: weight(1f) splits the row width into equal thirds,
        // and the 0.8 height leaves a margin above and below the centered text.
        val commonModifier = Modifier
            .weight(1f)
            .fillMaxHeight(0.8f)

        // Safe calls turn a ball not yet thrown into an empty label with no split circle or
        // highlight, so a partly played frame still draws all three cells.
        ThrowText(
            text = frame.firstThrow?.value ?: "",
            showLCircle = frame.firstThrow?.isSplit ?: false,
            showBackground = frame.firstThrow?.isHighlighted ?: false,
            modifier = commonModifier
        )

        ThrowText(
            text = frame.secondThrow?.value ?: "",
            showLCircle = frame.secondThrow?.isSplit ?: false,
            showBackground = frame.secondThrow?.isHighlighted ?: false,
            modifier = commonModifier
        )

        // No showLCircle is passed, so the third cell never shows the split circle. Its background
        // uses the pin view's yellow when pinsList has entries and a fixed color otherwise.
        ThrowText(
            text = frame.thirdThrow?.value ?: "",
            showBackground = frame.thirdThrow?.isHighlighted ?: false,
            modifier = commonModifier,
            backgroundColor = if (frame.pinsList.isNotEmpty()) colorResource(id = R.color.yellow_for_pin_view) else Color(0xFF45DA60)
        )
    }
}

@Preview
@Composable
private fun TenthFrameThrowsPreviewStrikeStrikeNine() {
    TenthFrameThrows(
        FrameModel(
            Throw(value = "X", isSpare = false, isStrike = true),
            Throw(value = "X", isSpare = false, isStrike = true),
            Throw(value = "9", isSpare = false, isStrike = false),
            isTenthFrame = true
        )
    )
}

@Preview
@Composable
private fun TenthFrameThrowsPreviewSpareStrike() {
    TenthFrameThrows(
        FrameModel(
            Throw(value = "9", isSpare = false, isStrike = false),
            Throw(value = "/", isSpare = true, isStrike = false),
            Throw(value = "X", isSpare = false, isStrike = true),
            isTenthFrame = true
        )
    )
}

@Preview
@Composable
private fun TenthFrameThrowsPreviewSplitSpareNine() {
    TenthFrameThrows(
        FrameModel(
            Throw(value = "7", isSpare = false, isStrike = false, isSplit = true),
            Throw(value = "/", isSpare = true, isStrike = false),
            Throw(value = "9", isSpare = false, isStrike = false),
            isTenthFrame = true
        )
    )
}
