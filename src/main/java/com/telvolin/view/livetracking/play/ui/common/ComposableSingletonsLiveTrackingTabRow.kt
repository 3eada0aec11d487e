package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/**
 * Holds the singleton composable lambdas used by the live tracking tab row.
 */
public object ComposableSingletonsLiveTrackingTabRow
{
    /**
     * Empty tab indicator used by the [LiveTrackingTabRow] composable.
     */
    @JvmField
    val tabIndicator: @Composable() (List<TabPosition>) -> Unit = { }

    /**
     * Empty divider used by the [LiveTrackingTabRow] composable.
     */
    @JvmField
    val tabDivider: @Composable() () -> Unit = { }
}
