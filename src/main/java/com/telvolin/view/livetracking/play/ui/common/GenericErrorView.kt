/*
 * Shows a centred error message: a bold title, a subtitle, and a retry button. GenericErrorView
 * stacks these in a padded column, and RetryButton is a separate public composable with its own
 * styling. The caller's onRetryClicked lambda is passed straight through to the button's onClick.
 * The file also contains a preview that renders placeholder text.
 */
package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R

@Composable
internal fun GenericErrorView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    // The caller's modifier sizes the Box, and the column inside it sits at the top, centred
    // horizontally.
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title has no fillMaxWidth, so it is only as wide as its text, and the column's
            // CenterHorizontally alignment is what centres it.
            Text(
                text = title,
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_bold)),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // fillMaxWidth lets a long subtitle wrap across the full column width, with each line
            // centred by TextAlign.Center.
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFA3B4A6),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))

            RetryButton(onRetryClicked)
        }
    }
}

/**
 * Any caller can reuse this button, because it needs only the click callback.
 */
@Composable
fun RetryButton(onRetryClicked: () -> Unit) {
    // RoundedCornerShape(50) is a percentage of the shorter side, so the ends are fully round like
    // a pill.
    Button(
        onClick = onRetryClicked,
        shape = RoundedCornerShape(50), // Rounded corners
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0x3345DA60), // Background color (0x33 alpha, about 20% opacity)
            contentColor = Color.White // Text color
        ),
        border = BorderStroke(1.dp, Color(0xFF45DA60)),
        contentPadding = PaddingValues(
            horizontal = 16.dp, // Horizontal padding inside the button
            vertical = 12.dp    // Vertical padding inside the button
        )
    ) {
        // The padding comes after size, so it falls inside the 18dp box and the icon is drawn only
        // 12dp wide.
        Icon(
            painter = painterResource(R.drawable.ic_refresh),
            contentDescription = "Retry",
            modifier = Modifier
                .size(18.dp)
                .padding(end = 6.dp), // Padding between icon and text
            tint = Color.White
        )

        Text(
            text = stringResource(R.string.common_retry),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
            color = Color(0xFFB9BEC6)
        )
    }
}

@Preview
@Composable
fun ErrorPrev() {
    // The trailing empty lambda fills onRetryClicked, and modifier keeps its default.
    GenericErrorView(title = "Title", subtitle = "Subtitle") {

    }
}
