/*
 * Builds the games error screen, a full-size black lazy list holding a toolbar-height spacer and
 * one error item. The error item reuses ExpandedGameContent with error tag and arsenal states,
 * unavailable notes and an empty score sheet. Every callback it passes is a no-op except the
 * reload one, which comes from GamesErrorContent. The preview wires that reload callback to a
 * short toast.
 */
package com.telvolin.view.livetracking.play.ui.games.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.util.topBarHeightDp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel

@Preview(showBackground = true)
@Composable
fun ErrorItemPreview() {
    val context = LocalContext.current
    // Keying remember on context keeps one lambda across recompositions, so GamesErrorContent gets
    // a new callback only when the context changes.
    val onRetry = remember(context) {
        {
            Toast.makeText(context, "Retry loading the games", Toast.LENGTH_SHORT).show()
        }
    }
    GamesErrorContent(onRetry)
}

@Composable
fun GamesErrorContent(onReloadArsenalClicked: () -> Unit) {
    // Width plus height fill the parent, and the black background shows behind both items.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.Black)
    ) {
        item {
            // Passing true draws the divider under the spacer.
            AppToolbar(true)
        }
        item {
            ErrorItem(onReloadArsenalClicked)
        }
    }
}

/**
 * The bar above the games list's error item, as tall as the live-tracking top bar; the flag adds
 * its bottom divider.
 */
@Composable
fun AppToolbar(showDivider: Boolean) {
    Column {
        Spacer(modifier = Modifier.fillMaxWidth().height(topBarHeightDp))
        if (showDivider) HorizontalDivider(thickness = 1.dp, color = colorResource(id = R.color.colorLight_20))
    }
}

@Composable
fun ErrorItem(onReloadArsenalClicked: () -> Unit) {
    // After the two named arguments, the rest are positional and must follow ExpandedGameContent's
    // parameter order; the eleventh argument is where the reload callback lands.
    ExpandedGameContent(
        tagsUiState = TagsUiState.Error,
        arsenalUIState = ArsenalUiState.Error,
        NotesState.Unavailable,
        ScoreSheetConfig(ScoreSheetModel(emptyList()), Modifier.fillMaxSize()),
        0,
        {},
        {},
        {},
        {},
        {},
        onReloadArsenalClicked,
        {},
        loadMoreArsenal = {}
    )
}
