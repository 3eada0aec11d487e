/*
 * Turns the list's per-game callbacks into the per-row callbacks GameItemRow takes, so GameItemRow
 * passes only a ball, indicator, frame or value. A nullable callback that is absent becomes a
 * no-op. The exceptions are the frame click and frame selection, which then fall back to the game
 * item's onFrameClick and onFrameLongClick.
 */
package com.telvolin.view.livetracking.play.ui.games

import androidx.compose.runtime.Composable
import com.telvolin.view.livetracking.play.ui.games.components.GameItemRow
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator

/**
 * One game of the list: binds the list's per-game callbacks to this game and hands them to
 * GameItemRow by position, in its order: onClose goes to its arsenal action (the empty arsenal's
 * add button) and onRefresh to its notes focus-lost.
 */
@Composable
fun GameSessionCard(
    gameData: GameItem,
    onGameClick: (GameItem) -> Unit,
    onTagClick: (GameItem, TagItem) -> Unit,
    onBallClick: (GameItem, BowlingBall) -> Unit,
    onAddGame: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onRetry: () -> Unit,
    onRestore: () -> Unit,
    onFrameBallClick: ((GameItem, FrameBallIndicator) -> Unit)?,
    onFrameClick: ((GameItem, Int) -> Unit)?,
    onFrameSelected: ((GameItem, Int) -> Unit)?,
    onDeleteGame: ((GameItem) -> Unit)?,
    onScoreChange: ((GameItem, Float) -> Unit)?,
    onTotalChange: ((GameItem, Float) -> Unit)?,
    onShareGame: ((GameItem) -> Unit)?,
    onScoreEntry: ((String, Int, Int) -> Unit)?,
    onRefresh: () -> Unit,
    onLinkClick: (String, String) -> Unit,
    onClose: () -> Unit,
    loadMoreArsenal: () -> Unit,
) {
    // Arguments go by position, so reordering GameItemRow's parameters would silently rebind
    // callbacks of the same type. For the frame lambdas, invoke returns Unit when the callback
    // exists, so ?: reaches the game item's own handler only when the callback is null.
    // onDeleteGame, by contrast, passes on the game that GameItemRow gives it.
    GameItemRow(
        gameData,
        onGameClick,
        onTagClick,
        { ball -> onBallClick(gameData, ball) },
        onAddGame,
        onNavigateToSubscription,
        onRetry,
        onRestore,
        { indicator -> onFrameBallClick?.invoke(gameData, indicator) },
        { frame -> onFrameClick?.invoke(gameData, frame) ?: gameData.onFrameClick(frame) },
        { frame -> onFrameSelected?.invoke(gameData, frame) ?: gameData.onFrameLongClick(frame) },
        { game -> onDeleteGame?.invoke(game) },
        { value -> onScoreChange?.invoke(gameData, value) },
        { value -> onTotalChange?.invoke(gameData, value) },
        { onShareGame?.invoke(gameData) },
        onScoreEntry,
        onClose,
        onLinkClick,
        onRefresh,
        loadMoreArsenal
    )
}
