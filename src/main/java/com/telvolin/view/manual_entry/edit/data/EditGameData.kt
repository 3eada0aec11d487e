/*
 * Identity of the game being edited, persisted as a draft.
 */
package com.telvolin.view.manual_entry.edit.data

data class EditGameData(
    val gameId: Long,
    val bcId: String?,
    val gameStartTime: Long,
)
