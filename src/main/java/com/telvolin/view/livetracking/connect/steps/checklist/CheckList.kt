/*
 * Builds a scrollable Compose screen with a confirmation text button and a labeled switch, both
 * wired to callbacks supplied by the caller. The screen keeps no state of its own. The switch
 * shows the `checked` argument and only moves when the caller recomposes with the new value it
 * received through onCheckChange. LabeledSwitch makes the whole row toggle the switch, and
 * customBackground gives the button its rounded fill and border.
 */
package com.telvolin.view.livetracking.connect.steps.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun ConnectToPlayCheckList(
    checked: Boolean = false,
    onCheckChange: (Boolean) -> Unit,
    onPositiveClick: () -> Unit,
) {
    // The scroll state is remembered so the scroll position survives recomposition, and
    // verticalScroll inside fillMaxSize lets content taller than the screen scroll.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(446.dp)
                .padding(
                    start = 24.dp,
                    top = dimensionResource(id = R.dimen.big_margin),
                    end = 24.dp
                ),
            colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
            shape = RoundedCornerShape(8.dp)

        ) {}

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.biggest_margin_extra),
                    top = dimensionResource(id = R.dimen.bigger_margin_plus),
                    end = dimensionResource(id = R.dimen.biggest_margin_extra),
                    bottom = dimensionResource(id = R.dimen.extra_biggest_margin)
                )
        ) {
            // customBackground comes before padding, so the fill and border span the padded
            // height. clickable comes after padding, so the touch area is the region inside the
            // 16dp top and bottom padding.
            Text(
                text = stringResource(R.string.yes),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .customBackground()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .clickable {
                        onPositiveClick()
                    },
                color = colorResource(id = R.color.colorMainAgreement),
                fontSize = 16.sp,
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center
            )
            // The lambda passes the switch's new value straight to the caller, which must feed it
            // back as `checked` for the switch to change.
            LabeledSwitch(
                label = stringResource(R.string.alert_button_dont_show_again),
                color = Color.White,
                checked = checked,
                onCheckedChange = { onCheckChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}

@Composable
fun LabeledSwitch(
    label: String,
    color: Color,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tapping anywhere on the row reports the negated state, for example true when checked is
    // false. The Switch's own callback also reports its new value, so both paths send the same
    // value. The label's weight of 1f takes the leftover width, pushing the switch to the end.
    Row(
        modifier = modifier
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label text
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = color,
            fontSize = 16.sp
        )

        // Switch
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Color(0x52787880),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color(0x52787880)
            )
        )
    }
}


@Preview(showBackground = true, backgroundColor = 0xFFE2E2E2)
@Composable
fun MyScreenPreview() {
    // The preview relies on `checked` defaulting to false, and with no-op callbacks the switch
    // stays off even in interactive preview.
    ConnectToPlayCheckList(
        onCheckChange = {},
        onPositiveClick = {}
    )
}

/**
 * `this then` keeps any modifiers the caller already chained ahead of the new ones. The background
 * is drawn before the border, so the border sits on top, and both use the same 8dp shape so their
 * corners line up.
 */
fun Modifier.customBackground(): Modifier = this then Modifier
    .background(
        color = Color(0xFF1C3F30), // active background
        shape = RoundedCornerShape(8.dp)
    )
    .border(
        width = 1.dp,
        color = Color(0xFF91FFCA), // border color
        shape = RoundedCornerShape(8.dp)
    )
