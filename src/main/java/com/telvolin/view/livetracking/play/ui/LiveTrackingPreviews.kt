package com.telvolin.view.livetracking.play.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telvolin.view.livetracking.play.ui.frame.LatestFrameDetailsDisplay
import com.telvolin.view.livetracking.play.ui.frame.loadingState
import com.telvolin.view.livetracking.play.ui.games.GameSessionsScreen
import com.telvolin.view.livetracking.play.ui.games.model.GamesUiState
import com.telvolin.view.livetracking.play.ui.top_bar.LiveTrackingTopAppBar

/**
 * LiveTrackingTopAppBar takes only its two click callbacks and no state. The empty lambdas keep
 * the preview free of navigation and sync side effects.
 */
@Preview(name = "Loading - Top App Bar")
@Composable
private fun liveTrackingTopAppBarLoadingPreview() {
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
    // Pin states and both throws all come from loadingState(), so this preview shows whatever that
    // function returns.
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
    // onTagSelected takes two parameters, hence { _, _ -> }. Every handler is a no-op because a
    // preview has no view model behind it.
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
    // Only uiState differs from the loading preview, so the error branch renders on its own.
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
