/*
 * One-shot navigation requests sent through the list's navigationEvents: open a center's live
 * scoring, open spectator mode for a match, or show a web page.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.BowlingCenter_
import com.telvolin.view.scoring.details.live.LiveScoringViewModel

sealed class NavigationEvent {
    /**
     * hasLiveScoring carries the center's liveScores feature flag.
     */
    data class ToLiveBowlingCenter(val center: BowlingCenter_, val serverMode: LiveScoringViewModel.ServerMode, val hasLiveScoring: Boolean) : NavigationEvent()
    data class ToSpectatorMode(val matchId: Int, val title: String) : NavigationEvent()
    data class ToWebView(val url: String) : NavigationEvent()
}
