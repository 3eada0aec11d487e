/*
 * Provides two identical divider lambdas for lazy list items. Each draws a HorizontalDivider that
 * fills the width, is 1 dp high and sits on a fixed background color.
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

// Divider items shown in the team stats list.
object ComposableSingletonsTeamStatsListViewKt {
    /**
     * Built once when the object initializes, so every list that uses it shares one lambda
     * instance.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x1A000000)))
        }

    /**
     * Duplicates `lambda-1`, and the two are not linked, so editing one leaves the other divider
     * unchanged.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x1A000000)))
        }
}
