package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/**
 * Empty divider and indicator slots for the league details tab row.
 */
internal val tabsDivider: @Composable () -> Unit =
    { }

/**
 * Draws nothing, so the tab row shows no selection indicator; the tab positions are ignored.
 */
internal val tabsIndicator: @Composable (List<TabPosition>) -> Unit =
    { }
