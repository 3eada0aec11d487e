/*
 * Describes one tracked game with its score sheet, arsenal, tags and owner; gameId may be null and
 * note is optional.
 */
package com.telvolin.view.livetracking.play.data

import com.telvolin.view.tag.data.Tag

data class LiveTrackingGame(
    val gameName: Int,
    val gameId: Long?,
    val liveId: String,
    val scoreSheet: ScoreSheet,
    val gameArsenal: GameArsenal,
    val tags: List<Tag>,
    val owner: User,
    val note: String = "",
)
