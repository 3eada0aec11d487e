/*
 * Models one regular frame: two optional pin racks, the points each throw earned and their sum.
 * Setting throw1Pins recomputes its points and then rebuilds or clears throw2Pins. The setter of
 * throw2Pins in turn recomputes throw2Points and throwsScore, so the totals follow the racks. The
 * helpers for strikes, misses, fouls and all-down throws work only by assigning these two
 * properties. The string methods turn the result into sheet symbols.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinValue
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.invertPins

import java.io.Serializable

open class Frame(val position: Int) : Serializable {

    var throw1Points = 0; protected set
    var throw2Points = 0; protected set
    var throwsScore = 0; protected set

    open var throw1Pins: PinRack? = null
        set(value) {
            field = value

            if (value?.isSplit == true)
                field?.setSplit()
            else
                field?.clearSplit()

            // A foul zeroes the throw's points whatever pins fell, so a foul first throw is never
            // a strike.
            throw1Points = value?.getPoints() ?: 0

            if (value?.isFoul == true) {
                throw1Points = 0
            }
            throwsScore = throw1Points

            // The second throw is recomputed against the new first throw, or cleared
            throw2Pins = field?.let { throw1 ->
                if (!isStrike()) {
                    throw2Pins?.let {
                        PinRack(
                            knockDownPins(it, throw1)
                        )
                    }
                } else {
                    // The assignment still runs the throw2Pins setter, so a strike resets
                    // throw2Points to 0 and throwsScore to throw1Points.
                    null
                }
            }
        }

        open var throw2Pins: PinRack? = null
            set(value) {
                field = value

                // Second-throw points are counted against the first rack, and a foul then forces
                // them to 0.
                throw2Points = value?.getPoints(throw1Pins) ?: 0

                if (value?.isFoul == true) {
                    throw2Points = 0
                }
                throwsScore = throw1Points + throw2Points
            }

        protected fun knockDownPins(thisThrow: PinRack?, previousThrow: PinRack): Int {
            // Infix or and and evaluate left to right, so the other branch computes (previous or
            // 0x1000) and current. A null current rack stands for all ten low bits set.
            val split = (thisThrow?.pinsAsBits ?: 0b1111111111) and 0x1000
            return if (thisThrow?.isFoul == true) {
                split or previousThrow.pinsAsBits
            } else {
                previousThrow.pinsAsBits or 0x1000 and (thisThrow?.pinsAsBits ?: 0b1111111111)
            }
        }

        fun isStrike() = throw1Points == 10

        fun isSpare() = !isStrike() && throw1Points + throw2Points == 10
        /**
         * Open compares the summed score with 10, so neither a spare nor a strike is open.
         */
        fun isOpen() = throwsScore < 10

        fun getThrow1AsString(): String {
            if (throw1Pins == null) {
                return ""
            }
            return throw1Pins?.run {
                when {
                    this.isFoul -> "F"
                    isStrike() -> "X"
                    else -> getPointsAsString(throw1Points)
                }
            } ?: ""
        }

        open fun getThrow2AsString(): String {
            if (throw2Pins == null) {
                return ""
            }
            return throw2Pins?.run {
                when {
                    this.isFoul -> "F"
                    // A strike frame shows nothing in the second box, a spare shows "/", and zero
                    // points show "-".
                    isStrike() -> ""
                    isSpare() -> "/"
                    else -> getPointsAsString(throw2Points)
                }
            } ?: ""
        }

        protected fun getPointsAsString(points: Int): String {
            return if (points == 0) "-" else points.toString()
        }

        fun setStrike() {
            throw1Pins = PinRack(PinValue.DOWN)
        }

        fun missFirstThrow() {
            throw1Pins = PinRack()
        }

        open fun missSecondThrow() {
            // Copies the first rack's low ten bits, or all ten when there is no first throw, and
            // drops any higher bits.
            throw2Pins = PinRack((throw1Pins?.pinsAsBits ?: 0b1111111111) and 0b1111111111)
        }

        open fun isSet(throwNumber: Int = 1): Boolean {
            return when (throwNumber) {
                1 -> throw1Pins != null
                // A strike counts throw 2 as set even though throw2Pins stays null.
                2 -> throw2Pins != null || isStrike()
                else -> false
            }
        }

        open fun isCompletelySet(): Boolean = isSet(1) && isSet(2)

        open fun knockDownAllPins(throwNumber: Int) {
            when (throwNumber) {
                1 -> throw1Pins = PinRack(PinValue.DOWN)
                2 -> throw2Pins = PinRack(PinValue.DOWN)
            }
        }

        open fun miss(throwNumber: Int) {
            when (throwNumber) {
                1 -> missFirstThrow()
                2 -> missSecondThrow()
            }
        }


        open fun getPins(): List<Int?> {
            val throw1Pins: Int? = this.throw1Pins?.pinsAsBits
            val throw2Pins: Int? = this.throw2Pins?.pinsAsBits
            return listOf(throw1Pins, throw2Pins)
        }

        /**
         * Throw 1 becomes an empty foul-flagged rack, which its setter scores as 0. Throw 2 first
         * copies the first rack through missSecondThrow and then flags that stored rack.
         */
        open fun markAsFoul(throwNumber: Int) {
            when (throwNumber) {
                1 -> throw1Pins = getFoul()
                2 -> {
                    missSecondThrow()
                    throw2Pins?.setFoul()
                }
            }
        }

        protected fun getFoul(): PinRack {
            return PinRack().apply {
                setFoul()
            }
        }

        /**
         * Maps each getPins entry, null ones included, through invertPins.
         */
        fun getInvertedPins(): List<Int?> = getPins().map { it.invertPins() }
}
