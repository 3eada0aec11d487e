/*
 * Provides composable slot lambdas that draw the auto-mirrored back arrow, tinted white, with
 * "Back" as its content description.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * White "Back" navigation icons used by the league details top bars.
 */
internal val detailsBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
}

/**
 * Draws the same icon as detailsBackIcon, but as a separate value.
 */
internal val topBarBackIcon: @Composable () -> Unit =
    { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
