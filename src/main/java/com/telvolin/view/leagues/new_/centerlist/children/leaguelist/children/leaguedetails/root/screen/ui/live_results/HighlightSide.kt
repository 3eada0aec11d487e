/*
 * Four choices of side: right, left, both or none.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

public enum class HighlightSide {
  Right,
  Left,
  Both,
  None;
}
