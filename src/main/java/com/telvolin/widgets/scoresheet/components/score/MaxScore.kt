/*
 * Draws one narrow score-sheet cell that shows a bold "Max" label above a number, with both texts
 * sized to fit their space. When `expanded` is true, a pins row is placed above the text and takes
 * part of the cell's height. The three previews draw the cell expanded, collapsed, and with a
 * two-digit score so the effect of `expanded` and of the digit count can be compared.
 */
package com.telvolin.widgets.scoresheet.components.score

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.components.pins.PinsDisplay
import com.telvolin.widgets.scoresheet.utils.DrawingUtils.drawSideBorders
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun MaxScore(score: Int, modifier: Modifier, expanded: Boolean) {
    // The caller's modifier is applied first, then full height, a minimum width of 30 dp, and
    // white fill. The borders are drawn after the background, so they sit on top of the white. The
    // bottom padding comes last, so it insets the content inside the bordered area.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxHeight()
            .defaultMinSize(minWidth = 30.dp)
            .background(Color.White)
            .drawSideBorders(Color.Black, 0.5.dp)
            .padding(bottom = 2.dp)
    ) {
        // The weights 0.4084 and 0.5915 add up to almost 1, so the pins row takes about 41% of the
        // height and the text column about 59%. When collapsed, the text column's weight of 1
        // gives it the whole height.
        if (expanded) {
            PinsDisplay(pinDisplayModel = null, modifier = Modifier.weight(0.4084f))
        }
        // Column for the "Max" label and the score
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(if (expanded) 0.5915f else 1f)
        ) {
            // The weights 37/100 and 40/100 are relative to each other, so the label gets about
            // 48% (37 of 77) of the text column's height and the score gets about 52%.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(top = 1.dp)
                    .weight(37f / 100f)
                    .fillMaxWidth()
            ) {
                // Step-based auto size tries sizes from 10 sp to 60 sp in 1 sp steps and keeps the
                // largest size that fits the Box.
                BasicText(
                    text = "Max",
                    style = TextStyle(
                        color = colorResource(id = R.color.color_secondary_info),
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 10.sp,
                        maxFontSize = 60.sp,
                        stepSize = 1.sp
                    )
                )
            }
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(bottom = 1.dp)
                    .weight(40f / 100f)
                    .fillMaxWidth()
            ) {
                // The score is shown as plain `toString()`, so a three-digit 300 is drawn smaller
                // than a two-digit 57 in the same Box.
                BasicText(
                    text = score.toString(),
                    style = TextStyle(
                        color = colorResource(id = R.color.color_secondary_info),
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 10.sp,
                        maxFontSize = 60.sp,
                        stepSize = 1.sp
                    )
                )
            }
        }
    }
}

@Preview(
    name = "Expanded (Default)",
    showBackground = true
)
@Composable
private fun MaxScorePreviewExpanded() {
    MaxScore(score = 300, modifier = Modifier.fillMaxHeight(), expanded = true)
}

@Preview(
    name = "Collapsed",
    showBackground = true
)
@Composable
private fun MaxScorePreviewCollapsed() {
    MaxScore(score = 300, modifier = Modifier.fillMaxHeight(), expanded = false)
}

@Preview(
    name = "Low Score",
    showBackground = true
)
@Composable
private fun MaxScorePreviewLowScore() {
    // Uses two digits so the auto-sized score can be checked against the three-digit previews.
    MaxScore(score = 57, modifier = Modifier.fillMaxHeight(), expanded = true)
}
