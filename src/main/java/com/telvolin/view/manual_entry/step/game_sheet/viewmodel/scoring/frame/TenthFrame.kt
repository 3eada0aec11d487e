/*
 * Tracks the three throws of a tenth frame as pin racks. Each setter recomputes that throw's
 * points and throwsScore. Throw 2 is counted against a fresh rack after a strike and against throw
 * 1 otherwise. Throw 3 is counted against throw 2's leave only after a strike then an open throw.
 * Setting throw 2 re-derives or clears throw 3, so throws must be set in order.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinValue

class TenthFrame : Frame(10) {

    override var throw2Pins: PinRack? = null
        set(value) {
            field = value
            // Example: after a strike, a rack with 3 pins standing scores 7. Without a strike,
            // only pins still standing after throw 1 count.
            throw2Points = (if (throw1Points == 10) value?.getPoints() else value?.getPoints(throw1Pins))
                ?: 0
            throwsScore = throw1Points + throw2Points

            // After a strike and an open second throw, the third throw can only knock down the pins left standing
            throw3Pins = if (throw2Pins != null && throw2Points < 10 && throw1Points == 10) {
                throw3Pins?.let { knockDownPins(it, throw2Pins!!) }?.let { PinRack(it) }
            } else {
                // Any other second throw drops throw 3, which must then be entered again.
                null
            }
        }

    var throw3Pins: PinRack? = null
        set(value) {
            field = value
            // Example: X then 7 leaves 3 standing. A throw 3 rack with all pins down then scores
            // 3, because the 7 already down are not counted again.
            val previousPinRackState = if (isStrike() && throw2Points != 10) throw2Pins ?: PinRack() else PinRack()
            throw3Points = value?.getPoints(previousPinRackState) ?: 0
            throwsScore = throw1Points + throw2Points + throw3Points
        }
    private var throw3Points = 0

    override fun getThrow2AsString(): String = when {
            throw2Pins == null -> ""
            throw2Pins?.isFoul == true -> "F"
            throw2Points == 10 && isStrike() -> "X"
            isSpare() -> "/"
            else -> getPointsAsString(throw2Points)
        }

    fun getThrow3AsString(): String = when {
            throw3Pins == null -> ""
            throw3Pins?.isFoul == true -> "F"
            isThrow3Spare() -> "/"
            else -> numberToSymbol(throw3Points)
        }

    override fun isSet(throwNumber: Int) = when (throwNumber) {
        1 -> throw1Pins != null
        2 -> throw2Pins != null
        3 -> throw3Pins != null
        else -> false
    }

    override fun isCompletelySet(): Boolean {
        // Both 10 + 0 and 6 + 4 reach 10, so either needs a third throw.
        val isStrikeOrSpareInFirstTwoThrows = throw1Points + throw2Points >= 10
        return throw1Pins != null && throw2Pins != null && (!isStrikeOrSpareInFirstTwoThrows || throw3Pins != null)
    }

    private fun isThrow3Spare() = isStrike() && throw2Points != 10 && (throw2Points + throw3Points == 10)

    private fun numberToSymbol(number: Int): String =
        if (number in 1..9) number.toString() else if (number == 10) "X" else if (number == 0) "-" else ""

    override fun knockDownAllPins(throwNumber: Int) {
        when (throwNumber) {
            1 -> throw1Pins = PinRack(PinValue.DOWN)
            2 -> throw2Pins = PinRack(PinValue.DOWN)
            3 -> throw3Pins = PinRack(PinValue.DOWN)
        }
    }

    override fun miss(throwNumber: Int) {
        when (throwNumber) {
            1 -> missFirstThrow()
            2 -> missSecondThrow()
            3 -> missThirdThrow()
        }
    }

    override fun missSecondThrow() {
        if (throw1Points == 10) {
            throw2Pins = PinRack()
        } else {
            super.missSecondThrow()
        }
    }

    private fun missThirdThrow() {
        throw3Pins = if (throw2Points == 10 || isSpare()) {
            PinRack()
        } else {
            // Repeats throw 2's leave with flag bits masked off, so throw 3 scores 0. When throw 2
            // is unset, all ten pins stand.
            PinRack((throw2Pins?.pinsAsBits ?: 0b11_1111_1111) and PinRack.TEN_PINS_STANDING)
        }
    }

    override fun getPins() = listOf(throw1Pins?.pinsAsBits, throw2Pins?.pinsAsBits, throw3Pins?.pinsAsBits)

    override fun markAsFoul(throwNumber: Int) {
        when (throwNumber) {
            1 -> throw1Pins = getFoul()
            2 -> {
                missSecondThrow()
                // Sets the foul bit on the rack in place. That bit lies outside the ten counted
                // pins, so throw2Points stays as the miss left it.
                throw2Pins?.setFoul()
            }
            3 -> throw3Pins = getFoul()
        }
    }
}
