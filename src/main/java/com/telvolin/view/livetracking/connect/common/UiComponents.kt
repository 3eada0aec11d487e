/*
 * Draws the app's filled action button in Compose. The first overload builds a Material3 Button
 * with colors from resources, 80% of the available width, and single-line text that shrinks to
 * fit. The second overload maps a ButtonState onto the first. ENABLED forwards the click, DISABLED
 * greys the button out and drops the handler, and SAVING hides the button while a centered spinner
 * sits on top in the same Box. An extension property converts an sp value so that it cancels the
 * user's font scale. Three previews render one state each.
 */
package com.telvolin.view.livetracking.connect.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R

@Composable
fun TelvolinFilledButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    boldText: Boolean = false
) {
    // Colors are read from resources on each composition. The disabled pair takes effect whenever
    // enabled is false.
    val telvolinButtonColors =
        ButtonColors(
            containerColor = colorResource(id = R.color.primary_color),
            contentColor = colorResource(id = R.color.colorLightest),
            disabledContainerColor = colorResource(id = R.color.color_gray_disabled),
            disabledContentColor = colorResource(id = R.color.colorLighterGray)
        )

    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth(fraction = 0.8f)
                .clickable(enabled = enabled, onClick = {}),
        enabled = enabled,
        colors = telvolinButtonColors
    ) {
        // The style sets the text color explicitly, so the label keeps colorLightest even when the
        // button is disabled. The step-based auto size tries sizes from 18sp down to 10sp in 1sp
        // steps and uses the largest one that fits on the single allowed line.
        BasicText(
            text = text,
            modifier = Modifier.padding(8.dp),
            style =
                TextStyle.Default.copy(
                    color = colorResource(id = R.color.colorLightest),
                    fontWeight = if (boldText) FontWeight.Bold else FontWeight.Normal
                ),
            maxLines = 1,
            autoSize =
                TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = 18.sp,
                    stepSize = 1.sp
                )
        )
    }
}

@Composable
fun TelvolinFilledButton(
    text: String,
    state: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Box provides the scope for align, so the spinner is centered over the button in the
    // SAVING state.
    Box {
        when (state) {
            ButtonState.ENABLED ->
                TelvolinFilledButton(
                    text = text,
                    modifier = modifier,
                    enabled = true,
                    onClick = onClick
                )
            // The caller's handler is replaced with an empty lambda, so it cannot run while the
            // button is disabled.
            ButtonState.DISABLED ->
                TelvolinFilledButton(
                    text = text,
                    modifier = modifier,
                    enabled = false,
                    onClick = {}
                )
            ButtonState.SAVING -> {
                // Invisible button keeps the layout size while the spinner is shown on top
                TelvolinFilledButton(
                    text = text,
                    modifier = modifier.alpha(0F),
                    enabled = false,
                    onClick = onClick
                )
                // The Box takes the size of the invisible button, so this 30dp spinner is centered
                // over the button's area.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.Center),
                    color = colorResource(id = R.color.primary_color),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

// Sp value that ignores the user's font scale setting
val TextUnit.nonScaledSp
    /**
     * The value is divided by the font scale. For example, 18.sp at a font scale of 1.5 becomes
     * 12.sp, which the system scales back up to render at the size of 18sp at scale 1.
     */
    @Composable get() = (this.value / LocalDensity.current.fontScale).sp

/**
 * Renders the ENABLED state. The two previews that follow render DISABLED and SAVING.
 */
@Preview
@Composable
fun TelvolinFilledButtonPreview() {
    TelvolinFilledButton(text = "Button", state = ButtonState.ENABLED, onClick = {})
}

@Preview
@Composable
fun TelvolinFilledButtonDisabledPreview() {
    TelvolinFilledButton(text = "Button", state = ButtonState.DISABLED, onClick = {})
}

@Preview
@Composable
fun TelvolinFilledButtonSavingPreview() {
    TelvolinFilledButton(text = "Button", state = ButtonState.SAVING, onClick = {})
}
