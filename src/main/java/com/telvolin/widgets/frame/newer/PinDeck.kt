package com.telvolin.widgets.frame.newer

/**
 * Both BasicPinDeck and FlexiblePinDeck place pin 7 at the origin and differ only in row spacing.
 */
interface PinDeck {
    /**
     * A pin on a pin deck.
     *
     * @property number A number between 1 and 10 which uniquely identifies this pin on the pin deck
     * @property x This pin's x-position on the pin deck
     * @property y This pin's y-position on the pin deck
     */
    data class Pin(val number: Int, val x: Double, val y: Double)

    /** @return a list of the pins on this pin deck, ordered based on their pin number */
    val pins : List<Pin>

    /**
     * @param number a pin number (prefer a number between 1 and 10)
     * @return a pin on this pin deck
     */
    fun getPin(number: Int): Pin
}
