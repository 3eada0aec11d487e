/*
 * Measures the window in dp for layout. getScreenDetails reads density, the host view and window
 * info from the composition. It converts the status-bar top inset, the navigation-bar bottom inset
 * and the container height from pixels to dp, and packs them into ScreenDetails. Fixed heights for
 * bars, pins and items sit alongside as constants.
 */
package com.telvolin.view.livetracking.play.ui.util

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

val topBarHeightDp: Dp = 56.dp
val tabLayoutHeightDp: Dp = 30.dp

val pinLayoutHeight: Dp = 114.dp
val gameItemHeight: Dp = 164.dp

/**
 * Despite the Px name, this returns dp. It falls back to 0.dp when the view has no root insets, as
 * before it is attached.
 */
fun getTopInsetPx(view: View, density: Density): Dp {
    val topInset = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
    return density.run { topInset?.toDp() } ?: 0.dp
}

fun getBottomInsetPx(view: View, density: Density): Dp {
    val bottomInset = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
    return density.run { bottomInset?.toDp() } ?: 0.dp
}

@Composable
fun getScreenDetails(): ScreenDetails {
    val density = LocalDensity.current
    val view = LocalView.current
    val windowInfo = LocalWindowInfo.current

    val topInsetDp = getTopInsetPx(view, density)
    val bottomInsetDp = getBottomInsetPx(view, density)
    // containerSize is in pixels, so at density 2.5 a height of 2400 px gives 960.dp.
    val screenHeightDp = density.run { windowInfo.containerSize.height.toDp() }

    return ScreenDetails(
        topInsetDp = topInsetDp,
        bottomInsetDp = bottomInsetDp,
        screenHeightDp = screenHeightDp
    )
}
