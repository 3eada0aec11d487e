/*
 * Closed set of steps for choosing a game block: pick a center, pick a game within it, then finish
 * with the chosen block id.
 */
package com.telvolin.view.games.select.steps.select_game.viewmodel

sealed class SelectGameBlockStep {
    data class SelectCenter(val isEditingCenter: Boolean) : SelectGameBlockStep()
    data class SelectGame(val centerUuid: String, val centerName: String, val goingBack: Boolean) : SelectGameBlockStep()
    data class Done(val blockId: String) : SelectGameBlockStep()
}
