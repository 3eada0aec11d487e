/*
 * Models the stop button's flow: Regular until pressed, Loading while the last feed is fetched,
 * then LastFeedLoaded with feed and scores, or Error.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.top_bar

import com.telvolin.model.feed.Feed_
import com.telvolin.view.feed.create.PlayingScores_

sealed class StopButtonState {
    data object Regular : StopButtonState()
    data object Loading : StopButtonState()
    data class LastFeedLoaded(
        val feed: Feed_,
        val playingScores: PlayingScores_
    ) : StopButtonState()
    data class Error(val message: String) : StopButtonState()
}
