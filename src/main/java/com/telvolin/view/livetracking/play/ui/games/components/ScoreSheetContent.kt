/*
 * Shows a score sheet at the top start of a full-width column. With a config, its sheet, pin
 * layout, ball indicators, zoom, selection state and tags drive ScoreSheet. The optional callbacks
 * are passed straight through, and a click on the sheet calls onSheetClick. With a null config, it
 * falls back to MockData's sample sheet with no callbacks wired.
 */
package com.telvolin.view.livetracking.play.ui.games.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.preview.MockData

@Composable
fun ScoreSheetContent(
    config: ScoreSheetConfig?,
    onFrameBallIndicatorClick: ((FrameBallIndicator) -> Unit)? = null,
    onFrameSelected: ((Int) -> Unit)? = null,
    onPinSelected: ((Int) -> Unit)? = null,
    onZoomStart: ((Float) -> Unit)? = null,
    onZoomChanged: ((Float) -> Unit)? = null,
    onSheetClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The elvis fallback runs only when config is null, because let returns ScoreSheet's Unit
        // result, which is never null.
        config?.let {
            // showTotalScoreOnly is the inverse of showMaxScore, so showMaxScore = false shows
            // only totals. A long click on a frame goes to onPinSelected, and a plain frame click
            // goes to onFrameSelected.
            ScoreSheet(
                modifier =
                    Modifier
                        .clickable {
                            // The sheet stays clickable even when onSheetClick is null; such a
                            // click then does nothing.
                            onSheetClick?.invoke()
                        },
                scoreSheet = it.scoreSheet,
                showPins = it.showPinLayout,
                set = it.frameBallIndicators,
                zoom = it.zoom,
                selectionState = it.frameSelectionState,
                tags = it.tags,
                onZoomChange = onZoomChanged,
                showTotalScoreOnly = !it.showMaxScore,
                highlightEnabled = true,
                onBallClick = onFrameBallIndicatorClick,
                onFrameLongClick = onPinSelected,
                onFrameClick = onFrameSelected,
            )
        } ?: ScoreSheet(
            scoreSheet = MockData.getScoreSheetModel(),
        )
    }
}
