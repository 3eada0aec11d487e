/*
 * Takes a snapshot, as a RawConstraintSet, of the constraints held by a ConstraintLayoutScope each
 * time it is invoked. Until both MutableState holders are non-null, the same snapshot fills both,
 * so start and end begin equal. After that, each snapshot goes to the channel for whatever reads
 * it.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        captureConstraintSet()
    }

    // The first capture seeds both states; later captures are sent to the channel.
    private fun captureConstraintSet() {
        // The set is built from a clone of the scope's container object, not from the live one.
        val capturedSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = capturedSet
            end.value = capturedSet
        } else {
            // trySend never suspends, and its result is ignored, so a snapshot is silently dropped
            // if the channel cannot take it.
            channel.trySend(capturedSet)
        }
    }
}
