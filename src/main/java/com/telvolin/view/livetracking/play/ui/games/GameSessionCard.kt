package com.telvolin.view.livetracking.play.ui.games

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.games.components.ExpandedGameContent
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * One game of the list: a header that toggles it, and while it is expanded its score sheet with
 * the arsenal, tags and notes tabs. Each callback is bound to this game.
 */
@Composable
fun GameSessionCard(
    gameData: GameItem,
    onGameClick: (GameItem) -> Unit,
    onTagClick: (GameItem, TagItem) -> Unit,
    onBallClick: (GameItem, BowlingBall) -> Unit,
    onAddGame: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onRetry: () -> Unit,
    onRestore: () -> Unit,
    onFrameBallClick: ((GameItem, FrameBallIndicator) -> Unit)?,
    onFrameClick: ((GameItem, Int) -> Unit)?,
    onFrameSelected: ((GameItem, Int) -> Unit)?,
    onDeleteGame: ((GameItem) -> Unit)?,
    onScoreChange: ((GameItem, Float) -> Unit)?,
    onTotalChange: ((GameItem, Float) -> Unit)?,
    onShareGame: ((GameItem) -> Unit)?,
    onScoreEntry: ((String, Int, Int) -> Unit)?,
    onRefresh: () -> Unit,
    onLinkClick: (String, String) -> Unit,
    onClose: () -> Unit,
    loadMoreArsenal: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().background(Color(0xFF1E202C))) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onGameClick(gameData) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = gameData.title.toCharSequence(LocalContext.current).toString(),
                color = Color.White,
                fontFamily = sfProTextFontFamily,
                fontSize = 17.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = Color(0xFF45DA60),
                modifier = Modifier.padding(end = 8.dp).rotate(if (gameData.expanded) 90f else -90f).size(15.dp)
            )
        }
        if (gameData.expanded) {
            val notesState by gameData.notesUiStateFlow.collectAsState()
            val selectedTab by gameData.selectedTabIndexFlow.collectAsState()
            ExpandedGameContent(
                tagsUiState = gameData.tagsUiState,
                arsenalUIState = gameData.arsenalUIState,
                notesUiState = notesState,
                config = gameData.scoreSheetConfig,
                selectedTab = selectedTab,
                onTabClicked = gameData.onTabClicked,
                onTagClicked = { tag -> onTagClick(gameData, tag) },
                onBallClicked = { ball -> onBallClick(gameData, ball) },
                onAddTags = onAddGame,
                onNavigateToSubscription = onNavigateToSubscription,
                onReloadArsenalClicked = onRetry,
                onReloadTagsClicked = onRestore,
                onFrameBallIndicatorClicked = { onFrameBallClick?.invoke(gameData, it) },
                onFrameClicked = { onFrameClick?.invoke(gameData, it) ?: gameData.onFrameClick(it) },
                onPinClicked = { onFrameSelected?.invoke(gameData, it) ?: gameData.onFrameLongClick(it) },
                onScrollChanged = { onScoreChange?.invoke(gameData, it) },
                onScaleChanged = { onTotalChange?.invoke(gameData, it) },
                onResetScoreSheet = { onDeleteGame?.invoke(gameData) ?: onShareGame?.invoke(gameData) },
                onFrameBallChanged = { frame, ball -> onScoreEntry?.invoke(gameData.liveId, frame, ball) },
                onArsenalAction = onClose,
                onSaveNotesClick = { notes -> onLinkClick(gameData.liveId, notes) },
                onNoteChange = gameData.onNoteUpdateCallback,
                onNotesFocusLost = onRefresh,
                loadMoreArsenal = loadMoreArsenal,
            )
        }
    }
}
