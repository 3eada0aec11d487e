/*
 * Models the claim screen's states, each carrying the player and center name. Initial uses an
 * empty player and a blank name, while Error adds a retry countdown and Success adds the claimed
 * game data.
 */
package com.telvolin.view.livetracking.connect.steps.playerclaim

import androidx.compose.runtime.Immutable
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.play.data.ActiveGameData

@Immutable
sealed class ClaimState(open val player: Player, open val centerName: String) {

    class Initial : ClaimState(Player.EMPTY, "")

    data class Loading(
        override val player: Player,
        override val centerName: String,
    ) : ClaimState(player, centerName)

    data class Error(
        override val player: Player,
        override val centerName: String,
        val retryIn: Int = 0,
    ) : ClaimState(player, centerName)

    data class Success(
        override val player: Player,
        override val centerName: String,
        val activeGameData: ActiveGameData,
    ) : ClaimState(player, centerName)
}
