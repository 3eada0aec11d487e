package com.telvolin.widgets.scoresheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.telvolin.widgets.scoresheet.components.arsenal.Arsenal
import com.telvolin.widgets.scoresheet.components.arsenal.calculateArsenalItems
import com.telvolin.widgets.scoresheet.components.tags.TagsSection
import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.models.FrameBallIndicatorSet
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.preview.MockData
import com.telvolin.widgets.scoresheet.state.FrameSelectionState

import kotlin.math.round

import kotlinx.coroutines.launch

/**
 * ScoreSheet - A responsive bowling score sheet widget that adapts its layout and size
 * based on available space.
 *
 * Features:
 * - Limited to 10 frames (more than 10 frames throws an IllegalArgumentException)
 * - Responsive layout with an aspect ratio that depends on pins visibility
 * - Adaptive sizing based on zoom/pins visibility
 * - Optional arsenal ball indicator
 * - Total score display mode
 * - Optional tags section below the frames
 * - Support for pins display mode
 *
 * Usage with tags:
 * ```kotlin
 * ScoreSheet(
 *     scoreSheet = scoreSheetModel,
 *     tags = listOf("Strike", "Spare", "Split", "Open Frame")
 * )
 * ```
 *
 * @param scoreSheet The score sheet data model (limited to 10 frames)
 * @param modifier Compose modifier for the container
 * @param set Set of arsenal ball indicators shown above the frames
 * @param showPins Whether to use pins display mode
 * @param showTotalScore Whether to reserve a column for the total score
 * @param showTotalScoreOnly Passed on to each frame item
 * @param zoom Zoom level for responsive sizing; pinch zoom keeps it between 1 and 1.93
 * @param onZoomChange Callback with the new zoom level
 * @param onScrollChange Callback with the new horizontal scroll offset
 * @param highlightEnabled Whether zoom and pan gestures are enabled
 * @param tags List of tag labels to display (e.g., "Strike", "Spare", "Split", "Open Frame")
 * @param selectionState Frame selection state passed on to each frame item
 * @param onFrameClick Callback when a frame is clicked
 * @param onFrameLongClick Callback when a frame is long-pressed
 * @param onBallClick Callback when an arsenal ball is clicked
 */
