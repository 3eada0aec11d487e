/*
 * Renders the pin area of one scoresheet frame. The FrameModel overload folds the
 * manual-adjustment flags of both throws and the frame's pin list into a PinDisplayModel, then
 * hands it to the model overload. That overload picks one of three contents inside a full-width
 * box: a gray filler, a hand icon, or PinLayout. The previews cover a null frame, a manually
 * adjusted throw and a partial pin list.
 */
package com.telvolin.widgets.scoresheet.components.pins

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.PinState
import com.telvolin.widgets.scoresheet.models.Throw

/**
 * Minimal pin view with the following states:
 * 1) Gray background — no pin data
 * 2) Pin rendering — when `pinStates` contain data
 * 3) Hand icon — when manual adjustment is detected
 */
@Composable
fun PinsDisplay(
    frameModel: FrameModel?,
    modifier: Modifier = Modifier,
) = PinsDisplay(
    pinDisplayModel = frameModel?.let {
        // A missing throw counts as not adjusted, so the flag is true when either present throw is
        // flagged. For example, an unflagged first throw and a flagged second throw give true.
        PinDisplayModel(
            isManualAdjusted = frameModel.firstThrow?.isManuallyAdjusted == true ||
                frameModel.secondThrow?.isManuallyAdjusted == true,
            pinStates = frameModel.pins,
        )
    },
    modifier = modifier,
)


/**
 * A null model, which the FrameModel overload produces for a null frame, falls into the
 * gray-filler branch.
 */
@Composable
fun PinsDisplay(
    pinDisplayModel: PinDisplayModel?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = .5.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // This check runs first, so a frame flagged as manually adjusted but holding no pin states
        // still shows the gray filler rather than the hand icon.
        if (pinDisplayModel == null || pinDisplayModel.pinStates.isEmpty())
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.gray_for_pin_view))
            )
        else if (pinDisplayModel.isManualAdjusted)
            // Manual adjustment takes precedence over pin data: when it is flagged, the non-empty
            // pin states are not drawn.
            Image(
                painter = painterResource(R.drawable.hand_icon),
                contentDescription = "Manual Adjustment",
                modifier = Modifier.fillMaxSize()
            )
        else if (pinDisplayModel.pinStates.isNotEmpty()) {
            // This is reached only with a non-empty pin list and no manual-adjustment flag.
            PinLayout(
                pinStates = pinDisplayModel.pinStates,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Spacer(modifier = Modifier.fillMaxSize())
        }
    }
}

@Preview
@Composable
private fun PinsDisplayPreviewEmpty() = PinsDisplay(
    frameModel = null,
    modifier = Modifier.fillMaxWidth(),
)

@Preview
@Composable
private fun PinsDisplayPreviewManualAdjustment() = PinsDisplay(
    frameModel = FrameModel(
        firstThrow = Throw(
            value = "7",
            isManuallyAdjusted = true,
        )
    ),
    modifier = Modifier.fillMaxWidth(),
)

@Preview
@Composable
private fun PinsDisplayPreviewWithPins() = PinsDisplay(
    frameModel = FrameModel(
        firstThrow = Throw(value = "7"),
        pins = List(10) {
            // Indices 0 to 2 become knocked down on the second throw and indices 3 to 9 stay
            // standing, giving three of ten pins down.
            if (it < 3) {
                PinState.KNOCKED_DOWN_SECOND_THROW
            } else {
                PinState.STANDING
            }
        }
    ),
    modifier = Modifier.fillMaxWidth(),
)
