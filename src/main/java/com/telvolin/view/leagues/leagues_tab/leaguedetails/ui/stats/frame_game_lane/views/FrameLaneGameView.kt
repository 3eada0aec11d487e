/*
 * Renders a screen driven by FrameGameLaneUIState, choosing a landscape or portrait layout from
 * the current orientation and passing the same state and callbacks to either one. Both layouts
 * raise a local flag through onRotatePressed, and that flag opens a week-selector bottom sheet
 * over the screen. Choosing a week closes the sheet and forwards the week upward, while dismissing
 * only closes it. In portrait, a dismissible banner is also drawn over the bottom when a Success
 * state asks for it. Two previews render the banner alone and the screen in a Loading state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.fakeExtraFrameByFrameDataList
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartSeries
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.DotStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.LineStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameGameLaneUIState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameLaneGameType
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The caller owns all screen state except the remembered flag that controls the week sheet. The
 * ExperimentalMaterial3Api opt-in is needed for rememberModalBottomSheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FrameGameLaneView(
    statsUIState: FrameGameLaneUIState,
    onBackPressed: () -> Unit,
    onWeekSelected: (Week) -> Unit,
    onOpenComparison: (CompareSelection) -> Unit,
    onRetry: () -> Unit,
    hideRotateSuggestion: () -> Unit
) {
    // Read from the composition local, so a change of orientation recomposes this function and
    // swaps the layout.
    val configuration = LocalConfiguration.current
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background)),
        contentAlignment = Alignment.TopStart
    ) {
        // Despite its name, this flag shows the week selector sheet, not the rotate banner, which
        // is driven by statsUIState.showRotateSuggestion instead. Plain remember keeps it only
        // across recompositions.
        val showRotateSuggestion = remember { androidx.compose.runtime.mutableStateOf(false) }
        // Every orientation other than landscape, including undefined, uses the portrait layout.
        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE ->
                FrameGameLaneLandscape(
                    state = statsUIState,
                    onBackPressed = onBackPressed,
                    onRotatePressed = { showRotateSuggestion.value = true },
                    onOpenComparison = onOpenComparison,
                    onRetry = onRetry
                )
            else -> {
                FrameGameLanePortrait(
                    state = statsUIState,
                    onBackPressed = onBackPressed,
                    onRotatePressed = { showRotateSuggestion.value = true },
                    onOpenComparison = onOpenComparison,
                    onRetry = onRetry
                )
                // The smart cast means showRotateSuggestion is read only from Success, so Loading
                // and other states never show the banner, and it never appears in landscape. It
                // comes after the portrait content in the Box, so it draws on top, aligned to the
                // bottom.
                if (statsUIState is FrameGameLaneUIState.Success && statsUIState.showRotateSuggestion) {
                    RotateSuggestionView(
                        modifier = Modifier.align(Alignment.BottomStart),
                        onClose = hideRotateSuggestion
                    )
                }
            }
        }

        // This when has a single branch yet compiles as an expression, so every
        // FrameGameLaneUIState is a FrameGameLaneStateBase and the week list is available in any
        // state, Loading included.
        val weeksForSelector = when (statsUIState) {
            is FrameGameLaneUIState.FrameGameLaneStateBase -> statsUIState.weeksForSelector
        }
        // With an empty week list the sheet is skipped even though the flag may be set, and the
        // flag stays true. If weeks arrive while it is still set, the sheet then appears. The
        // Loading preview passes emptyList(), so no sheet shows there.
        if (showRotateSuggestion.value && weeksForSelector.isNotEmpty()) {
            // Remembered only while the sheet is in composition, so each opening starts with a
            // fresh sheet state.
            val sheetState = rememberModalBottomSheetState()
            // Selecting clears the flag before calling onWeekSelected, so the sheet leaves
            // composition on the next recomposition whatever the caller does with the week.
            WeekSelector(
                onDismissRequest = { showRotateSuggestion.value = false },
                sheetState = sheetState,
                onWeekSelected = {
                    showRotateSuggestion.value = false
                    onWeekSelected(it)
                },
                weeks = weeksForSelector
            )
        }
    }
}

/**
 * Stateless full-width banner. It hides only when the caller updates the UI state in response to
 * onClose.
 */
@Composable
private fun RotateSuggestionView(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.green_light_games))
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rotate),
                contentDescription = "Rotate",
                modifier = Modifier.width(39.98051.dp).height(42.21908.dp)
            )
            // weight(1f) gives the text whatever width is left after both icons and the two 10dp
            // gaps, so long text wraps instead of pushing the close icon aside.
            Text(
                text = stringResource(R.string.rotate_suggestion),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorResource(id = android.R.color.black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    lineHeight = 20.sp
                )
            )
            // size(45.dp) followed by padding(11.dp) leaves 23dp each way for the drawn icon. The
            // tint draws the drawable in black to match the text.
            Image(
                painter = painterResource(id = R.drawable.ic_close_white_24dp),
                contentDescription = "close icon",
                modifier = Modifier
                    .size(45.dp)
                    .padding(11.dp)
                    .clickable { onClose() },
                colorFilter = ColorFilter.tint(colorResource(id = android.R.color.black))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RotateSuggestionViewPreview() {
    // Previews the banner with a no-op close handler.
    RotateSuggestionView(onClose = {})
}

/**
 * Emits the chart with fake data and then the full screen in Loading state into the same preview.
 * Because no weeks are given, the week sheet cannot open here.
 */
@Preview(showBackground = true)
@Composable
fun FrameByFrameViewPreview() {
    ChartSeries(
        values = fakeExtraFrameByFrameDataList(),
        dotStyle = DotStyle(radius = 3.dp, dotColor = colorResource(id = R.color.colorPurple)),
        lineStyle = LineStyle(
            colorRes = colorResource(id = R.color.colorPurple),
            thickness = 2.dp
        ),
        hasDots = true,
        hasLine = true
    )
    FrameGameLaneView(
        statsUIState = FrameGameLaneUIState.Loading(weeksForSelector = emptyList(), gameType = FrameLaneGameType.FRAMEBYFRAME, null),
        onBackPressed = {},
        onWeekSelected = {},
        onOpenComparison = {},
        onRetry = {},
        hideRotateSuggestion = {}
    )
}
