/*
 * Holds two composable lambdas that draw nothing: one takes a list of tab positions, the other
 * takes no arguments.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLeaguesResultTabRow {
  public val lambda305329306: @Composable (List<TabPosition>) -> Unit = {
  }

  public val lambda1308346201: @Composable () -> Unit = {
  }
}
