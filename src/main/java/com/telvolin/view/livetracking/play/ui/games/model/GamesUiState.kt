/*
 * Models the games screen's load states and pure transforms on Ready that build a new list instead
 * of mutating it. The tag and ball toggles act on the first expanded game only and return the same
 * state when nothing is expanded or its tags or arsenal are not Ready, while toggleExpandedState
 * opens or closes one game and marks which one was open before.
 */
package com.telvolin.view.livetracking.play.ui.games.model

import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.BowlingBall

sealed class GamesUiState {
    data object Loading : GamesUiState()
    data object Error : GamesUiState()
    data object PaymentRequired : GamesUiState()

    data class Ready(
        val gamesItemsList: List<GameItem> = emptyList()
    ) : GamesUiState()
}

fun GamesUiState.Ready.toggleTagSelection(tag: TagItem): GamesUiState.Ready {
    val expandedIndex = gamesItemsList.indexOfFirst { it.expanded }.takeIf { it != -1 }
        ?: return this

    val expandedGame = gamesItemsList[expandedIndex]
    val tagsReady = expandedGame.tagsUiState as? TagsUiState.Ready
        ?: return this

    // Multi-select: only tags equal to the given one flip, and all others keep their selection.
    val updatedTags = tagsReady.tags.map {
        if (it == tag) it.copy(selected = !it.selected) else it
    }

    val updatedGame = expandedGame.copy(
        tagsUiState = TagsUiState.Ready(updatedTags)
    )

    val updatedList = gamesItemsList.toMutableList().apply {
        this[expandedIndex] = updatedGame
    }

    return GamesUiState.Ready(updatedList)
}

fun GamesUiState.Ready.toggleBallSelection(ball: BowlingBall): GamesUiState.Ready {
    val expandedIndex = gamesItemsList.indexOfFirst { it.expanded }.takeIf { it != -1 }
        ?: return this

    val expandedGame = gamesItemsList[expandedIndex]
    val readyState = expandedGame.arsenalUIState as? ArsenalUiState.Ready
        ?: return this

    // Single-select: with A selected, toggling B leaves only B selected, and toggling B again
    // leaves none.
    val updatedBalls = readyState.arsenal.balls.map { currentBall ->
        if (currentBall == ball) {
            currentBall.copy(selected = !currentBall.selected)
        } else {
            currentBall.copy(selected = false)
        }
    }

    // isLoadingMore is carried over unchanged.
    val updatedGame = expandedGame.copy(
        arsenalUIState = ArsenalUiState.Ready(
            arsenal = readyState.arsenal.copy(balls = updatedBalls),
            isLoadingMore = readyState.isLoadingMore
        )
    )

    val updatedGamesItemsList = gamesItemsList.toMutableList().apply {
        this[expandedIndex] = updatedGame
    }

    return GamesUiState.Ready(gamesItemsList = updatedGamesItemsList)
}

fun GamesUiState.Ready.toggleExpandedState(game: GameItem): GamesUiState.Ready {

    // Read before the map so prevExpanded can mark the game that was open before this toggle.
    val wasExpandedId = gamesItemsList.firstOrNull { it.expanded }?.liveId

    return copy(
        gamesItemsList = gamesItemsList.map {
            if (it.liveId == game.liveId) {
                it.copy(
                    expanded = !it.expanded,
                    prevExpanded = false
                )
            } else {
                // Every other game collapses; with A open and B tapped, A gets prevExpanded true
                // and B opens. Tapping the open game itself closes it with prevExpanded false.
                it.copy(
                    expanded = false,
                    prevExpanded = it.liveId == wasExpandedId
                )
            }
        }
    )
}
