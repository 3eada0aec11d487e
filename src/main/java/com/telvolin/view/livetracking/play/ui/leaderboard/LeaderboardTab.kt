/*
 * Renders the leaderboard tab from a LeaderboardUiState. LeaderboardContent picks a branch: a
 * centered loading animation, an error view whose retry button calls onRetry, or a subtitle above
 * a scrolling list of LeaderboardRow items. Row clicks are passed straight to onPlayerClick, and
 * these composables keep no state of their own. The previews show the mocked success state, the
 * default loading state and the error view.
 */
package com.telvolin.view.livetracking.play.ui.leaderboard

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.common.GenericErrorView
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Every parameter has a default, so a bare call shows the loading branch and ignores clicks and
 * retries.
 */
@Composable
fun LeaderboardContent(
    state: LeaderboardUiState = LeaderboardUiState.Loading,
    onPlayerClick: (LeaderboardItem) -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // Loading is matched by equality, while Error and Success are matched by type, so Success can
    // carry its player list.
    when (state) {
        LeaderboardUiState.Loading -> LoadingLeaderboard()
        is LeaderboardUiState.Error -> ErrorLoadingLeaderboard(onRetry)
        is LeaderboardUiState.Success -> PlayerList(
            onPlayerClick = onPlayerClick,
            players = state.players
        )
    }
}

@Composable
private fun LoadingLeaderboard() {
    // The box fills only the width, so its height is the animation's height plus 88dp of padding
    // on each side rather than the whole screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .padding(88.dp),
        contentAlignment = Alignment.Center
    ) {
        LoadingAnimation()
    }
}

@Composable
private fun ErrorLoadingLeaderboard(onRetry: () -> Unit) {
    // Fills all available space with the same dark background as the player list, so the error
    // view matches the loaded layout.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color(0xFF1E202C)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericErrorView(
            title = stringResource(R.string.leaderboard_bowlers_error),
            subtitle = stringResource(R.string.check_your_connection_and_try_again),
            onRetryClicked = onRetry,
            modifier = Modifier.fillMaxSize().padding(64.dp)
        )
    }
}

@Composable
private fun PlayerList(
    onPlayerClick: (LeaderboardItem) -> Unit,
    players: List<LeaderboardItem>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicText(
            text = stringResource(R.string.leaderboard_subtitle),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            style = TextStyle(
                color = colorResource(R.color.color_secondary_info),
                fontSize = 15.sp,
                fontFamily = sfProTextFontFamily
            )
        )

        // Takes the space left below the subtitle and lays out only the rows that are visible.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF1E202C))
                .padding(horizontal = 10.dp)
        ) {
            // Each row is keyed by itemID, which keeps a row's state with its player when the list
            // reorders; two items with the same itemID would make the lazy list throw.
            items(
                players,
                key = { it.itemID }
            ) { item ->
                LeaderboardRow(
                    item = item,
                    onPlayerClick = onPlayerClick
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LeaderboardScreenPrev() {
    // Read during composition so the click lambda can show a Toast later.
    val context = LocalContext.current
    val state = mockReadyState()

    LeaderboardContent(
        state = state,
        onPlayerClick = { player ->
            Toast.makeText(context, "Item clicked ${player.name}", Toast.LENGTH_SHORT).show()
        }
    )
}


@Preview(showBackground = true)
@Composable
fun LoadingLeaderboardScreen() {
    // Relies on the defaults above to show the loading branch.
    LeaderboardContent()
}

@Preview(showBackground = true)
@Composable
fun ErrorLeaderboardScreen() {
    // Calls the error composable directly, so the preview needs no error state object.
    ErrorLoadingLeaderboard(onRetry = {})
}
