/*
 * Renders one row of a lazy list of games. It looks up the entry at the given index, treats it as
 * a GameItem and hands it to GameItemRow with the callbacks. Callbacks that need the game are
 * wrapped in remembered lambdas that capture the current item, so the row gets callbacks without a
 * game parameter. The other callbacks are passed through unchanged. Nullable callbacks still
 * become non-null lambdas, which do nothing when the callback is null.
 */
package com.telvolin.view.livetracking.play.ui.games

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.telvolin.view.livetracking.play.ui.games.components.GameItemRow
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator

/**
 * Every index the list asks for must hold a GameItem, or the cast in invoke throws.
 */
class GamesListItemContent(
    private val items: List<Any>,
    private val onGameToggled: (Int) -> Unit,
    private val onTagClicked: (Int, com.telvolin.widgets.scoresheet.models.PinFrame) -> Unit,
    private val onBallClicked: (GameItem, BowlingBall) -> Unit,
    private val onAddTags: () -> Unit,
    private val onNavigateToSubscription: () -> Unit,
    private val onReloadArsenalClicked: () -> Unit,
    private val onReloadTagsClicked: () -> Unit,
    private val onBallIndicatorClick: ((GameItem, FrameBallIndicator) -> Unit)?,
    private val onFrameLongClick: ((GameItem, Int) -> Unit)?,
    private val onFrameClick: ((GameItem, Int) -> Unit)?,
    private val onZoomClick: ((GameItem) -> Unit)?,
    private val onZoomChange: ((GameItem, Float) -> Unit)?,
    private val onScrollChange: ((GameItem, Float) -> Unit)?,
    private val onScoreSheetAreaClick: ((GameItem) -> Unit)?,
    private val onGameTabChanged: (GameItem, GameTab, Int?) -> Unit,
    private val onAddArsenalClick: () -> Unit,
    private val onSaveNotesClick: (GameItem, String?) -> Unit,
    private val onUnsavedChangesFocusLoss: () -> Unit,
    private val loadMoreArsenal: () -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the end throws IndexOutOfBoundsException, and a non-GameItem entry throws
        // ClassCastException.
        val item = items[index] as GameItem

        // Keying on both the callback and the item rebuilds the lambda when either changes.
        // Without the item key, a row whose index later holds a different game would still report
        // the old game.
        val onBallClickedLambda = remember(onBallClicked, item) { { ball: BowlingBall -> onBallClicked(item, ball) } }

        // If onBallIndicatorClick is null, the lambda still exists but does nothing when called.
        val onBallIndicatorLambda = remember(onBallIndicatorClick, item) {
            { indicator: FrameBallIndicator -> onBallIndicatorClick?.invoke(item, indicator) }
        }

        val onFrameLongLambda = remember(onFrameLongClick, item) {
            { frameIndex: Int -> onFrameLongClick?.invoke(item, frameIndex) }
        }

        val onFrameLambda = remember(onFrameClick, item) {
            { frameIndex: Int -> onFrameClick?.invoke(item, frameIndex) }
        }

        // The GameItem argument passed in is ignored; the captured item is always the one
        // reported.
        val onZoomLambda = remember(onZoomClick, item) {
            { _: GameItem -> onZoomClick?.invoke(item) }
        }

        val onZoomChangeLambda = remember(onZoomChange, item) {
            { zoomLevel: Float -> onZoomChange?.invoke(item, zoomLevel) }
        }

        val onScrollLambda = remember(onScrollChange, item) {
            { scrollPosition: Float -> onScrollChange?.invoke(item, scrollPosition) }
        }

        // This one takes no arguments; it only forwards the captured item.
        val onScoreSheetLambda =
            remember(onScoreSheetAreaClick, item) { { onScoreSheetAreaClick?.invoke(item) } }

        // onGameToggled, onTagClicked, onGameTabChanged and onSaveNotesClick are passed as given,
        // without binding the item.
        GameItemRow(
            item = item,
            onToggleClicked = onGameToggled,
            onTagClicked = onTagClicked,
            onBallClicked = onBallClickedLambda,
            onAddTags = onAddTags,
            onNavigateToSubscription = onNavigateToSubscription,
            onReloadArsenalClicked = onReloadArsenalClicked,
            onReloadTagsClicked = onReloadTagsClicked,
            onBallIndicatorClick = onBallIndicatorLambda,
            onFrameLongClick = onFrameLongLambda,
            onFrameClick = onFrameLambda,
            onZoomClick = onZoomLambda,
            onZoomChange = onZoomChangeLambda,
            onScrollChange = onScrollLambda,
            onScoreSheetAreaClick = onScoreSheetLambda,
            onGameTabChanged = onGameTabChanged,
            onAddArsenalClick = onAddArsenalClick,
            onSaveNotesClick = onSaveNotesClick,
            onUnsavedChangesFocusLoss = onUnsavedChangesFocusLoss,
            loadMoreArsenal = loadMoreArsenal
        )
    }
}
