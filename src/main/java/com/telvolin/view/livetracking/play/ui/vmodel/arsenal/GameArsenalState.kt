/*
 * Per-game arsenal result: Loading while the first page is pending, Empty without balls, otherwise
 * Success with all balls and this game's assignments.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

import com.telvolin.view.livetracking.play.data.BallAssignment
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall

sealed class GameArsenalState {
    object Loading : GameArsenalState()

    object Empty : GameArsenalState()

    data class Success(
        val allArsenal: List<ArsenalBall>,
        val gameArsenal: List<BallAssignment>,
    ) : GameArsenalState()
}
