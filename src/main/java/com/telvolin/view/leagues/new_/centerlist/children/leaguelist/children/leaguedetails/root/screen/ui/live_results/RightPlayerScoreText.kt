/*
 * Formats the right player's score as text; null becomes an empty string.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

internal val RightPlayerScoreText = { it: PlayerGameScoreUiModel -> (it.rightPlayerScore ?: "").toString() }
