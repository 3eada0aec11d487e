/*
 * Shows a bowling-style total score as one line of text that shrinks to fit, centred in a
 * full-height box with the primary colour background and thin black side borders. The preview
 * functions render it with different digit counts, paddings and bar flags.
 */
package com.telvolin.widgets.scoresheet.components.score

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.DrawingUtils.drawSideBorders
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The caller's modifier comes first in the chain, so any padding it carries sits outside the
 * coloured background and borders.
 */
@Composable
fun TotalScore(
    score: Int,
    modifier: Modifier,
    showHotLastFrameBar: Boolean
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(colorResource(id = R.color.primary_color))
            .drawSideBorders(Color.Black, .5.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text may use only part of the box height: 0.2816 when showHotLastFrameBar is true,
        // otherwise 0.4761. StepBased auto-sizing then picks the largest size from 5 to 60 sp, in
        // 1 sp steps, that fits on one line. So "3333" ends up smaller than "5" in the same box.
        BasicText(
            text = score.toString(),
            modifier = Modifier
                .fillMaxHeight(if (showHotLastFrameBar) 0.2816f else 0.4761f)
                .wrapContentHeight(Alignment.CenterVertically),
            style = TextStyle.Default.copy(
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sfProTextFontFamily
            ),
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(5.sp, 60.sp, 1.sp)
        )
    }
}

@Preview
@Composable
private fun TotalScorePreview4Digits() {
    TotalScore(3333, Modifier.padding(16.dp), true)
}

@Preview
@Composable
private fun TotalScorePreview1Digit() {
    TotalScore(5, Modifier.padding(16.dp), true)
}
/**
 * With the flag false, the single digit gets the larger 0.4761 height share.
 */
@Preview
@Composable
private fun TotalScorePreview1DigitSmall() {
    TotalScore(5, Modifier.padding(8.dp), false)
}
