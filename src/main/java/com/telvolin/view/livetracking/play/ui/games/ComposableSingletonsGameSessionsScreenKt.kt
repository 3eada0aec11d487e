/*
 * Keeps one composable row-content lambda that shows the localized pro-button label, and returns
 * that same instance from an internal getter so callers don't build it again.
 */
package com.telvolin.view.livetracking.play.ui.games

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R

object ComposableSingletonsGameSessionsScreenKt {
    // Content of the "get pro" button; the Compose compiler keeps it as a single shared lambda instance
    private val lambda_101309503: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.get_pro_button),
            modifier = Modifier.padding(0.dp, vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * Returns the stored field itself, so every call gives the identical object for a RowScope
     * content slot.
     */
    internal fun getLambda_101309503(): @Composable (RowScope.() -> Unit) {
        return lambda_101309503
    }
}
