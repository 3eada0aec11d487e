/*
 * Builds ten pins in a four-row triangle once at construction, scaling column offsets by
 * distanceBetweenPinCenters and row numbers by interPinTriangleHeight, rounding each coordinate,
 * then sorting by pin number.
 */
package com.telvolin.widgets.frame.newer

import kotlin.math.round

class FlexiblePinDeck(private val distanceBetweenPinCenters: Int
                            , private val interPinTriangleHeight: Double = distanceBetweenPinCenters * 0.5) : PinDeck {
    /**
     * Entry i here pairs with entry i of both coefficient lists; e.g. distance 10 and default
     * height 5 put pin 1 at (15, 15).
     */
    private val pinNumbers = listOf(7, 8, 9, 10, 4, 5, 6, 2, 3, 1)
    private val xPosCoefficient =
        listOf(
            0.0,
            1.0,
            2.0,
            3.0,
            0.5,
            1.5,
            2.5,
            1.0,
            2.0,
            1.5
        )
    private val yPosCoefficient = listOf(0, 0, 0, 0, 1, 1, 1, 2, 2, 3)

    override val pins = this.getPinList()

    private fun getPinList(): List<PinDeck.Pin> {
        val list = ArrayList<PinDeck.Pin>()
        for (i in 0..9) {
            val x: Int = round(distanceBetweenPinCenters * xPosCoefficient[i]).toInt()
            val y: Int = round(interPinTriangleHeight * yPosCoefficient[i]).toInt()
            list.add(PinDeck.Pin(pinNumbers[i], x.toDouble(), y.toDouble()))
        }
        if (list.size > 1) {
            list.sortBy { it.number }
        }
        return list
    }

    override fun getPin(number: Int): PinDeck.Pin {
        // Throws NoSuchElementException for a number with no pin.
        return this.pins.first { it.number == number }
    }
}
