/*
 * Immutable value pairing a ball's id, name and number with a frame.
 */
package com.telvolin.view.manual_entry.step.game_list

data class ManualEntryArsenalItem(
    val ballId: Long,
    val frame: Int,
    val ballName: String,
    val ballNumber: Int
)
