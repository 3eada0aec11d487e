/*
 * Renders one cell of a score sheet row, chosen by its position. ScoreSheetFrame appends the
 * total-score item to the frame list, builds a ScoreSheetItemContent and invokes it with the cell
 * index. The invoke method dispatches on that index to a regular Frame, the last-frame Frame or
 * MaxScore, or TotalScore, and sizes each from LayoutDimensions. Every cell reports clicks and
 * long clicks with a 1-based position, the same numbering used to ask FrameSelectionState whether
 * to draw the selection overlay.
 */
package com.telvolin.widgets.scoresheet

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telvolin.widgets.scoresheet.components.frame.Frame
import com.telvolin.widgets.scoresheet.components.score.MaxScore
import com.telvolin.widgets.scoresheet.components.score.TotalScore
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.state.FrameSelectionState

/**
 * Item content of the score sheet row.
 *
 * Indices 0..8 are regular frames, index 9 is the last frame (or the max score
 * while it is still empty), index 10 is the total score.
 */
internal class ScoreSheetItemContent(
    private val items: List<Any?>,
    private val frameSelectionState: FrameSelectionState,
    private val layoutState: LayoutDimensions,
    private val onFrameLongClick: (Int) -> Unit,
    private val onFrameClick: (Int) -> Unit,
    private val showPinLayout: Boolean,
    private val frames: List<FrameModel>,
    private val showMaxScore: Boolean,
    private val scoreSheet: ScoreSheetModel
) {
    
    /**
     * Callers must pass 0..10. Index 9 also reads frames[9], so frames needs at least ten entries,
     * and the casts below throw if the item at a position has the wrong type.
     */
    @Composable
    operator fun invoke(index: Int) {
        // Read before the dispatch but unused in the MaxScore branch, where the empty last frame
        // is replaced by the projected score.
        val actualItem = items[index]
        
        // Frames are numbered from 1
        val isFrameSelected = frameSelectionState.isFrameSelected(index + 1)
        
        when (index) {
            9 -> { // Last frame
                // MaxScore replaces the last frame only while that frame is empty and showMaxScore
                // is set. Otherwise the frame itself is drawn, so a partly played last frame
                // always renders as Frame.
                if (frames[index].isEmpty && showMaxScore) {
                    val modifier = Modifier.width(layoutState.lastFrameWidth.dp)
                    val frameIndex = index + 1
                    
                    // remember keyed on the callback and the position returns the same lambda
                    // across recompositions while neither changes, so combinedClickable receives a
                    // stable handler.
                    val longClickCallback = remember(onFrameLongClick, frameIndex) { { onFrameLongClick(frameIndex) } }
                    val clickCallback = remember(onFrameClick, frameIndex) { { onFrameClick(frameIndex) } }
                    
                    MaxScore(
                        score = scoreSheet.maxScore,
                        modifier = modifier.combinedClickable(
                            onLongClick = longClickCallback,
                            onClick = clickCallback
                        ),
                        expanded = showPinLayout
                    )
                } else {
                    val modifier = Modifier.width(layoutState.lastFrameWidth.dp)
                    val frameIndex = index + 1
                    
                    val longClickCallback = remember(onFrameLongClick, frameIndex) { { onFrameLongClick(frameIndex) } }
                    val clickCallback = remember(onFrameClick, frameIndex) { { onFrameClick(frameIndex) } }
                    
                    Frame(
                        frame = actualItem as FrameModel,
                        width = layoutState.lastFrameWidth.dp,
                        modifier = modifier.combinedClickable(
                            onLongClick = longClickCallback,
                            onClick = clickCallback
                        ),
                        showPins = showPinLayout,
                        showOverlay = isFrameSelected
                    )
                }
            }
            // ScoreSheetFrame appends its item after frames, so that item lands here only when
            // frames has exactly ten entries. It must be an Int, and clicks on it report position
            // 11.
            10 -> {
                // This is a total score item
                val frameIndex = index + 1
                val modifier = Modifier.width(layoutState.totalScoreWidth.dp)
                
                val longClickCallback = remember(onFrameLongClick, frameIndex) { { onFrameLongClick(frameIndex) } }
                val clickCallback = remember(onFrameClick, frameIndex) { { onFrameClick(frameIndex) } }
                
                TotalScore(
                    score = actualItem as Int,
                    modifier = modifier.combinedClickable(
                        onLongClick = longClickCallback,
                        onClick = clickCallback
                    ),
                    showHotLastFrameBar = showPinLayout
                )
            }
            else -> {
                // Frame item
                val frameIndex = index + 1
                // Indices 0..8 use the regular frame width. For example, index 3 is reported as
                // frame 4 both to the click callbacks and to the selection check.
                val modifier = Modifier.width(layoutState.frameWidth.dp)
                
                val longClickCallback = remember(onFrameLongClick, frameIndex) { { onFrameLongClick(frameIndex) } }
                val clickCallback = remember(onFrameClick, frameIndex) { { onFrameClick(frameIndex) } }
                
                Frame(
                    frame = actualItem as FrameModel,
                    width = layoutState.frameWidth.dp,
                    modifier = modifier.combinedClickable(
                        onLongClick = longClickCallback,
                        onClick = clickCallback
                    ),
                    showPins = showPinLayout,
                    showOverlay = isFrameSelected
                )
            }
        }
    }
}

/**
 * One item of the score sheet row: frames 0..9, then the total score at index 10.
 */
@Composable
internal fun ScoreSheetFrame(
    item: Any,
    index: Int,
    frames: List<FrameModel>,
    scoreSheet: ScoreSheetModel,
    dimensions: LayoutDimensions,
    selectionState: FrameSelectionState,
    onFrameClick: ((Int) -> Unit)?,
    onFrameLongClick: ((Int) -> Unit)?,
    showPins: Boolean,
    showTotalScoreOnly: Boolean,
) {
    // The nullable callbacks are wrapped so the content always receives non-null lambdas, and a
    // null callback turns a click into a no-op. showTotalScoreOnly is passed through as
    // showMaxScore, so it decides whether an empty last frame shows the max score. The content
    // object is built and invoked in the same call, so it holds no state between compositions.
    ScoreSheetItemContent(
        items = frames + item,
        frameSelectionState = selectionState,
        layoutState = dimensions,
        onFrameLongClick = { onFrameLongClick?.invoke(it) },
        onFrameClick = { onFrameClick?.invoke(it) },
        showPinLayout = showPins,
        frames = frames,
        showMaxScore = showTotalScoreOnly,
        scoreSheet = scoreSheet,
    )(index)
}
