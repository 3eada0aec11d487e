/*
 * Holds two @Composable lambdas. Each draws a full-width, 1 dp HorizontalDivider with a fixed
 * background color in a LazyItemScope, so a lazy list can pass it as item content.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Divider items shown in the player stats list.
object ComposableSingletonsPlayerStatsListViewKt {
    /**
     * As a val of an object, this lambda is created once and the same instance is reused wherever
     * it is passed.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x1A000000)))
        }

    /**
     * Same body as `lambda-1`, but it is a separate value, so a change to the divider's look must
     * be made in both.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x1A000000)))
        }
}
