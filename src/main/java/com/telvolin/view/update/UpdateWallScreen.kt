/*
 * Draws a full-screen prompt telling the user an update is available, with a single action button.
 * UpdateWallScreen holds no state: its only input is the onButtonClick callback, which it hands to
 * the button unchanged, so the caller decides what tapping it does. The preview wraps the screen
 * in a full-size Box with a no-op callback.
 */
package com.telvolin.view.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.livetracking.connect.common.TelvolinFilledButton
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Every string, colour and drawable except the background colour and the two image content
 * descriptions comes from resources, so wording changes belong in the resource files.
 */
@Composable
fun UpdateWallScreen(
    onButtonClick: () -> Unit
) {
    // Children stack from the top and default to the start edge, so the logo sits top-left while
    // later children opt into centring through their own align(CenterHorizontally) modifiers.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF0B0B0C)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.logotype_horizontal),
            contentDescription = "Telvolin logo",
            modifier = Modifier.padding(16.dp)
        )

        // The Box takes its size from its largest child, normally the full-width image, so
        // BottomCenter on the heading places it over the image's lower edge.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.sign_up_options_header_image),
                contentDescription = "Sam image",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Inside
            )
            // Overlay text on top of the image
            Text(
                text = stringResource(id = R.string.it_s_time_for_an_update),
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // fillMaxWidth(0.7f) limits the body text to 70% of the column width, and align centres
        // that narrower block.
        Text(
            text = stringResource(id = R.string.there_s_a_fresh_version),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.7f),
            color = colorResource(id = R.color.color_secondary_info),
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
        // Arguments are passed positionally, so the order must match TelvolinFilledButton's
        // parameter list; onButtonClick is the fourth argument.
        TelvolinFilledButton(
            stringResource(id = R.string.update_now),
            Modifier
                .padding(top = 34.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.65f),
            false,
            onButtonClick,
            true
        )
        // weight(1f) gives this text all vertical space left in the Column, and
        // wrapContentHeight(Alignment.Bottom) pins the text to the bottom of that space, keeping
        // the notice at the screen's foot.
        Text(
            text = stringResource(id = R.string.just_a_heads),
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9f)
                .weight(1f),
            color = colorResource(id = R.color.color_secondary_info),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun UpdateWallScreenPreview() {
    // Fill the entire available size
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The empty lambda means tapping the button in the preview does nothing.
        UpdateWallScreen({})
    }
}
