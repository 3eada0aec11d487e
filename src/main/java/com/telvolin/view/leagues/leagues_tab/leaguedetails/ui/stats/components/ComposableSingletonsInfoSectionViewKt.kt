/*
 * Holds one shared composable lambda with an empty body, which draws nothing when used as column
 * content.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInfoSectionView {
    // Empty content slot for InfoSection
    val `lambda$1836234589` : @Composable ColumnScope.() -> Unit
        get() = {
        }
}
