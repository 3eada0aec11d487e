/*
 * Renders Compose previews of the live-tracking top bar, the latest-frame pin display, the game
 * sessions list and the full LiveTrackingScreen, using fixed sample data and empty callbacks. Each
 * preview builds its own inputs inline; they share only the helpers imported from the frame and
 * games packages. LvTrackingScreenPreview is interactive: it keeps a remembered GamesUiState and
 * replaces it with the result of toggleExpandedState or toggleTagSelection, so expanding a game or
 * picking a tag re-renders the list. The screen previews fill the three content slots that
 * LiveTrackingScreen positions.
 */
package com.telvolin.view.livetracking.play.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telvolin.view.livetracking.play.ui.frame.LatestFrameDetailsDisplay
import com.telvolin.view.livetracking.play.ui.frame.loadingState
import com.telvolin.view.livetracking.play.ui.games.GameSessionsScreen
import com.telvolin.view.livetracking.play.ui.games.model.GamesUiState
import com.telvolin.view.livetracking.play.ui.top_bar.LiveTrackingTopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.telvolin.view.livetracking.play.ui.frame.LatestFrameDetailsUiState
import com.telvolin.view.livetracking.play.ui.games.model.gamesItemsList
import com.telvolin.view.livetracking.play.ui.games.model.toggleExpandedState
import com.telvolin.view.livetracking.play.ui.games.model.toggleTagSelection
import com.telvolin.widgets.scoresheet.models.PinState

@Preview(name = "Loading - Top App Bar")
@Composable
private fun liveTrackingTopAppBarLoadingPreview() {
    // The click callbacks are required parameters, so empty lambdas are passed and clicks in the
    // preview have no effect.
    LiveTrackingTopAppBar(
        onBackClick = {},
        onSyncClick = {}
    )
}

@Preview(name = "Loaded - Live Tracking Screen")
@Composable
private fun liveTrackingTopAppBarDefaultPreview() {
    LiveTrackingTopAppBar(
        onBackClick = {},
        onSyncClick = {}
    )
}

@Preview(name = "Loading - Frame Details")
@Composable
private fun loadingFrameDetailsPreview() {
    // loadingState() is called once per argument, and the pin states and both throw labels are
    // read from those results.
    LatestFrameDetailsDisplay(
        pinStates = loadingState().pinStates,
        firstThrow = loadingState().firstThrow,
        secondThrow = loadingState().secondThrow
    )
}

@Preview(name = "Loaded - Frame Details")
@Composable
private fun latestFrameDetailsPreview() {
    LatestFrameDetailsDisplay(
        pinStates = loadingState().pinStates,
        firstThrow = loadingState().firstThrow,
        secondThrow = loadingState().secondThrow
    )
}

@Preview(name = "Loading - Sessions Screen")
@Composable
private fun gameSessionsLoadingPreview() {
    // Passing GamesUiState.Loading renders the loading branch of the sessions screen with no game
    // data behind it.
    GameSessionsScreen(
        uiState = GamesUiState.Loading,
        onGameSelected = {},
        onTagSelected = { _, _ -> },
        onDeleteGame = {},
        onAddTag = {},
        onEditImage = {},
        onShare = {},
        onBackPress = {}
    )
}

@Preview(name = "Error - Sessions Screen")
@Composable
private fun gameSessionsErrorPreview() {
    GameSessionsScreen(
        uiState = GamesUiState.Error,
        onGameSelected = {},
        onTagSelected = { _, _ -> },
        onDeleteGame = {},
        onAddTag = {},
        onEditImage = {},
        onShare = {},
        onBackPress = {}
    )
}

@Preview(showBackground = true)
@Composable
internal fun LiveTrackingLoadingStatePreview() {
    // Every slot is filled by another preview composable, so this shows the whole screen layout
    // while the games list is in its loading state.
    LiveTrackingScreen(
        topBarContent = { StatusBarPreview() },
        pinDisplayContent = { LatestFramePreview() },
        gamesTabContent = {
            GamePreview(
                dataState = GamesUiState.Loading
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun LvTrackingScreenPreview() {
    // remember keeps the state across recompositions of the preview, so the toggles below are not
    // reset on the next redraw.
    val sessions = remember {
        mutableStateOf(GamesUiState.Ready(gamesItemsList))
    }

    // Ten entries, one per pin: six are standing, two fell on the first throw and two on the
    // second.
    val mockPinStates = listOf(
        PinState.STANDING, PinState.STANDING, PinState.STANDING,
        PinState.STANDING, PinState.STANDING, PinState.KNOCKED_DOWN_FIRST_THROW,
        PinState.KNOCKED_DOWN_SECOND_THROW, PinState.KNOCKED_DOWN_SECOND_THROW,
        PinState.KNOCKED_DOWN_FIRST_THROW, PinState.STANDING
    )
    // The throw values are strings, and they are handed unchanged to LatestFrameDetailsDisplay.
    val mockUiState = LatestFrameDetailsUiState(
        pinStates = mockPinStates,
        firstThrow = "2",
        secondThrow = "3"
    )

    // The games slot reads sessions.value, so it recomposes whenever a toggle callback writes back
    // the new state. That new state is computed from the current value.
    LiveTrackingScreen(
        pinDisplayContent = { LatestFrameDetailsDisplay(mockUiState.pinStates, mockUiState.firstThrow, mockUiState.secondThrow) },
        topBarContent = { StatusBarPreview() },
        gamesTabContent = {
            val dataState = sessions.value
            GameSessionsScreen(
                dataState = dataState,
                onToggleExpanded = { gameItem ->
                    sessions.value = toggleExpandedState(sessions.value, gameItem)
                },
                onToggleTag = { _, clickedTag ->
                    sessions.value = toggleTagSelection(sessions.value, clickedTag)
                },
                onRetryClick = {},
                onRefresh = {},
                onTagsInfoClick = {},
                onClearTags = {},
                onDismiss = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
internal fun LvTrackingGamesErrorPreview() {
    // Same layout as the loading preview, but the games slot receives GamesUiState.Error.
    LiveTrackingScreen(
        topBarContent = { StatusBarPreview() },
        pinDisplayContent = { LatestFramePreview() },
        gamesTabContent = {
            GamePreview(
                dataState = GamesUiState.Error
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
internal fun LvTrackingTagsgUnavailablePreview() {
}

@Preview(showBackground = true)
@Composable
internal fun LvTrackingNoTagsPreview() {
}

@Preview(showBackground = true)
@Composable
internal fun ConfirmDialogPreview() {
}
