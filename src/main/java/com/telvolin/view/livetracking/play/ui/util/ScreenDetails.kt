/*
 * Holds the dp measurements that getScreenDetails produces for layout math.
 */
package com.telvolin.view.livetracking.play.ui.util

import androidx.compose.ui.unit.Dp

data class ScreenDetails(
    val topInsetDp: Dp,
    val bottomInsetDp: Dp,
    val screenHeightDp: Dp
)
