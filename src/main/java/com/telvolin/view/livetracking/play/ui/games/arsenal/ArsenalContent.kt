/*
 * Maps the arsenal state to a view: a loading indicator at the given height, an error view whose
 * retry calls onReloadArsenalClicked, an empty view whose button calls onArsenalAction, or a list
 * of balls. Paging is driven from the list itself: showing the last row asks for the next page,
 * and while isLoadingMore holds, an indicator row follows the balls.
 */
package com.telvolin.view.livetracking.play.ui.games.arsenal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.common.GenericEmptyView
import com.telvolin.view.livetracking.play.ui.common.GenericErrorView
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.models.BowlingBall

/**
 * The arsenal tab of an expanded game: the user's balls, loading the next page when the last one
 * shows, or the loading, error and empty views.
 */
@Composable
fun ArsenalContent(
    height: Dp,
    modifier: Modifier = Modifier,
    arsenalUiState: ArsenalUiState,
    onBallClicked: (BowlingBall) -> Unit,
    onReloadArsenalClicked: () -> Unit,
    onArsenalAction: () -> Unit,
    loadMoreArsenal: () -> Unit,
) {
    when (arsenalUiState) {
        // Takes its height from height rather than from modifier.
        ArsenalUiState.Loading -> LoadingAnimation(Modifier.height(height))
        ArsenalUiState.Error -> GenericErrorView(
            title = stringResource(R.string.profile_arsenal_error),
            subtitle = stringResource(R.string.check_your_connection_and_try_again),
            modifier = modifier,
            onRetryClicked = onReloadArsenalClicked
        )
        ArsenalUiState.Empty -> GenericEmptyView(
            title = stringResource(R.string.profile_arsenal_title),
            subtitle = stringResource(R.string.add_balls_to_game_title),
            buttonText = stringResource(R.string.profile_arsenal_add_arsenal),
            onClick = onArsenalAction
        )
        is ArsenalUiState.Ready -> LazyColumn(modifier = modifier) {
            val balls = arsenalUiState.arsenal.balls
            // Keyed by ball id, which must be unique in the list. The effect is keyed by the size,
            // so it fires when the last row first shows and again only after a page changes the
            // size. With 20 balls, row 19 asks once; if 20 more arrive, row 39 asks next, and if
            // none arrive, no further call follows.
            itemsIndexed(balls, key = { _, ball -> ball.id }) { index, ball ->
                if (index == balls.lastIndex) LaunchedEffect(balls.size) { loadMoreArsenal() }
                BallItem(ball, onBallClicked)
            }
            // Appended below the balls while the next page loads.
            if (arsenalUiState.isLoadingMore) item { LoadingAnimation() }
        }
    }
}
