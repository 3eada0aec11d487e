package com.telvolin.view.livetracking.play.ui.games.model

/**
 * Sealed, so a when over these four states needs no else branch.
 */
sealed class GamesUiState {
    data object Loading : GamesUiState()
    data object Error : GamesUiState()
    data object PaymentRequired : GamesUiState()

    data class Ready(
        val gamesItemsList: List<GameItem> = emptyList()
    ) : GamesUiState()
}
