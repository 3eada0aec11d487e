/*
 * Sets the starting state of a whole rack: all pins standing or all down.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack

enum class PinValue {
    UP,
    DOWN
}
