/*
 * Snapshot of one sheet: original and edited pin lists, plus an optional selected frame and throw.
 */
package com.telvolin.view.manual_entry.step.game_sheet.data

data class GameSheetData(
    val originalPins: List<Int?>,
    val pins: List<Int?>,
    val selectedFrame: Int?,
    val selectedThrow: Int?
)
