/*
 * Builds an interactive demo screen that drives a ScoreSheet from local Compose state. Checkboxes
 * and buttons change the state values for pin-layout visibility, gestures, zoom, panning and frame
 * selection, and the recomposed ScoreSheet receives the new values. The ScoreSheet reports scale,
 * offset and ball taps back through callbacks that write into the same state, so the controls and
 * the sheet share one source of truth. Ball indicators are built from a fixed example arsenal and
 * recomputed whenever the highlighted ball changes. The sheet's own data comes from MockData.
 */
package com.telvolin.widgets.scoresheet.examples

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.models.toFrameBallIndicatorSet
import com.telvolin.widgets.scoresheet.preview.MockData
import com.telvolin.widgets.scoresheet.state.FrameSelectionState

/**
 * Example usage of the ScoreSheet component.
 *
 * This example demonstrates how to use:
 * - Ball indicators (arsenal integration)
 * - Pin layout toggle
 * - Frame selection
 */
@Composable
fun ScoreSheetUsageExample() {
    // State for controlling features
    var isPinLayoutVisible by remember { mutableStateOf(false) }
    // Shared by the zoom buttons and by the ScoreSheet's onScaleChanged callback, so a gesture
    // zoom and a button press change the same value.
    var scale by remember { mutableFloatStateOf(1.0f) }
    var offset by remember { mutableFloatStateOf(0.0f) }
    // Passed as allowGesture, so clearing the checkbox turns gesture handling off for the sheet.
    var allowGestures by remember { mutableStateOf(true) }

    // Frame selection state
    var frameSelectionState by remember { mutableStateOf(FrameSelectionState()) }
    // Frame selection mode has no flag of its own: it counts as on exactly while at least one
    // frame is selected, so emptying the selection also leaves the mode.
    val isFrameSelectionEnabled = frameSelectionState.selectedFrames.isNotEmpty()

    // Example arsenal: balls and the frame each one starts being used in
    val arsenalData = Arsenal(
        listOf(
            BowlingBall(1L, "Sun Storm Limited Edition", null, 1, false),
            BowlingBall(2L, "WOLVERINE DARK MOSS", null, 2, true),
            BowlingBall(3L, "Phaze III", null, null, false)
        ),
        mapOf(
            1 to 1L,
            3 to 2L,
            4 to 2L,
            5 to 2L,
            6 to 3L,
            7 to 3L,
            8 to 3L,
            9 to 3L,
            10 to 3L
        )
    )
    // Provides the frames and scores the sheet draws; the arsenal above only adds ball indicators
    // on top of it.
    val scoreSheetModel = MockData.getScoreSheetModel()

    // Selected indicator for demonstration
    var selectedDisplayBall by remember { mutableStateOf<FrameBallIndicator?>(null) }
    // Keyed on selectedDisplayBall, so tapping a ball rebuilds the indicator set and its highlight
    // state; without that key the highlight would stay on the first computed set.
    val frameBallIndicators = remember(arsenalData, selectedDisplayBall) {
        arsenalData.toFrameBallIndicatorSet(
            isSelected = { ballId, startFrame, endFrame ->
                selectedDisplayBall?.let {
                    // An indicator is highlighted only when its ball id and its start and end
                    // frames all match the tapped one. When nothing is selected, the elvis
                    // operator yields false, so no indicator is highlighted.
                    it.ball.id == ballId && it.startFrame == startFrame && it.endFrame == endFrame
                } ?: false
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        BasicText(
            text = "Score Sheet Example",
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // Controls
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            BasicText(
                text = "Controls",
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // Pin Layout Toggle
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = isPinLayoutVisible,
                    onCheckedChange = { isPinLayoutVisible = it }
                )
                BasicText(text = "Show Pin Layout")
            }

            // Frame selection status
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads the derived flag, so this label flips as soon as any selection button
                // changes the state.
                BasicText(text = "Frame Selection Mode: ${if (isFrameSelectionEnabled) "Enabled" else "Disabled"}")
            }
            // Shown only while a selection exists; it clears the selection in the same way as the
            // Clear Selection button.
            if (isFrameSelectionEnabled) {
                Button(
                    onClick = {
                        frameSelectionState = frameSelectionState.emptySelection()
                    },
                    modifier = Modifier.padding(bottom = 8.dp)
                ) {
                    BasicText(text = "Exit Frame Selection Mode")
                }
            }

            // Gesture toggle
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = allowGestures,
                    onCheckedChange = { allowGestures = it }
                )
                BasicText(text = "Enable Gestures")
            }


            // Zoom Controls
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each press multiplies the scale by 1.2 and clamps it to 1..1.93. From 1.0 the
                // presses give 1.2, 1.44 and 1.728, and the next press gives 2.0736, which is
                // clamped to 1.93.
                Button(
                    onClick = { scale = (scale * 1.2f).coerceIn(1f, 1.93f) },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    BasicText(text = "Zoom In")
                }
                // Divides by 1.2 with the same clamp. From 1.93 one press gives about 1.608, and
                // from 1.0 the result 0.833 is raised back to 1.0, so the sheet never shrinks
                // below its base size.
                Button(
                    onClick = { scale = (scale / 1.2f).coerceIn(1f, 1.93f) }
                ) {
                    BasicText(text = "Zoom Out")
                }
            }

            // Pan Controls
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = { offset -= 200f },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    BasicText(text = "Pan Left")
                }
                Button(
                    onClick = { offset += 200f }
                ) {
                    BasicText(text = "Pan Right")
                }
            }

            // Frame Selection Examples
            BasicText(
                text = "Frame Selection",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )

            // Single frame selection
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each handler assigns the returned state object back to the variable, so Compose
                // observes the new value and the ScoreSheet and status labels recompose.
                Button(
                    onClick = {
                        frameSelectionState = frameSelectionState.withSelectedFrame(1)
                    },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    BasicText(text = "Select F1")
                }
                // Passes frames 3, 4 and 5 as one set, in contrast to the single-frame call used
                // by the button beside it.
                Button(
                    onClick = {
                        frameSelectionState = frameSelectionState.selectFrames(setOf(3, 4, 5))
                    },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    BasicText(text = "Select F3-F5")
                }
            }

            // Clear selections
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Replaces the state with an empty selection, which also turns the derived
                // selection mode off.
                Button(
                    onClick = {
                        frameSelectionState = frameSelectionState.emptySelection()
                    },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    BasicText(text = "Clear Selection")
                }
            }
        }

        Divider()

        Spacer(modifier = Modifier.height(16.dp))

        // Show current selections
        val selectedFrames = frameSelectionState.selectedFrames
        // Sorts the set before joining, so a selection such as {5, 3, 4} is shown as "3, 4, 5",
        // and an empty set is shown as "None".
        BasicText(
            text = "Selected Frames: ${if (selectedFrames.isEmpty()) "None" else selectedFrames.sorted().joinToString(", ")}",
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // Score Sheet
        ScoreSheet(
            model = scoreSheetModel,
            modifier = Modifier.background(Color.Black),
            ballIndicators = frameBallIndicators,
            showPinLayout = isPinLayoutVisible,
            scale = scale,
            onScaleChanged = { scale = it },
            onOffsetChanged = { offset = it },
            allowGesture = allowGestures,
            frameTypeLabels = listOf("Strike", "Spare", "Split", "Open Frame"),
            frameSelectionState = frameSelectionState,
            onBallSelected = { selectedBallIndicator ->
                selectedDisplayBall = if (selectedDisplayBall == selectedBallIndicator) null else selectedBallIndicator
                Log.d("ScoreSheetExample", "Ball selected: ${selectedBallIndicator.ball.id} for frames ${selectedBallIndicator.startFrame}-${selectedBallIndicator.endFrame}")
            }
        )
    }
}
