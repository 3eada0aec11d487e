/*
 * Keeps two reusable composable lambdas that draw the Material close icon, one tinted white and
 * one with the default tint, both labelled "Close" for accessibility.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Close icons used by the bottom status overlay.
object ComposableSingletonsBottomStatusOverlayViewKt {

    val closeIconWhite: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = "Close", tint = Color.White)
    }

    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = "Close")
    }
}
