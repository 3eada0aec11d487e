/*
 * Flips the ten pin bits of a nullable rack value, keeping bits 10–12.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack

fun Int?.invertPins(): Int? {
    if (this == null) return null

    return this.inv()
        .and(PinRack.TEN_PINS_STANDING)
        .or(PinRack.FLAGS_BITMASK.and(this))
}
