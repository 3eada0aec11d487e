/*
 * Draws the throw marks of one bowling frame as a row that fills its parent, with the layout
 * picked from the first throw. A strike gets one ThrowText sized to 80% of the row, and any other
 * recorded first throw gets two equal-weight cells for the first and second throws. Highlight and
 * split flags from each Throw become the cell's background and circle. The previews below show
 * open, spare, strike and split frames.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.Throw

@Composable
fun FrameThrows(
    frame: FrameModel,
) {
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 1.dp, end = 1.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty frame leaves the Row with no children, so the cell keeps its size but shows no
        // marks.
        if (frame.isNotEmpty) {
            val firstThrow = frame.firstThrow
            when {
                // Comparing with true also covers a null first throw, which falls through to the
                // next branch. A strike frame ignores any second throw.
                firstThrow?.isStrike == true -> {
                    ThrowText(
                        text = firstThrow.value,
                        modifier = Modifier.fillMaxHeight(.8f).fillMaxWidth(.8f),
                        showBackground = firstThrow.isHighlighted
                    )
                }

                // The when has no else, so a non-empty frame with a null first throw draws
                // nothing.
                firstThrow != null -> {
                    // First throw
                    ThrowText(
                        text = firstThrow.value,
                        modifier = Modifier.fillMaxHeight(.8f).weight(1f),
                        showLCircle = firstThrow.isSplit,
                        showBackground = firstThrow.isHighlighted
                    )

                    // Second throw
                    ThrowText(
                        text = frame.secondThrow?.value ?: "",
                        modifier = Modifier.fillMaxHeight(.8f).weight(1f),
                        showBackground = frame.secondThrow?.isHighlighted ?: false
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun FrameThrowsPreviewOpen() {
    // An open frame of 7 then 2, with nothing highlighted.
    FrameThrows(
        frame = FrameModel(
            firstThrow = Throw(
                isSpare = false,
                isStrike = false,
                value = "7"
            ),
            secondThrow = Throw(
                isSpare = false,
                isStrike = false,
                value = "2"
            ),
        )
    )
}

@Preview
@Composable
private fun FrameThrowsPreviewSpare() {
    // A spare, where only the "/" cell gets a background.
    FrameThrows(
        frame = FrameModel(
            firstThrow = Throw(
                isSpare = false,
                isStrike = false,
                value = "7",
            ),
            secondThrow = Throw(
                isSpare = true,
                isStrike = false,
                value = "/",
                isHighlighted = true
            )
        )
    )
}

@Preview
@Composable
private fun FrameThrowsPreviewStrike() {
    // A strike with no second throw, which takes the single-cell branch.
    FrameThrows(
        frame = FrameModel(
            firstThrow = Throw(
                isSpare = false,
                value = "X",
                isHighlighted = true,
                isStrike = true
            ),
        )
    )
}

@Preview
@Composable
private fun FrameThrowsPreviewSplit() {
    // A split on the first throw, so the 7 cell shows the circle.
    FrameThrows(
        frame = FrameModel(
            firstThrow = Throw(
                isSpare = false,
                isStrike = false,
                value = "7",
                isSplit = true
            ),
            secondThrow = Throw(
                isSpare = false,
                isStrike = false,
                value = "2",
            ),
        )
    )
}
