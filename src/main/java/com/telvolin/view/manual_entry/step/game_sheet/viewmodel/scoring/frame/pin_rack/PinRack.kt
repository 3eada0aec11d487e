/*
 * Holds one rack as an Int. Bits 0–9 are pins 1–10, and a set bit means the pin is standing. Bit
 * 10 marks a split and bit 12 a foul. Points count knocked-down pins, or only those not already
 * down in an earlier rack. The knock-down and reset helpers return new racks, while the foul and
 * split setters change this one.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinLeaveTabType
import java.io.Serializable

class PinRack(
    var pinsAsBits: Int = TEN_PINS_STANDING
) : Serializable {

    private val initialTransitions = arrayOf(SplitDetectionState.INITIAL, SplitDetectionState.FIRST_1)
    private val firstOneTransitions = arrayOf(SplitDetectionState.ZERO_AFTER_ONE, SplitDetectionState.FIRST_1)
    private val zeroAfterOneTransitions = arrayOf(SplitDetectionState.ZERO_AFTER_ONE, SplitDetectionState.DETECTED)

    constructor(startValueForAllPins: PinValue) : this(if (startValueForAllPins == PinValue.UP) TEN_PINS_STANDING else 0)

    /**
     * Example: arrayOf(7, 10) sets bits 6 and 9, giving 576. Any position outside 1–10 throws
     * IllegalArgumentException.
     */
    constructor(standingPinPositions: Array<Int>) : this(0) {
        for (pin in standingPinPositions) {
            require(pin in 1..10) { "Pin position must be between 1 and 10" }
            pinsAsBits = pinsAsBits or (1 shl (pin - 1))
        }
    }

    /**
     * Takes a 0-based index, where 0 is pin 1. By contrast, knockDownPins, resetPins and the array
     * constructor take positions 1–10.
     */
    fun isPinKnockedDown(pinPosition: Int) = pinsAsBits and (1 shl pinPosition) == 0

    fun getPoints() = (0..9).sumOf { if (isPinKnockedDown(it)) 1 else 0 }

    /**
     * Counts pins down here that were not already down in the previous rack. A null previous rack
     * counts every down pin.
     */
    fun getPoints(previousPinRackState: PinRack?) = (0..9).sumOf {
        when {
            isPinKnockedDown(it) -> if (previousPinRackState?.isPinKnockedDown(it) == true) 0 else 1
            else -> 0
        }
    }

    /**
     * Ignores this rack and returns a new one with all pins down and no flags.
     */
    fun knockDownAllPins() = PinRack(0)

    fun knockDownPins(vararg pinPositions: Int): PinRack {
        require(pinPositions.isNotEmpty()) { "Must pass in at least one pin to knock down" }
        // Starting from the current bits keeps pins already down and any flag bits.
        var bitsToKnockDown = pinsAsBits
        for (pin in pinPositions) {
            require(pin in 1..10) { "Pin position must be between 1 and 10" }
            bitsToKnockDown = bitsToKnockDown.and((1 shl (pin - 1)).inv())
        }
        return PinRack(bitsToKnockDown)
    }

    fun resetPins(vararg pinPositions: Int): PinRack {
        require(pinPositions.isNotEmpty()) { "Must pass in at least one pin to reset" }
        var bitsToReset = pinsAsBits
        for (pin in pinPositions) {
            require(pin in 1..10) { "Pin position must be between 1 and 10" }
            bitsToReset = bitsToReset.or(1 shl (pin - 1))
        }
        return PinRack(bitsToReset)
    }

    fun resetAllPins(): PinRack = PinRack(TEN_PINS_STANDING)

    val isFoul: Boolean
        get() = (pinsAsBits and FOUL_BITMASK) != 0

    fun setFoul() {
        this.pinsAsBits = this.pinsAsBits.or(FOUL_BITMASK)
    }

    fun setSplit() {
        this.pinsAsBits = this.pinsAsBits.or(SPLIT_BITMASK)
    }

    fun clearSplit() {
        this.pinsAsBits = this.pinsAsBits.and(SPLIT_BITMASK.inv())
    }

    fun isPinStanding(it: Int) = !isPinKnockedDown(it)

    fun toBooleanList(type: TopPinLeaveTabType): List<Boolean> {
        return when (type) {
            // SINGLES marks standing pins, while MAKEABLES marks knocked-down pins.
            TopPinLeaveTabType.SINGLES -> (0..9).map { isPinStanding(it) }
            TopPinLeaveTabType.MAKEABLES -> (0..9).map { isPinKnockedDown(it) }
            TopPinLeaveTabType.SPLIT -> {
                if (isSplit) {
                    val splitPins = (0..9).map { isPinStanding(it) }
                    // Only the lowest- and highest-numbered standing pins end up marked.
                    val first = splitPins.indexOfFirst { it }
                    val last = splitPins.indexOfLast { it }
                    (0..9).map { it == first || it == last }
                } else List(10) { false }
            }
        }
    }

    // Walks the rows behind the head pin and looks for a standing pin, then a gap, then another standing pin
    val isSplit: Boolean
        get() {
            // A split needs the head pin down.
            if (isPinStanding(0)) return false

            // prev holds each row's cells plus carried marks. Row 0 stays all zero, so row 1 has
            // nothing above it.
            val prev = Array(4) { IntArray(7) }
            var pin = 1
            var state: SplitDetectionState
            for (row in 1 until 4) {
                state = SplitDetectionState.INITIAL
                // Rows 1–3 hold 2, 3 and 4 pins on even columns, with gap columns between them,
                // giving widths 3, 5 and 7.
                val width = 2 * row + 1
                for (col in 0 until width) {
                    val bit = if (col % 2 == 0) {
                        (if (isPinStanding(pin)) 1 else 0).also { pin++ }
                    } else 0
                    // A mark carries diagonally down one column to the right, so a standing pin in
                    // front fills the gap behind it.
                    val top = if (col > 0) prev[row - 1][col - 1] else 0
                    prev[row][col] = bit or top
                    // Within a row, a 1, then a 0, then a 1 means a split. Example: with only 7
                    // and 10 standing, row 3 reads 1,0,0,0,0,0,1 and reaches DETECTED at the last
                    // column.
                    state = getState(state, prev[row][col])
                    if (state == SplitDetectionState.DETECTED) return true
                }
            }
            return false
        }

    private fun getState(splitDetectionState: SplitDetectionState, value: Int): SplitDetectionState {
        return when (splitDetectionState) {
            // The transition arrays are indexed by the cell value, 0 or 1. INITIAL skips leading
            // zeros, and ZERO_AFTER_ONE waits for the next 1.
            SplitDetectionState.INITIAL -> this.initialTransitions[value]
            SplitDetectionState.FIRST_1 -> this.firstOneTransitions[value]
            SplitDetectionState.ZERO_AFTER_ONE -> this.zeroAfterOneTransitions[value]
            SplitDetectionState.DETECTED -> SplitDetectionState.DETECTED
        }

    }

    enum class SplitDetectionState {
        INITIAL,
        FIRST_1,
        ZERO_AFTER_ONE,
        DETECTED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PinRack

        // Flag bits take part in equality, so a fouled rack differs from the same pins without a
        // foul.
        return pinsAsBits == other.pinsAsBits
    }

    override fun hashCode(): Int {
        return pinsAsBits
    }

    override fun toString(): String {
        val toBinaryString = Integer.toBinaryString(pinsAsBits)
        // Pads the binary form to 13 digits with leading zeros, covering the pins and bits 10–12.
        return String.format("PinRack(pinsAsBits=%13s)", toBinaryString).replace(' ', '0')
    }

    companion object {
        /**
         * Covers bits 0–12: the ten pins and the three flag bits.
         */
        const val PINS_REGARDED_BY_SERVER = 0b1_1111_1111_1111
        const val TEN_PINS_STANDING = 0b11_1111_1111
        const val FOUL_BITMASK = 1 shl 12
        /**
         * Covers bits 10–12, which include the split and foul bits.
         */
        const val FLAGS_BITMASK: Int = 7 shl 10
        const val SPLIT_BITMASK = 1 shl 10
    }
}
