/*
 * Turns one throw of a scoring Frame into a PinView2.PinRack for display. Each of the ten pins is
 * marked as still standing, knocked down in this throw, or already removed before it. The previous
 * throw of the same frame decides between the last two states. A throw with no pins yields a rack
 * left at its defaults.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.Frame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.TenthFrame
import com.telvolin.widgets.frame.newer.PinView2

fun Frame?.toPinRack2(throwNumber: Int): PinView2.PinRack? {
    if (this == null)
        return null
    var currentThrow = PinView2.PinRack()
    val pins = when (throwNumber) {
        1 -> {
            this.throw1Pins
        }
        2 -> {
            this.throw2Pins
        }
        3 -> {
            (this as TenthFrame).throw3Pins
        }
        else -> throw Exception("Throw number should be in range 1-3")
    }

    if (pins != null) {
        // A previous throw worth 10 points means the rack was reset, so that throw is dropped and
        // every fallen pin counts as knocked in this throw.
        val previousThrow = when (throwNumber) {
            1 -> null
            2 -> this.throw1Pins
            3 -> this.throw2Pins
            else -> throw Exception("Throw number should be in range 1-3")
        }.run {
            if (this != null && this.getPoints() == 10) {
                null
            } else {
                this
            }
        }
        for (i in 0..9) {
            // With no previous throw every pin is treated as standing beforehand, so a fallen pin
            // is KNOCKED rather than REMOVED.
            val isPreviousThrowExisting = previousThrow?.isPinStanding(i) ?: true
            val state = when {
                pins.isPinStanding(i) -> PinView2.PinState.STANDING
                isPreviousThrowExisting -> PinView2.PinState.KNOCKED
                else -> PinView2.PinState.REMOVED
            }
            // The loop index runs 0 to 9, but setPinState takes pin numbers from 1, hence i + 1.
            currentThrow.setPinState(i + 1, state)
        }
    }
    return currentThrow
}
