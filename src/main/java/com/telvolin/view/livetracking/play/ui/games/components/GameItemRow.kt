/*
 * Draws one game as a collapsible row: a tappable header with the title and a chevron, plus an
 * ExpandedGameContent panel shown only while game.expanded is true. The row keeps no expanded flag
 * of its own. Toggling works only if the caller handles onClick and supplies a GameItem with
 * expanded changed. In the panel, notes state and the selected tab come from flows on the
 * GameItem, while tags, arsenal and score-sheet state are read from it directly. The callbacks are
 * passed on, some wrapped so they carry the game or its liveId.
 */
package com.telvolin.view.livetracking.play.ui.games.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Most callbacks default to no-op lambdas. The nullable ones default to null and are passed on as
 * they are, so ExpandedGameContent receives null rather than an empty handler. loadMoreArsenal has
 * no default, so each caller must supply it.
 */
@Composable
fun GameItemRow(
    game: GameItem,
    onClick: (GameItem) -> Unit = {},
    onTagClick: (GameItem, TagItem) -> Unit = { _, _ ->},
    onBallClick: (BowlingBall) -> Unit = { },
    onEditClick: () -> Unit = { },
    onDeleteClick: () -> Unit = { },
    onShareClick: () -> Unit = { },
    onResetClick: () -> Unit = { },
    onFrameBallIndicatorClick : ((FrameBallIndicator)-> Unit)? = null,
    onFrameSelected: ((Int) -> Unit)? = null,
    onBallSelected: ((Int) -> Unit)? = null,
    onItemChanged:(GameItem) -> Unit = {},
    onSliderChanged: ((Float) -> Unit)? = null,
    onSliderFinished: ((Float) -> Unit)? = null,
    onRestart: (() -> Unit)? = null,
    onScoreChanged: ((String, Int, Int) -> Unit)? = null,
    onArsenalClick: () -> Unit = { },
    onMessage: (String,String) -> Unit = { _, _ -> },
    onRefresh: () -> Unit = { },
    loadMoreArsenal: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1E202C))
            // Thin divider along the bottom edge
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                // drawLine centres the stroke on y, so moving up by half the stroke keeps the
                // whole 1dp inside the bounds. At density 2, strokeWidth is 2px, so on a
                // 100px-tall column y is 99 and the stroke covers 98 to 100.
                val y = size.height - strokeWidth / 2
                drawLine(
                    color = Color(0x33FFFFFF),
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            }
    ) {
        // clickable comes before padding, so taps anywhere in the padded header count, not just on
        // the text or icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(game)}
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is a NativeText, resolved to a string with the current Context.
            Text(
                text = game.title.toCharSequence(LocalContext.current).toString(),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.sfprotext_medium)),
                style = TextStyle(fontSize = 17.sp)
            )
            // The weighted spacer takes all leftover width, so the chevron stays at the end
            // however long the title is.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow drawable is turned 90 degrees when expanded and -90 when collapsed. A null
            // contentDescription makes accessibility services skip it.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = Color(0xFF45DA60),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .rotate(if (game.expanded) 90f else -90f)
                    .size(15.dp)
            )
        }
        // Everything in this block is composed only while expanded, so the flows are collected
        // only then, and collection stops once the row collapses.
        if (game.expanded) {

             // Each new value from these flows recomposes the expanded content.
             val notesState by game.notesUiStateFlow.collectAsState()
             val selectedTabIndex by game.selectedTabIndexFlow.collectAsState()

             val tagsUiState: TagsUiState = game.tagsUiState
             val arsenalUiState: ArsenalUiState = game.arsenalUIState
             val scoreSheetConfig: ScoreSheetConfig? = game.scoreSheetConfig
             // remember keeps the same lambda across recompositions until a key changes, so the
             // panel gets stable parameters. A new GameItem instance produces fresh lambdas.
             val onTabClick = remember(game) {{ index: Int -> game.onTabClicked(index) }}
             val onTagRowClick = remember(game, onTagClick) {{ tag: TagItem -> onTagClick(game, tag)}}
             // If onScoreChanged is null, the safe call makes this a no-op, so onFrameBallChanged
             // is never null even without a score handler.
             val onBallClickCallback = remember(game, onScoreChanged) {{ frameIndex: Int, ballIndex: Int -> onScoreChanged?.invoke(game.liveId, frameIndex, ballIndex)}}
             val onSendMessage = remember(game, onMessage) {{ msg: String -> onMessage(game.liveId, msg)}}
             val onNoteUpdate = remember(game) {{ note: String -> game.onNoteUpdateCallback(note)}}


            // Parameter names differ on each side, so the pairing here decides which row callback
            // each panel action fires.
            ExpandedGameContent(
                tagsUiState = tagsUiState,
                arsenalUIState = arsenalUiState,
                notesUiState = notesState,
                config = scoreSheetConfig,
                selectedTab = selectedTabIndex,
                onTabClicked = onTabClick,
                onTagClicked = onTagRowClick,
                onBallClicked = onBallClick,
                onAddTags = onEditClick,
                onNavigateToSubscription = onDeleteClick,
                onReloadArsenalClicked = onShareClick,
                onReloadTagsClicked = onResetClick,
                onFrameBallIndicatorClicked = onFrameBallIndicatorClick,
                onFrameClicked = onFrameSelected,
                onPinClicked = onBallSelected,
                onScrollChanged = onSliderChanged,
                onScaleChanged = onSliderFinished,
                onResetScoreSheet = onRestart,
                onFrameBallChanged = { frame, ball -> onBallClickCallback(frame, ball) },
                onArsenalAction = onArsenalClick,
                onSaveNotesClick = onSendMessage,
                onNoteChange = onNoteUpdate,
                onNotesFocusLost = onRefresh,
                loadMoreArsenal = loadMoreArsenal
            )
        }
    }
}

/**
 * The game is built with expanded true, liveId "1", tab 0 and a Saved notes state, so the preview
 * shows the expanded panel. Only the required loadMoreArsenal callback, plus onDeleteClick, is
 * passed.
 */
@Preview
@Composable
fun GameItemRowPreview() {
    GameItemRow(
        game = GameItem(
            liveId = "1",
            title = NativeText.Simple("Game 1"),
            expanded = true,
            notesUiStateFlow = MutableStateFlow(NotesState.Saved("")),
            selectedTabIndexFlow = MutableStateFlow(0),
        ),
        onDeleteClick = {},
        loadMoreArsenal = {}
    )
}
