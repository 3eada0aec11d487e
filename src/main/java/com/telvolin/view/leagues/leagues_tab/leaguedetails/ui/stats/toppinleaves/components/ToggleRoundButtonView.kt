/*
 * Draws a pill-shaped toggle chip with a label followed by an icon, where `selected` chooses the
 * background color, text color and icon from a `ToggleRoundButtonStyle`. The chip keeps no state
 * of its own, so the caller must change `selected` in `onClick` for the chip's look to change.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * `selected` defaults to true. The style's icon fields go to `painterResource`, so they must be
 * drawable resource ids.
 */
@Composable
fun ToggleRoundButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ToggleRoundButtonStyle = ToggleRoundButtonStyle.default(),
    selected: Boolean = true,
    onClick: () -> Unit
) {
    // clickable comes before padding and the chip is clipped to its shape, so the whole pill takes
    // taps and shows the ripple. The 73.dp radius exceeds half the chip height and is clamped, giving fully rounded
    // ends.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(73.dp))
            .background(
                color = if (selected) style.selectedColor else style.unselectedColor,
                shape = RoundedCornerShape(73.dp)
            )
            .clickable { onClick() }
            .padding(start = 14.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
    ) {
        // Items sit 4.dp apart. Because of the padding above, the text side has 14.dp of inner
        // space and the icon side has 10.dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = 4.dp,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // Only the color depends on `selected`, and size and weight stay fixed, so the label's
            // width does not change when the chip toggles.
            Text(
                text = text,
                style = TextStyle(
                    color = if (selected) style.selectedTextColor else style.unselectedTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                )
            )
            // `Color.Unspecified` leaves the drawable's own colors untinted. The content
            // description is "Checkbox" in both states.
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(id = if (selected) style.selectedIcon else style.unselectedIcon),
                contentDescription = "Checkbox",
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
fun ToggleRoundButtonPreview() {
    // The padded light background shows the chip's rounded edges against the app's background
    // color.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.light_background))
            .padding(24.dp)
    ) {
        // Only the selected state is previewed.
        ToggleRoundButton(text = "Singles", selected = true, onClick = {})
    }
}
