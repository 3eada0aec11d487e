/*
 * Binds one match result so that invoking this no-argument action calls its onLoadScores.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

internal class MatchLoadScoresAction(
    private val matchResult: MatchResultUiModel,
) : () -> Unit {
    override fun invoke() {
        matchResult.onLoadScores()
    }
}
