package com.telvolin.view.livetracking.play.data

// Domain model for a score sheet
data class ScoreSheet(
        val totalScore: Int,
        val maxScore: Int,
        val frames: List<Frame?>
)
