/*
 * Carries one finished game's record as a value object that Gson can map from JSON and Java
 * serialization can pass around.
 */
package com.telvolin.view.livetracking.play.data

import com.google.gson.annotations.SerializedName
import com.telvolin.view.tag.data.Tag
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson fills throwsList from the JSON key "throws". scoreCompletedGames is the only var, so it can
 * be reassigned after construction, and only belongsTo and note may be null.
 */
data class CompletedGame(
    val id: Int,
    val liveId: String,
    val bowlingCenterUuid: String,
    val lane: Int,
    val scoreType: Int,
    val competitionId: Long,
    val game: Int,
    val playerName: String,
    val playerHcp: BigDecimal,
    val teamName: String,
    val teamHcp: BigDecimal,
    val startTime: Long,
    val endTime: Long,
    val adjustedFrames: Int,
    val scores: List<BigDecimal>,
    @SerializedName("throws") val throwsList: List<String>,
    val pins: List<BigDecimal>,
    val speed: List<Int>,
    var scoreCompletedGames: BigDecimal,
    val belongsTo: User?,
    val tags: List<Tag>,
    val arsenals: List<BallAssignment>,
    val note: String?
) : Serializable
