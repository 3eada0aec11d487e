/*
 * Draws the black top bar of a live tracking play session. A close icon sits on the left, a
 * single-line status text in the middle, and a spinner or stop icon on the right. The caller
 * supplies the text and the stop state and receives both button presses through callbacks; the bar
 * holds no state of its own.
 */
package com.telvolin.view.livetracking.play.ui.top_bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.util.topBarHeightDp
import com.telvolin.view.livetracking.play.ui.vmodel.top_bar.StopButtonState
import com.telvolin.view.livetracking.play.ui.vmodel.top_bar.TopBarUiState
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence

/**
 * By default the stop state is Regular and the text is the connected-status string resource, so
 * callers must pass only the two click callbacks.
 */
@Composable
fun LiveTrackingTopAppBar(
    modifier: Modifier = Modifier,
    state: StopButtonState = StopButtonState.Regular,
    updated: TopBarUiState.TopBarTextUpdated = TopBarUiState.TopBarTextUpdated(
        NativeText.Resource(R.string.play_connected_status)
    ),
    onStopClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The context is needed to turn the NativeText into a string, because it may be a resource
    // reference rather than literal text.
    val context = LocalContext.current
    // The bar spans the full width at the shared top bar height and centers its children
    // vertically, laying them out left to right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(topBarHeightDp)
            .background(Color.Black),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close button is fixed at 24dp with 16dp of start padding, and its icon fills that
        // box.
        IconButton(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            onClick = onDismissClicked
        ) {
            // A tint of Color.Unspecified keeps the drawable's own colors instead of applying the
            // default content color.
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = ImageVector.vectorResource(R.drawable.ic_navigation_close_24),
                contentDescription = "Close the live tracking play session",
                tint = Color.Unspecified
            )
        }
        // With weight(1f) the text takes only the width left between the two icons, so it is
        // centered in that gap rather than across the whole bar. Long text ends in an ellipsis on
        // one line instead of pushing the right-hand icon off screen.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            text = updated.topBarText.toCharSequence(context).toString(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_medium))
            )
        )
        // Loading replaces the stop button with a spinner, so the stop callback cannot be
        // triggered while it shows. Error, LastFeedLoaded and Regular all render the same stop
        // button.
        when (state) {
            StopButtonState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .size(20.dp),
                color = Color.White,
                strokeWidth = 3.dp
            )
            is StopButtonState.Error,
            is StopButtonState.LastFeedLoaded,
            StopButtonState.Regular ->TextButton(
                modifier = Modifier.padding(end = 6.dp),
                onClick = onStopClicked,
                contentPadding = PaddingValues(0.dp)
            ) {
                // With zero content padding on the TextButton, the stop icon fills the button's
                // whole area.
                Icon(
                    modifier = Modifier.fillMaxSize(),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_stop),
                    contentDescription = "Stop the live tracking play session",
                    tint = Color.Unspecified
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TopBarPreview() {
    // The preview shows the Loading spinner with the default connected text and no-op callbacks.
    LiveTrackingTopAppBar(
        state = StopButtonState.Loading,
        onStopClicked = {},
        onDismissClicked = {}
    )
}
