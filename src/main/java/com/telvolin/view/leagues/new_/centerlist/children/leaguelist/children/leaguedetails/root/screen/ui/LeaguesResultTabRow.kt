package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

// Tab row draws neither an indicator nor a divider
internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {}

/**
 * Kept as a top-level val so every tab row reuses one lambda instance.
 */
internal val emptyTabDivider: @Composable () -> Unit = {}
