/*
 * Renders the games screen from a GamesUiState by picking one of four bodies: a loading view, an
 * error view wired to onRetry, a paywall wired to onGetPro, or a scrolling list of GameSessionCard
 * rows for a ready state. Apart from onGetPro, which the paywall button calls, no callback is
 * invoked here. GameSessionsScreen forwards them unchanged to GamesList, which gives the same set
 * to every card, so a new card action needs a parameter at all three levels. The preview feeds a
 * ready state built from gamesItemsList.
 */
package com.telvolin.view.livetracking.play.ui.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.games.components.GamesErrorContent
import com.telvolin.view.livetracking.play.ui.games.components.LoadingContent
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.view.livetracking.play.ui.games.model.GamesUiState
import com.telvolin.view.livetracking.play.ui.games.model.gamesItemsList
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator

/**
 * Only onNavigateToSubscription and loadMoreArsenal have no default, so every caller must supply
 * them. The nullable callbacks default to null and reach the cards as null when the caller omits
 * them.
 */
@Composable
fun GameSessionsScreen(
    state: GamesUiState = GamesUiState.Loading,

    onGameClick: (GameItem) -> Unit = {},
    onTagClick: (GameItem, TagItem) -> Unit = { _, _ -> },
    onBallClick: (GameItem, BowlingBall) -> Unit = { _, _ -> },
    onAddGame: () -> Unit = {},
    onNavigateToSubscription: () -> Unit,
    onRetry: () -> Unit = {},
    onRestore: () -> Unit = {},
    // Additional callbacks for game management
    onFrameBallClick: ((GameItem, FrameBallIndicator) -> Unit)? = null,
    onFrameClick: ((GameItem, Int) -> Unit)? = null,
    onFrameSelected: ((GameItem, Int) -> Unit)? = null,
    onDeleteGame: ((GameItem) -> Unit)? = null,
    onScoreChange: ((GameItem, Float) -> Unit)? = null,
    onTotalChange: ((GameItem, Float) -> Unit)? = null,
    onShareGame: ((GameItem) -> Unit)? = null,
    onScoreEntry: ((String, Int, Int) -> Unit)? = null,
    onRefresh: () -> Unit = {},
    onLinkClick: (String, String) -> Unit = { _, _ -> },
    onClose: () -> Unit = {},
    onGetPro: () -> Unit = {},
    loadMoreArsenal: () -> Unit
) {
    // Each branch fills the whole screen, so a state change swaps the entire body rather than
    // overlaying one view on another.
    when (state) {
        is GamesUiState.Loading -> LoadingContent()
        is GamesUiState.Error -> GamesErrorContent(onRetry)
        is GamesUiState.PaymentRequired -> {
            // onGetPro goes only to the paywall and is never handed to the list, while
            // onNavigateToSubscription goes only to the list.
            Paywall(onGetPro)
        }
        is GamesUiState.Ready -> {
            // Arguments are positional and must follow GamesList's parameter order exactly.
            // Several neighbours share a type, such as onRetry and onRestore, or onScoreChange and
            // onTotalChange, so swapping two of them would still compile.
            GamesList(
                state.gamesItemsList,
                onGameClick,
                onTagClick,
                onBallClick,
                onAddGame,
                onNavigateToSubscription,
                onRetry,
                onRestore,
                onFrameBallClick,
                onFrameClick,
                onFrameSelected,
                onDeleteGame,
                onScoreChange,
                onTotalChange,
                onShareGame,
                onScoreEntry,
                onRefresh,
                onLinkClick,
                onClose,
                loadMoreArsenal
            )
        }
    }
}

/**
 * Centres a full-width column of a title, a subtitle and a button inside a box that fills the
 * available space.
 */
@Composable private fun Paywall(onGetPro: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp side padding and the 24dp spacing between children set the paywall's whole
        // layout.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Both texts are start-aligned inside full-width bounds, so they line up with the
            // button's left edge instead of centring under the column's horizontal alignment.
            Text(
                text = stringResource(R.string.get_pro_title),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(R.string.get_pro_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )

            // A tap calls onGetPro directly. Width and the 24dp corner radius come from the
            // modifier and shape, not from content.
            Button(onGetPro, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50)), shape = RoundedCornerShape(24.dp)) {
            }

        }
    }
}

/**
 * Lays out one GameSessionCard per GameItem in a lazy column and passes every callback through
 * untouched.
 */
@Composable
private fun GamesList(
    list: List<GameItem>,
    onGameClick: (GameItem) -> Unit,
    onTagClick: (GameItem, TagItem) -> Unit,
    onBallClick: (GameItem, BowlingBall) -> Unit = { _, _ -> },
    onAddGame: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onRetry: () -> Unit,
    onRestore: () -> Unit,
    onFrameBallClick: ((GameItem, FrameBallIndicator) -> Unit)? = null,
    onFrameClick: ((GameItem, Int) -> Unit)? = null,
    onFrameSelected: ((GameItem, Int) -> Unit)? = null,
    onDeleteGame: ((GameItem) -> Unit)? = null,
    onScoreChange: ((GameItem, Float) -> Unit)? = null,
    onTotalChange: ((GameItem, Float) -> Unit)? = null,
    onShareGame: ((GameItem) -> Unit)? = null,
    onScoreEntry: ((String, Int, Int) -> Unit)? = null,
    onRefresh: () -> Unit = {},
    onLinkClick: (String, String) -> Unit,
    onClose: () -> Unit,
    loadMoreArsenal: () -> Unit
) {
    // The remembered state keeps the same scroll position object across recompositions, which lets
    // the effect below read the current position.
    val listState = rememberLazyListState()
    // If data list changes (e.g., after refresh), force scroll to top only if at top
    LaunchedEffect(list) {
        // The effect restarts whenever a list unequal to the previous one arrives. It animates
        // only when the first item is fully at the top with zero offset, so a user who has
        // scrolled down keeps their place.
        if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
            listState.animateScrollToItem(0)
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The liveId keys must be unique within the list. Compose rejects duplicate keys with
            // an exception, and stable keys keep each card's remembered state attached to its game
            // when items move.
            items(list, key = { it.liveId }) { game ->
                key(game.liveId) {
                    // Every card receives the full callback set, and the same lambdas are shared
                    // by all rows.
                    GameSessionCard(
                        gameData = game,
                        onGameClick = onGameClick,
                        onTagClick = onTagClick,
                        onBallClick = onBallClick,
                        onAddGame = onAddGame,
                        onNavigateToSubscription = onNavigateToSubscription,
                        onRetry = onRetry,
                        onRestore = onRestore,
                        onFrameBallClick = onFrameBallClick,
                        onFrameClick = onFrameClick,
                        onFrameSelected = onFrameSelected,
                        onDeleteGame = onDeleteGame,
                        onScoreChange = onScoreChange,
                        onTotalChange = onTotalChange,
                        onShareGame = onShareGame,
                        onScoreEntry = onScoreEntry,
                        onRefresh = onRefresh,
                        onLinkClick = onLinkClick,
                        onClose = onClose,
                        loadMoreArsenal = loadMoreArsenal,
                    )
                }
            }
        }
    }
}


/**
 * Shows the system UI and a background so the screen previews in its full device frame.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun GameSessionsScreenPreview() {
    // Only the two required callbacks are passed, so every other callback uses its default.
    GameSessionsScreen(
        state = GamesUiState.Ready(gamesItemsList),
        onNavigateToSubscription = {},
        loadMoreArsenal = {}
    )
}
