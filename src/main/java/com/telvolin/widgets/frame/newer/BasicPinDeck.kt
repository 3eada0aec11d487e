package com.telvolin.widgets.frame.newer

import kotlin.math.round
import kotlin.math.sqrt

/**
 * An object which can be used to get metadata about the layout of pins on a pin deck.
 */
class BasicPinDeck(private val distanceBetweenPinCenters: Int) : PinDeck {

    /**
     * Row spacing is the equilateral triangle height for the pin distance; e.g. 100 gives about
     * 86.6.
     */
    private val heightOf3PinTriangle = getEquilateralTriangleHeight(distanceBetweenPinCenters.toDouble())

    // Constants used for calculating the pin position on the deck
    private val pinNumbers = listOf(7, 8, 9, 10, 4, 5, 6, 2, 3, 1)
    /**
     * Entry i pairs with pinNumbers[i]: back row 7 to 10 sits at y 0 and the head pin 1 sits three
     * rows down.
     */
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

    override val pins = getPinList()

    /**
     *
     * @return a list of pins, ordered by pin number
     */
    private fun getPinList(): List<PinDeck.Pin> {
        val list = ArrayList<PinDeck.Pin>()
        for (i in 0..9) {
            // Rounded to whole units before storing as Double; e.g. distance 100 puts pin 1 at
            // (150, 260).
            val x: Int = round(distanceBetweenPinCenters * xPosCoefficient[i]).toInt()
            val y: Int = round(heightOf3PinTriangle * yPosCoefficient[i]).toInt()
            list.add(PinDeck.Pin(pinNumbers[i], x.toDouble(), y.toDouble()))
        }
        if (list.size > 1) {
            // Sorting by number makes pins[n - 1] hold pin n.
            list.sortBy { it.number }
        }
        return list
    }

    /**
     *
     * @param number a pin number (prefer a number between 1 and 10)
     * @return a pin on this pin deck
     */
    override fun getPin(number: Int): PinDeck.Pin {
        // Throws NoSuchElementException for any number without a pin, e.g. 0 or 11.
        return pins.first { it.number == number }
    }



    /**
     *  equilateral triangles are those where each inner
     *  angle (opposite of a side) is the same
     * @param sideLength
     * @return The length of an altitude (height) of an equilateral triangle with a given side length
     */
    private fun getEquilateralTriangleHeight(sideLength: Double): Double {
        return (sideLength / 2) * sqrt(3.0)
    }
}
