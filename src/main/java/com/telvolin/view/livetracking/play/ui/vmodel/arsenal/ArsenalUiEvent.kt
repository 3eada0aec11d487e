/*
 * Declares the arsenal screen's user actions as a sealed set of event types, letting a handler
 * match them exhaustively with when.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

sealed class ArsenalUiEvent {
    data class TapBallIndicator(val ballId: Long, val frameRange: Set<Int>) : ArsenalUiEvent()
    data class LongTapFrame(val frameNumber: Int) : ArsenalUiEvent() {
        init {
            // Construction throws IllegalArgumentException for frame numbers outside 1 to 10, so 0
            // or 11 never reaches a handler.
            require(frameNumber in 1..10) {
                "frameNumber must be between 1 and 10, got $frameNumber"
            }
        }
    }

    data class TapFrame(val frameNumber: Int) : ArsenalUiEvent() {
        init {
            require(frameNumber in 1..10) {
                "frameNumber must be between 1 and 10, got $frameNumber"
            }
        }
    }

    data class TapArsenalBall(val ballId: Long) : ArsenalUiEvent()

    object ConfirmDialog : ArsenalUiEvent()

    object CancelDialog : ArsenalUiEvent()

    object TapOutside : ArsenalUiEvent()
}
