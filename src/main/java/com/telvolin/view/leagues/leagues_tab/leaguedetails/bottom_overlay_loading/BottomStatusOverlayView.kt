/*
 * Draws a full-screen dimmed overlay with a status bar along its bottom edge, chosen by a
 * BottomBarState. Hidden draws nothing. Loading shows a blank bar with a looping Lottie animation
 * over it. Error and Success show a message and a dismiss button. The overlay never changes the
 * state itself: the caller owns it and learns of dismissal through onDismiss, which gets false
 * from the error bar and true from the success bar. Three previews hold the state locally and set
 * it to Hidden on dismiss.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun BottomStatusOverlay(
    state: BottomBarState,
    onDismiss: (hasSuccess: Boolean) -> Unit
) {
    // Returning here skips even the dimmed backdrop, so a Hidden state leaves the screen beneath
    // untouched.
    if (state is BottomBarState.Hidden) return
    // Zero-radius corners make the card a flat rectangle running edge to edge.
    val outerShape = RoundedCornerShape(0.dp)
    // Covers the whole screen with black at 40% alpha; the card and the animation are both aligned
    // to this box's bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
    ) {
        // Loading and any other non-error, non-success state fall into the else branch and get the
        // smooth black tone.
        val cardContainerColor = when (state) {
            is BottomBarState.Error -> Color.Black
            is BottomBarState.Success -> colorResource(R.color.green_light_games)
            else -> colorResource(R.color.colorToneBlackSmooth)
        }
        // zIndex 1 keeps the card under the loading animation, which uses zIndex 2.
        Card(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .zIndex(1f),
            shape = outerShape,
            colors = CardDefaults.cardColors(containerColor = cardContainerColor)
        ) {
            // The message Text takes weight 1f, so it fills the free width and pushes the
            // IconButton to the right end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 8.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                when (state) {
                    is BottomBarState.Loading -> {
                        // Loading has no text, so the spacer alone sets the bar's height: 45dp
                        // plus 8dp top and 8dp bottom padding gives 61dp.
                        Spacer(Modifier.height(45.dp))
                    }

                    is BottomBarState.Error -> {
                        val textColor = Color.White
                        // Every Error shows the same general string, whatever BottomBarError the
                        // state carries.
                        Text(
                            text = stringResource(R.string.general_error),
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = textColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = sfProTextFontFamily,
                                lineHeight = 20.sp
                            )
                        )
                        // The button's content lambda is empty, so it shows no icon; a tap reports
                        // dismissal with false.
                        IconButton(
                            onClick = { onDismiss(false) }
                        ) {
                        }
                    }

                    is BottomBarState.Success -> {
                        val textColor = Color.Black
                        // This when is used as a value and has no else branch, so a new
                        // BottomBarSuccessType only compiles once it has a branch here. Only
                        // SuccessGeneric brings its own text.
                        val message = when (val success = state.success) {
                            is BottomBarSuccessType.PlayerLinked ->
                                stringResource(R.string.league_player_connected)

                            is BottomBarSuccessType.PlayerUnlinked ->
                                stringResource(R.string.league_player_disconnected)

                            is BottomBarSuccessType.SuccessGeneric ->
                                success.message
                        }
                        Text(
                            text = message,
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = textColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = sfProTextFontFamily,
                                lineHeight = 20.sp
                            )
                        )
                        // A tap here reports dismissal with true, which tells the caller the
                        // dismissed bar was a success.
                        IconButton(
                            onClick = { onDismiss(true) }
                        ) {
                        }
                    }

                    else -> {}
                }
            }
        }
        // Drawn after the card in the same box, so it sits over the blank bar. The animation is
        // 60dp high and offset 10dp down, so its top is 50dp above the bottom edge, inside the
        // 61dp bar, and its lowest 10dp falls below that edge.
        if (state is BottomBarState.Loading) {
            StatsLoadingAnimation(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = 10.dp) // 10dp lower
                    .fillMaxWidth()
                    .height(60.dp)
                    .zIndex(2f)
            )
        }
    }
}

@Composable
fun StatsLoadingAnimation(modifier: Modifier = Modifier) {
    // Loads the composition from the app's assets by path. It stays null until loading finishes,
    // and until then the animation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/loading_bowling.json")
    )
    // IterateForever keeps the progress looping from 0 to 1 for as long as this composable stays
    // in composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // FillWidth scales the animation to the full width of the modifier the caller passes in, here
    // 60dp tall.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}

@Preview(showBackground = true)
@Composable
fun BottomStatusOverlayPreview() {
    // remember keeps the state across recompositions, so dismissing in interactive preview mode
    // actually hides the overlay.
    val localState = remember {
        mutableStateOf<BottomBarState>(
            BottomBarState.Loading
        )
    }
    Box(Modifier.fillMaxSize()) {
        // Underlying screen content
        Text("Underlying screen content", Modifier.align(Alignment.Center))

        // hasSuccess is ignored: any dismiss sets the state to Hidden.
        BottomStatusOverlay(
            state = localState.value,
            onDismiss = { hasSuccess ->
                localState.value = BottomBarState.Hidden
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BottomStatusOverlaySuccessPreview() {
    // Starts as PlayerLinked, which shows the league_player_connected string in black on the green
    // card.
    val localState = remember {
        mutableStateOf<BottomBarState>(
            BottomBarState.Success(
                BottomBarSuccessType.PlayerLinked
            )
        )
    }
    Box(Modifier.fillMaxSize()) {
        // Underlying screen content
        Text("Underlying screen content", Modifier.align(Alignment.Center))

        BottomStatusOverlay(
            state = localState.value,
            onDismiss = { hasSuccess ->
                localState.value = BottomBarState.Hidden
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BottomStatusOverlayErrorPreview() {
    // Starts as a NoInternet error, but the bar shows the general error string, because the
    // overlay ignores which error it gets.
    val localState = remember {
        mutableStateOf<BottomBarState>(
            BottomBarState.Error(
                BottomBarError.NoInternet
            )
        )
    }
    Box(Modifier.fillMaxSize()) {
        // Underlying screen content
        Text("Underlying screen content", Modifier.align(Alignment.Center))

        BottomStatusOverlay(
            state = localState.value,
            onDismiss = { hasSuccess ->
                localState.value = BottomBarState.Hidden
            }
        )
    }
}
