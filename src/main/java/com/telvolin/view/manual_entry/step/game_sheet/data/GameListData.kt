/*
 * Holds the games list, which persistence saves and restores as one JSON array.
 */
package com.telvolin.view.manual_entry.step.game_sheet.data

data class GameListData(
    val games: List<Game>
)
