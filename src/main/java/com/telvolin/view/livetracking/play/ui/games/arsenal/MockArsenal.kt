package com.telvolin.view.livetracking.play.ui.games.arsenal

import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.BowlingBall

// Example data
val arsenalBalls = listOf(
    BowlingBall(1L, "Sun Storm Limited Edition", null, 1, false),
    BowlingBall(2L, "WOLVERINE DARK MOSS", null, 2, true),
    BowlingBall(3L, "Phaze III", null, null, false),
    BowlingBall(4L, "Zen Soul", null, 1, false),
    BowlingBall(5L, "Pitch Black", null, 3, false),
    BowlingBall(6L, "Dark Code", null, null, false),
    BowlingBall(7L, "Roto Grip Idol Helios", null, 2, false),
    BowlingBall(8L, "Storm Proton Physix", null, 1, false),
    BowlingBall(9L, "Hammer Black Widow", null, 4, false),
    BowlingBall(10L, "Storm Hy-Road", null, null, false)
)

// Create final Arsenal object
fun mockArsenalState(): ArsenalUiState =
    ArsenalUiState.Ready(
        arsenal = Arsenal(
            arsenalBalls,
            mapOf(
                1 to 1L,
                3 to 2L,
                4 to 2L,
                5 to 2L,
                6 to 3L,
                7 to 3L,
                8 to 3L,
                9 to 3L,
                10 to 3L
            )
        ),
        isLoadingMore = false
    )
