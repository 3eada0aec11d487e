/*
 * Holds the live scoring state of one lane as Gson reads it: player and team details, per-throw
 * lists, the lane's owner, tags and ball assignments.
 */
package com.telvolin.view.livetracking.play.data

import com.google.gson.annotations.SerializedName
import com.telvolin.view.tag.data.Tag
import java.math.BigDecimal

/**
 * Gson fills throwsList from the JSON key "throws"; by default, every other field reads the key
 * matching its own name.
 */
data class LiveGameScoresLane(
    val liveId: String,
    val lane: Int,
    val game: Int,
    val updated: Int,
    val playerName: String,
    val playerNumber: Int,
    val playerHcp: BigDecimal,
    val teamName: String,
    val teamHcp: BigDecimal,
    val scoreCompletedGames: BigDecimal,
    val maxScore: Int,
    @SerializedName("throws") val throwsList: List<String>,
    val pins: List<BigDecimal>,
    val scores: List<BigDecimal>,
    val speed: List<Int>,
    val belongsTo: User,
    val activePlayer: Boolean,
    val tags: List<Tag>,
    val arsenals: List<BallAssignment>,
    val note: String
)
