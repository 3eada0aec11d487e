/*
 * Captures the current constraints of a ConstraintLayoutScope as a RawConstraintSet each time it
 * is invoked as a plain () -> Unit. The first capture fills both the start and end states. Each
 * later capture, once both states are set, is offered to the channel with trySend, which does not
 * suspend.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CombinedGamesConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The clone is taken at the moment of the call, so each snapshot reflects the scope as it
        // was when invoked.
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later snapshots go through the channel.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // Reads start back after it is set, so both states hold the same snapshot instance; if
            // only one of them had been null, both are overwritten here.
            end.value = start.value
        }
    }
}