@Composable
fun ScoreSheet(
    scoreSheet: ScoreSheetModel,
    modifier: Modifier = Modifier,
    set: FrameBallIndicatorSet = FrameBallIndicatorSet.empty(),
    showPins: Boolean = false,
    showTotalScore: Boolean = true,
    showTotalScoreOnly: Boolean = true,
    zoom: Float = 1f,
    onZoomChange: ((Float) -> Unit)? = null,
    onScrollChange: ((Float) -> Unit)? = null,
    highlightEnabled: Boolean = false,
    tags: List<String> = emptyList(),
    selectionState: FrameSelectionState = FrameSelectionState(),
    onFrameClick: ((Int) -> Unit)? = null,
    onFrameLongClick: ((Int) -> Unit)? = null,
    onBallClick: ((FrameBallIndicator) -> Unit)? = null,
) {
    // Handle "list of 10 frames" limitation
    require(scoreSheet.frames.size <= 10) { "Score sheet cannot have more than 10 frames" }

    val hasSelection = selectionState.selectedFrames.isNotEmpty()

    // Content of the score sheet ignores the system font scale
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
        // Read inside the provider, so its font scale is 1.
        val density = LocalDensity.current
        // The frames row and the arsenal row are always scrolled together to the same offset.
        val framesListState = rememberLazyListState()
        val arsenalListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // Subcomposition lets the content be composed after the width is known, because every
        // frame width depends on constraints.maxWidth.
        SubcomposeLayout(
            modifier = modifier.fillMaxWidth(),
            state = SubcomposeLayoutState(SubcomposeSlotReusePolicy(0)),
        ) { constraints ->

            val layoutWidthPx = constraints.maxWidth.toFloat()

            // Returns dp values that already include zoom.
            val layoutDimensions = calculateLayoutDimensions(
                showTotalScore = showTotalScore,
                layoutWidthPx = layoutWidthPx,
                zoom = zoom,
                density = density,
            )

            // Converts the dp widths back to pixels. At zoom 1 this is about layoutWidthPx, so
            // maxOffset is 0. At zoom 1.93 on 1080 px it is about 2084 px, which gives a maxOffset
            // of about 1004 px.
            val framesWidth = (layoutDimensions.frameWidth * 9 + layoutDimensions.lastFrameWidth + layoutDimensions.totalScoreWidth) * density.density
            val maxOffset = (framesWidth - layoutWidthPx).coerceAtLeast(0f)

            // Width-to-height ratio of the frames row. Showing pins uses the smaller ratio, which
            // makes the row taller.
            val ratio = if (showPins) 5.0704f else 8.5714f

            val scoreSheetItemsMeasurable = subcompose("items") {
                Column(modifier = Modifier.fillMaxWidth()
                    .then(
                        if (highlightEnabled) {
                            // Shared by the nested-scroll and gesture handlers so both pan from
                            // the same position. It starts at 0 rather than at any earlier offset.
                            var scrollPosition by remember { mutableStateOf(0f) }

                            val nestedScrollConnection = remember(zoom, maxOffset) {
                                object : NestedScrollConnection {
                                    override fun onPostScroll(
                                        consumed: Offset,
                                        available: Offset,
                                        source: NestedScrollSource
                                    ): Offset {
                                        // At zoom 1 or below nothing is consumed, so the remaining
                                        // scroll passes on to ancestors.
                                        if (zoom <= 1f) {
                                            return Offset.Zero
                                        }
                                        // Content follows the finger: a positive x delta moves the
                                        // offset back toward the start. The offset is clamped to
                                        // [0, maxOffset].
                                        val newOffset = (scrollPosition - available.x).coerceIn(0f, maxOffset)
                                        if (newOffset != scrollPosition) {
                                            scrollPosition = newOffset
                                            onScrollChange?.invoke(newOffset)
                                            coroutineScope.launch {
                                                // Both rows scroll to the same pixel offset inside
                                                // item 0, so the arsenal balls stay aligned above
                                                // their frames.
                                                framesListState.scrollToItem(0, newOffset.toInt())
                                                arsenalListState.scrollToItem(0, newOffset.toInt())
                                            }
                                        }
                                        // While zoomed, all remaining scroll is consumed, even
                                        // when the offset is already at a clamp, so ancestors
                                        // never receive it.
                                        return available
                                    }
                                }
                            }

                            val state = rememberTransformableState { zoomChange, offsetChange, _ ->
                                if (zoomChange != 1f) {
                                    // Pinch zoom is multiplicative: 1.8 * 1.2 = 2.16, which clamps
                                    // to 1.93, and 0.8 * 1.0 clamps up to 1. The new zoom is only
                                    // reported. It takes effect when the caller passes it back in
                                    // as zoom.
                                    val newZoom = (zoomChange * zoom).coerceIn(1f, 1.93f)
                                    if (newZoom != zoom) {
                                        onZoomChange?.invoke(newZoom)
                                    }
                                }
                                // Panning is only possible while zoomed in
                                if (zoom > 1f && offsetChange != Offset.Zero) {
                                    val newOffset = (scrollPosition - offsetChange.x).coerceIn(0f, maxOffset)
                                    if (newOffset != scrollPosition) {
                                        scrollPosition = newOffset
                                        onScrollChange?.invoke(newOffset)
                                        coroutineScope.launch {
                                            framesListState.scrollToItem(0, newOffset.toInt())
                                            arsenalListState.scrollToItem(0, newOffset.toInt())
                                        }
                                    }
                                }
                            }
                            Modifier
                                .nestedScroll(nestedScrollConnection)
                                .transformable(state = state)

                        } else {
                            Modifier
                        }
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (set.isNotEmpty) {
                        // Ball items are rebuilt only when the set or a column width changes.
                        val frames = remember(
                            set,
                            layoutDimensions.frameWidth,
                            layoutDimensions.lastFrameWidth,
                            layoutDimensions.totalScoreWidth
                        ) {
                            // Column widths are passed so each ball spans exactly the frames it
                            // covers.
                            calculateArsenalItems(
                                indicatorSet = set,
                                frameWidth = layoutDimensions.frameWidth.dp,
                                lastFrameWidth = layoutDimensions.lastFrameWidth.dp,
                                totalScoreWidth = layoutDimensions.totalScoreWidth.dp
                            )
                        }
                        Arsenal(
                            frames,
                            arsenalListState,
                            { ballItem ->
                                // Find the corresponding FrameBallIndicator from the set
                                val indicator = set.indicators.find {
                                    // A ball can appear in several frame ranges, so both the id
                                    // and the range must match.
                                    it.ball.id == ballItem.ball.id &&
                                    it.startFrame == ballItem.startFrame &&
                                    it.endFrame == ballItem.endFrame
                                }
                                // No matching indicator means no callback.
                                indicator?.let { onBallClick?.invoke(it) }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    // Each throw contributes "true", "false" or "null", so a change to any
                    // highlight changes the string.
                    val highlights = buildString {
                        for (frame in scoreSheet.frames) {
                            append(frame.firstThrow?.isHighlighted)
                            append(frame.secondThrow?.isHighlighted)
                            append(frame.thirdThrow?.isHighlighted)
                        }
                    }
                    // Invisible text whose content changes with the frames and their highlights
                    Text(
                        text = "Score Sheet ${scoreSheet.maxScore} + ${scoreSheet.frames.hashCode()} ${highlights.hashCode()}",
                        modifier = Modifier.height(0.dp),
                    )

                    // The row is scrolled programmatically, not by the user
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .aspectRatio(ratio)
                            .fillMaxWidth(1f),
                        state = framesListState,
                        userScrollEnabled = false,
                    ) {
                        // Pad with empty frames up to 10, followed by the total score
                        val paddedFrames = scoreSheet.frames.toMutableList()
                        // The row always has 10 frame slots. The require above guarantees the loop
                        // only adds frames and never needs to drop any.
                        while (paddedFrames.size < 10) {
                            paddedFrames.add(FrameModel())
                        }
                        // The total score is the 11th item, at index 10.
                        val rowItems = paddedFrames + scoreSheet.totalScore

                        // Indices 0-9 are frames and index 10 is the total score. paddedFrames is
                        // passed so every item can see the full 10 frames.
                        itemsIndexed(rowItems) { index, item ->
                            ScoreSheetFrame(
                                item = item,
                                index = index,
                                frames = paddedFrames,
                                scoreSheet = scoreSheet,
                                dimensions = layoutDimensions,
                                selectionState = selectionState,
                                onFrameClick = onFrameClick,
                                onFrameLongClick = onFrameLongClick,
                                showPins = showPins,
                                showTotalScoreOnly = showTotalScoreOnly,
                            )
                        }
                    }

                    // Display tags section below score sheet
                    if (tags.isNotEmpty()) {
                        TagsSection(
                            tags = tags,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }[0]

            // The content is measured with the incoming constraints, and the layout takes the
            // content's size.
            val scoreSheetItemsPlaceable = scoreSheetItemsMeasurable.measure(constraints)

            layout(scoreSheetItemsPlaceable.width, scoreSheetItemsPlaceable.height) {
                scoreSheetItemsPlaceable.place(0, 0)
            }
        }
    }
}

/**
 * Calculates layout dimensions based on available space and zoom level
 */
private fun calculateLayoutDimensions(
    showTotalScore: Boolean,
    layoutWidthPx: Float,
    zoom: Float,
    density: Density,
): LayoutDimensions {
    // Ten frames share the width. The last frame gets 15%, rounded to a whole pixel (round rounds
    // ties to even). For 1080 px that is 162 px.
    val lastFrameWidthPx = round(layoutWidthPx * 0.15f)
    val frameWidthPx = round(
        if (showTotalScore) {
            // With the total shown, frames 1-9 share 72% of the width: 1080 * 0.72 / 9 = 86.4,
            // rounded to 86 px. Without it they split everything except the last frame: (1080 -
            // 162) / 9 = 102 px.
            layoutWidthPx * 0.72f / 9f
        } else {
            (layoutWidthPx - lastFrameWidthPx) / 9
        }
    )
    // The total-score column takes whatever width is left after rounding. For 1080 px with the
    // total shown: 1080 - 162 - 86 * 9 = 144 px. Without it the expression is 1080 - 162 - (1080 -
    // 162) = 0, so the column collapses to zero width.
    val totalScoreWidthPx = layoutWidthPx - lastFrameWidthPx - if (showTotalScore) frameWidthPx * 9f else (layoutWidthPx - lastFrameWidthPx)

    // Every width is multiplied by zoom before the conversion to dp. At zoom above 1 the row
    // becomes wider than the layout, and that extra width is what panning scrolls through.
    return LayoutDimensions(
        frameWidth = with(density) { (frameWidthPx * zoom).toDp() }.value,
        lastFrameWidth = with(density) { (lastFrameWidthPx * zoom).toDp() }.value,
        totalScoreWidth = with(density) { (totalScoreWidthPx * zoom).toDp() }.value
    )
}

// ===================================
// Previews
// ===================================

@Preview
@Composable
fun ScoreSheetFullFeaturesPreview() {
    val arsenal = Arsenal(
        listOf(
            BowlingBall(1L, "Sun Storm Limited Edition", null, 1, false),
            BowlingBall(2L, "WOLVERINE DARK MOSS", null, 2, true),
            BowlingBall(3L, "Phaze III", null, null, false)
        ),
        mapOf(
            1 to 1L,  // Frame 1: Sun Storm
            3 to 2L, 4 to 2L, 5 to 2L,  // Frames 3-5: WOLVERINE
            6 to 3L, 7 to 3L, 8 to 3L, 9 to 3L, 10 to 3L  // Frames 6-10: Phaze III
        )
    )
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel(),
        tags = listOf("Strike", "Spare", "Split", "Open Frame")
    )
}

@Preview
@Composable
fun ScoreSheetMobilePreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel()
    )
}

@Preview
@Composable
fun ScoreSheetTabletPreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel()
    )
}

@Preview
@Composable
fun ScoreSheetPartialGamePreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel(false)
    )
}

@Preview
@Composable
fun ScoreSheetWithPinsPreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel(),
        showPins = true
    )
}

@Preview
@Composable
fun ScoreSheetWithPinsNo10thFramePreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel(false),
        showPins = true
    )
}

/**
 * Shows the upper zoom clamp with gestures enabled.
 */
@Preview
@Composable
fun ScoreSheetMaxZoomPreview() {
    ScoreSheet(
        scoreSheet = MockData.getScoreSheetModel(),
        zoom = 1.93f,
        showPins = true,
        highlightEnabled = true
    )
}
