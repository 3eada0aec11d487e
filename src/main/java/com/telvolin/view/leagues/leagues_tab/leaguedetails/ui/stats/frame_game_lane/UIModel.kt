/*
 * Turns network comparison models into flat lists of ComparisonValueRow for frame, game and lane
 * stat tables. Each number goes through round1 and then toString, so a null value reaches the row
 * as the text "null" rather than as a null field. Two-sided sources fill leftValue and rightValue,
 * while single-sided sources fill only leftValue and leave rightValue null.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.manager.network.model.CompareFrameByFrame
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.GameByGameEntry
import com.telvolin.manager.network.model.GameByGameStat
import com.telvolin.manager.network.model.LaneByLaneStat
import com.telvolin.manager.network.model.round1

fun CompareFrameByFrame.toValueRows(): List<ComparisonValueRow> {
    // An empty map gives no rows, but any non-empty map gives exactly ten rows, even when some
    // frame keys are absent.
    if (frames.isEmpty()) return emptyList()

    // This fixed key list sets the row order from frame 1 to frame 10, and any other keys in
    // frames are ignored.
    val frameKeys = listOf(
        "frame1Score", "frame2Score", "frame3Score",
        "frame4Score", "frame5Score", "frame6Score",
        "frame7Score", "frame8Score", "frame9Score",
        "frame10Score"
    )

    return frameKeys.map { key ->
        val s = frames[key]
        // A missing key, side or value gives the string "null". For example, a map lacking
        // "frame7Score" makes row 7 show "null" on both sides.
        val leftText = s?.left?.round1().toString()
        val rightText = s?.right?.round1().toString()

        ComparisonValueRow(
            leftValue = leftText,
            rightValue = rightText
        )
    }
}

/**
 * Always returns ten rows, one per frame in order, whichever scores are null, and rightValue stays
 * null in every row.
 */
fun FrameByFrameStatRaw.toValueRows(): List<ComparisonValueRow> {
    return listOf(
        ComparisonValueRow(leftValue = this.frame1Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame2Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame3Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame4Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame5Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame6Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame7Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame8Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame9Score?.round1().toString(), rightValue = null),
        ComparisonValueRow(leftValue = this.frame10Score?.round1().toString(), rightValue = null)
    )
}

/**
 * Rows are ordered by gameNumber ascending, and because sortedBy is stable, entries with equal
 * game numbers keep their input order.
 */
fun List<GameByGameEntry>.toValueRows(): List<ComparisonValueRow> {
    return this
        .sortedBy { it.gameNumber }
        .map { g ->
            ComparisonValueRow(
                leftValue = g.left?.round1().toString(),
                rightValue = g.right?.round1().toString()
            )
        }
}

fun List<GameByGameStat>.toCmpValueRows(): List<ComparisonValueRow> =
    sortedBy { it.gameNumber }
        .map {
            ComparisonValueRow(
                leftValue = it.game_by_game.round1().toString(),  // Convert Double to String
                rightValue = null
            )
        }

/**
 * Keeps the input order without sorting, and copies lanePair into each row's item field.
 */
fun List<LaneByLaneStat>.toLaneValueRows(): List<ComparisonValueRow> =
    this.map {
        ComparisonValueRow(
            item = it.lanePair,
            leftValue = it.lane_by_lane.round1().toString(),  // Convert to String
            rightValue = null
        )
    }
