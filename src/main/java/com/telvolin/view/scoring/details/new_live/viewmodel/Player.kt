/*
 * Holds one player's live scoring record; id, number, laneNumber and belongsTo stay fixed, while
 * name, totals, scoresheet and active status can change.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import com.telvolin.model.User_

data class Player (
    val id: String,
    var name: String,
    val number: Int,
    var avatarUrl: String?,
    var gameCount: Int,
    var totalScore: Int,
    var teamName: String?,
    var gameScoresheet: GameScoresheet,
    var userIdentifier: Int?,
    var active: Boolean,
    val laneNumber: Int,
    val belongsTo: User_?,
    var maxScore: Int = 0
)
