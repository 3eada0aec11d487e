/*
 * Renders the landscape layout of a lane, game or frame statistics screen as a single lazy column.
 * A header row is always emitted first, then items chosen by the UI state. The header takes its
 * title from the state's type, shows a two-sided comparison control for every type except
 * lane-by-lane, and shows a week indicator when weeks exist. Taps are passed to the callbacks the
 * caller supplies. Loading, error and success states each add their own items, and success adds a
 * chart and a table whose rows and x-axis label depend on the type.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.fakeLaneByLaneDataList
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartSeries
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.DotStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.LineStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.StatsCompareView
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameGameLaneUIState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameLaneGameType
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.DateTime

/**
 * Stateless landscape screen: it reads everything from statsUIState and reports back-navigation,
 * week selection, comparison-side choice and retry only through the callbacks it is given.
 */
@Composable
fun FrameGameLaneLandscape(
    statsUIState: FrameGameLaneUIState,
    onBackPressed: () -> Unit,
    onOpenWeekSelector: () -> Unit,
    onOpenComparison: (CompareSelection) -> Unit,
    onRetry: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header item is added before the state branch, so it appears while loading and on
        // error as well. The single-branch when is an expression and must be exhaustive, so it
        // compiles only while every FrameGameLaneUIState is a FrameGameLaneStateBase.
        item {
            //tool bar
            val baseState = when (statsUIState) {
                is FrameGameLaneUIState.FrameGameLaneStateBase -> statsUIState
            }

            // The when has no else branch, so a new FrameLaneGameType needs a case here and in the
            // table mapping further down.
            val title = when (baseState.type) {
                FrameLaneGameType.LANEBYLANE -> {
                    "Lane by Lane"
                }

                FrameLaneGameType.GAMEBYGAME -> {
                    "Game by Game"
                }

                FrameLaneGameType.FRAMEBYFRAME -> {
                    "Frame by Frame"
                }
            }

            // The same list decides both whether the week indicator is shown and which week it
            // displays.
            val weeks = baseState.weeksForSelector

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 23.dp),
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = { onBackPressed() }) { BackIcon() }
                Text(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(top = 12.dp),
                    text = title,
                    style = TextStyle(
                        fontSize = 17.sp,
                        lineHeight = 22.sp,
                        fontFamily = sfProTextFontFamily,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Start,
                        color = colorResource(id = android.R.color.black)
                    )
                )
                // The weighted Box takes all the width left between the title and the week
                // indicator. It is emitted even when empty for lane-by-lane, which keeps the
                // indicator pushed to the right edge.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // Lane-by-lane has no comparison control, so onOpenComparison can only fire
                    // for game-by-game and frame-by-frame.
                    if (baseState.type != FrameLaneGameType.LANEBYLANE) {
                        val leftSelection = baseState.compareSelection?.leftSelection
                        val rightSelection = baseState.compareSelection?.rightSelection
                        // With no compare selection, both sides receive null, so the left side
                        // uses the "The Field" fallback and the right side uses an empty fallback.
                        val leftTitle = resolveLabel(leftSelection, "The Field")
                        val rightTitle = resolveLabel(rightSelection, "")

                        // Compare view with left and right selections
                        StatsCompareView(
                            leftLabel = leftTitle,
                            onLeftClick = { onOpenComparison(CompareSelection.LEFT) },
                            rightLabel = rightTitle,
                            onRightClick = { onOpenComparison(CompareSelection.RIGHT) },
                        )
                    }
                }


                // If the list is non-empty but no week is flagged as selected, the indicator shows
                // this placeholder week with an empty name and 0. If the list is empty, the
                // placeholder is built but not shown.
                val selectedWeek =
                    weeks.firstOrNull { it.isSelected } ?: Week("", 0, DateTime(), false)
                if (weeks.isNotEmpty()) {
                    WeekIndicator(
                        currentWeek = selectedWeek,
                        onTextClick = { onOpenWeekSelector() },
                        isSquare = true,
                        isCircle = true,
                    )
                }
            }
        }


        // This second when adds the body items beneath the header according to the concrete state.
        when (statsUIState) {
            is FrameGameLaneUIState.Loading -> {
                item {
                    FrameGameLaneLoadingItem()
                }
            }

            is FrameGameLaneUIState.Error -> {
                item {

                    // This one error key is treated as a prompt to pick a comparison item, so it
                    // shows an informational box without a retry action.
                    if (statsUIState.error == "compare.item.required") {

                        InfoMessageBox(
                            message = stringResource(id = R.string.compare_item_required)
                        )
                    }

                    else {
                        // Every other error text gets the same generic network message, and its
                        // button calls onRetry.
                        ErrorMessageWithRetry(
                            onActionButtonPressed = onRetry,
                            errorMessage = stringResource(id = R.string.error_handling_try_again_later_network_error),
                        )
                    }
                }
            }

            is FrameGameLaneUIState.Success -> {
                item {
                    // The chart is given the whole success state and reads what it needs from it.
                    ChartViewBox(statsUIState)
                }

                item {
                    // Each type chooses its comparison rows together with an x-axis label
                    // resource. Lane-by-lane pairs its rows with null, so its table has no axis
                    // label id.
                    val (comparisonRows, xAxisLabelId) =
                        when (statsUIState.type) {
                            FrameLaneGameType.LANEBYLANE -> {
                                statsUIState.compareValues.laneByLane to null
                            }

                            FrameLaneGameType.GAMEBYGAME -> {
                                statsUIState.compareValues.gameByGame to R.string.game_number
                            }

                            FrameLaneGameType.FRAMEBYFRAME -> {
                                statsUIState.compareValues.frameByFrame to R.string.frame_number
                            }
                        }

                    Box(
                        modifier = Modifier.padding(8.dp),
                    ) {
                        // A lane row with label "3" is shown through the lane_number string
                        // formatted with "3". A null label is formatted with an empty string, not
                        // dropped.
                        val rows = if (statsUIState.type == FrameLaneGameType.LANEBYLANE) {
                            // ONLY for LaneByLane: label rows with the lane number
                            comparisonRows.map { row ->
                                row.copy(
                                    label = stringResource(R.string.lane_number, row.label ?: "")
                                )
                            }
                        } else {
                            // GameByGame and FrameByFrame unchanged
                            comparisonRows
                        }

                        // The rows already carry their final labels, so the table receives
                        // display-ready data plus the optional axis label id.
                        ChartDataTable(rows, xAxisLabelId)
                    }
                }
            }
        }
    }
}


/**
 * Design-time preview at 1000 by 1000 dp.
 */
@Preview(showBackground = true, widthDp = 1000, heightDp = 1000, showSystemUi = false)
@Composable
fun LaneByLaneViewPreviewLandScape() {
    val series = ChartSeries(
        fakeLaneByLaneDataList(),
        DotStyle(3.dp, colorResource(R.color.color_yellow_dark_avatar)),
        LineStyle(colorResource(R.color.color_yellow_dark_avatar), 2.dp),
        false,
        true
    )
    // Passes a loading state with an empty week list, the frame-by-frame type and null, together
    // with five no-op callbacks.
    FrameGameLaneView(
        FrameGameLaneUIState.Loading(emptyList(), FrameLaneGameType.FRAMEBYFRAME, null),
        {},
        {},
        {},
        {},
        {}
    )
}
