/*
 * Records whether a pin still stands or which throw knocked it down.
 */
package com.telvolin.widgets.scoresheet.models

enum class PinState {
    STANDING,
    KNOCKED_DOWN_FIRST_THROW,
    KNOCKED_DOWN_SECOND_THROW,
}
