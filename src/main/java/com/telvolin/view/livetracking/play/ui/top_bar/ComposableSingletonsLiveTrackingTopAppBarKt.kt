/*
 * Keeps two composable content lambdas as fields of one object, so each is created once and shared
 * by every caller that passes it as content. The first draws a white back-arrow icon. The second
 * draws the stop label from string resources, right-aligned, in a bundled bold font at 16 sp.
 */
package com.telvolin.view.livetracking.play.ui.top_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.telvolin.R

internal object ComposableSingletonsLiveTrackingTopAppBar {
    // Back arrow icon, rotated to point down
    internal val `lambda$988619434`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back button",
            modifier = Modifier.rotate(-90f),
            tint = Color.White
        )
    }

    // Label of the stop button
    internal val `lambda$1216709866`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.play_games_stop_button),
            textAlign = TextAlign.End,
            style = TextStyle(
                color = Color(0xFFFF004E),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_bold))
            )
        )
    }
}
