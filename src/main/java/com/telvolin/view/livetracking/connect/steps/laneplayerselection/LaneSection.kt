/*
 * Shows a lane-entry step with the bowling center name, a heading and a large numeric field. The
 * field's text comes only from the caller's laneNumber, so the state lives with the caller. Each
 * edit is parsed to Int? and sent up through onLaneNumberChange. The displayed text changes only
 * when the caller passes a new laneNumber back. Clicks, focus changes and the keyboard Done action
 * go out through their own callbacks, and a preview renders the section on black with sample data.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle

import com.telvolin.R
import com.telvolin.view.livetracking.connect.common.nonScaledSp
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Lane Selection.
 *
 * @param bowlingCenterName bowling center name
 * @param modifier modifier
 * @param laneNumber lane number
 * @param onLaneNumberChange on lane number changed
 * @param onClick on lane number field clicked
 * @param onFocusChanged on edit text focus changed
 * @param enabled is editable or not
 * @param onDone on keyboard done action
 */
@Composable
fun LaneSection(
    bowlingCenterName: String,
    modifier: Modifier = Modifier,
    laneNumber: Int? = null,
    onLaneNumberChange: (Int?) -> Unit = {},
    onClick: () -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    onDone: () -> Unit = {},
) {
    // The caller's modifier comes first, so its settings are applied before the full width and the
    // 35dp top gap added here.
    Column(
        modifier = modifier.fillMaxWidth(1f).padding(top = 35.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The center name sits 4dp above the heading and uses the same secondary color at a
        // smaller size.
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = bowlingCenterName,
            color = colorResource(R.color.color_secondary_info),
            fontSize = 15.sp,
            fontFamily = sfProTextFontFamily,
        )

        // The heading text comes from a string resource, so its wording is set in resources rather
        // than here.
        Text(
            text = stringResource(R.string.select_lane_play_live),
            color = colorResource(R.color.color_secondary_info),
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = sfProTextFontFamily,
        )

        // A null lane shows as an empty field. An edit of "007" parses to 7 and comes back as "7".
        // Input that fails to parse, such as "" or "1a", sends null, so the field clears once the
        // caller stores that null.
        val laneNumberStr = laneNumber?.toString() ?: ""
        // Modifier order matters: the top padding sits outside the border, the click area covers
        // the bordered box including the inner 8dp padding, and the 190dp width applies to the
        // text area inside. Focus changes report only whether the field is focused. singleLine
        // stops Enter from adding a newline, so the Done key triggers onDone.
        BasicTextField(
            modifier =
                Modifier
                    .padding(top = 40.dp)
                    .border(
                        1.dp,
                        colorResource(R.color.colorLight_20),
                        RoundedCornerShape(
                            8.dp,
                        ),
                    ).clickable { onClick() }
                    .padding(8.dp)
                    .width(190.dp)
                    .onFocusChanged { onFocusChanged(it.isFocused) },
            value = laneNumberStr,
            onValueChange = {
                onLaneNumberChange(it.toIntOrNull())
            },
            enabled = enabled,
            textStyle =
                LocalTextStyle.current.copy(
                    color = colorResource(R.color.colorLightest),
                    fontSize = 60.sp.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                ),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onDone = { onDone() },
                ),
            singleLine = true,
            cursorBrush = SolidColor(Color.White),
        )
    }
}

/**
 * The black background makes the field's white cursor visible in the preview.
 */
@Preview
@Composable
fun LaneSectionPreview() {
    Column(
        modifier = Modifier.background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the name and lane are passed, so every callback stays a no-op and edits in the
        // preview never change the shown "123".
        LaneSection(
            bowlingCenterName = "The Center",
            laneNumber = 123,
        )
    }
}
