/*
 * Draws the portrait stats screen for lane-by-lane, game-by-game or frame-by-frame data inside one
 * LazyColumn. The first item is a header built from the shared FrameGameLaneStateBase fields: a
 * title picked by type, a week indicator and, except for lane by lane, the left and right
 * comparison pickers. The body items depend on the UI state subclass: a loader, an info or retry
 * message, or a chart followed by a value table. ChartViewBox turns chartData into a left series
 * and an optional right series, wrapping the right one through toExtraSeries. resolveLabel
 * supplies the same side labels to both the pickers and the chart legends.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.manager.network.model.CompareFrameByFrame
import com.telvolin.manager.network.model.CompareGameByGame
import com.telvolin.manager.network.model.CompareStats
import com.telvolin.manager.network.model.FrameScore
import com.telvolin.manager.network.model.GameByGameEntry
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.StatsGameByGameChart
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.StatsFrameByFrameChart
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.StatsLaneByLaneChart
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.toUIModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartPoint
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartSeries
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.DotStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.LineStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.StatsCompareView
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.ChartDataModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareSelectionData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareValues
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.ComparisonValueRow
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameGameLaneUIState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameLaneGameType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.laneByLaneToUIModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.toGameByGameChartPoints
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.DateTime

import kotlin.NoWhenBranchMatchedException

//region layout
@Composable
fun FrameGameLanePortrait(
    statsUIState: FrameGameLaneUIState,
    onBackPressed: () -> Unit,
    onOpenWeekSelector: () -> Unit,
    onOpenComparison: (CompareSelection) -> Unit,
    onRetry: () -> Unit,
) {
    // Leave room for the rotate suggestion bar when it is shown
    val bottomSpace =
        if (statsUIState is FrameGameLaneUIState.Success && statsUIState.showRotateSuggestion) 50.dp else 0.dp

    // region 🧩 Single LazyColumn for everything

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(bottom = bottomSpace),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 1️⃣ Header
        item {
            // The header needs type and weeksForSelector from the shared base. Any state that does
            // not implement FrameGameLaneStateBase throws here, so Loading, Error and Success must
            // all carry these fields for the header to render.
            val base = statsUIState as? FrameGameLaneUIState.FrameGameLaneStateBase
                ?: throw NoWhenBranchMatchedException()

            // The when is an exhaustive expression over FrameLaneGameType, so adding a new type
            // fails to compile until this title mapping gains a branch.
            val (title, weeks) = Pair(
                when (base.type) {
                    FrameLaneGameType.LANEBYLANE -> stringResource(R.string.league_stats_lane_by_lane)
                    FrameLaneGameType.GAMEBYGAME -> stringResource(R.string.league_stats_game_by_game)
                    FrameLaneGameType.FRAMEBYFRAME -> stringResource(R.string.league_stats_frame_by_frame)
                },
                base.weeksForSelector
            )

            // The title is centred across the full width and the back button is aligned to the
            // start of the same Box. This keeps the title centred on screen rather than in the
            // space left over beside the button.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = colorResource(android.R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = sfProTextFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
                IconButton(
                    onClick = { onBackPressed() },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }

            // If weeks exist but none is flagged as selected, a placeholder Week built from the
            // current time is shown instead. With an empty list the placeholder is never used,
            // because the indicator row below is skipped.
            val selectedWeek = weeks.firstOrNull { it.isSelected }
                ?: Week("", 0, DateTime(), false, true)

            if (weeks.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the indicator only reports the event through onOpenWeekSelector; the
                    // selected week itself comes from state.
                    WeekIndicator(selectedWeek, { onOpenWeekSelector() }, Modifier, true, true)
                }
            }

            // Lane by lane has no comparison selector
            if (base.type != FrameLaneGameType.LANEBYLANE) {
                // The left side falls back to "The Field" when nothing specific is chosen, and the
                // right side falls back to an empty label. Each picker reports which side was
                // tapped through CompareSelection.
                val leftLabel = resolveLabel(base.compareSelection?.leftSelection, "The Field")
                val rightLabel = resolveLabel(base.compareSelection?.rightSelection, "")
                StatsCompareView(
                    leftLabel,
                    { onOpenComparison(CompareSelection.LEFT) },
                    rightLabel,
                    { onOpenComparison(CompareSelection.RIGHT) }
                )
            }
        }

        // 2️⃣ Body content (based on state)
        when (statsUIState) {
            is FrameGameLaneUIState.Loading -> {
                // The loader occupies a single item under the header, so the title and selectors
                // stay visible while data loads.
                item { FancyLaneLoader(isState = true) }
            }

            is FrameGameLaneUIState.Error -> {
                item {
                    // The error text "compare.item.required" is a sentinel that shows an
                    // informational box instead of a retry. Every other error shows the same
                    // generic network message, and statsUIState.error itself is never displayed.
                    if (statsUIState.error == "compare.item.required") {
                        InfoMessageBox(stringResource(R.string.compare_item_required))
                    } else {
                        ErrorMessageWithRetry(
                            onRetry = onRetry,
                            message = stringResource(R.string.error_handling_try_again_later_network_error)
                        )
                    }
                }
            }

            is FrameGameLaneUIState.Success -> {
                // The chart and the table are separate lazy items, so each one is composed
                // independently as it scrolls into view.
                item {
                    ChartViewBox(statsUIState)
                }
                item {

                    // The second value is a string resource id for the table header. Lane by lane
                    // passes null, so its table gets no header text and its lane names are built
                    // into the row labels below instead.
                    val (data, header) = when (statsUIState.type) {
                        FrameLaneGameType.LANEBYLANE -> Pair(
                            statsUIState.compareValues.laneByLane, null
                        )

                        FrameLaneGameType.GAMEBYGAME -> Pair(
                            statsUIState.compareValues.gameByGame, R.string.game_number
                        )

                        FrameLaneGameType.FRAMEBYFRAME -> Pair(
                            statsUIState.compareValues.frameByFrame, R.string.frame_number
                        )
                    }

                    // Only lane rows are relabelled, by formatting each label into
                    // R.string.lane_number. For example, a row labelled "3" gets the lane_number
                    // text formatted with "3", and a null label is formatted as an empty string.
                    // Game and frame rows pass through unchanged.
                    val rows = when (statsUIState.type) {
                        FrameLaneGameType.LANEBYLANE ->
                            data.map { row -> row.copy(label = stringResource(R.string.lane_number, row.label ?: "")) }

                        else -> data
                    }

                    // Table
                    Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
                        ChartDataTable(rows, header)
                    }

                }
            }
        }

    }
}

/**
 * Picks a display name for one comparison side. A null selection, or one marked defaultValue,
 * yields defaultLabel. The id "field.general.stats.id" always yields "The Field", and otherwise
 * the selection's name is used, or "" when the name is null. For example, the preview's
 * TeamBowlerData.default() on the left resolves to "The Field" only if it has defaultValue set or
 * carries that id.
 */
fun resolveLabel(selection: TeamBowlerData?, defaultLabel: String): String {
    return when {
        selection == null || selection.defaultValue -> defaultLabel
        selection.id == "field.general.stats.id" -> "The Field"
        else -> selection.name ?: ""
    }
}

/**
 * The width fills the row minus 8dp on each side, and the height follows from the 1.45 aspect
 * ratio. With 360dp of width, the clipped white card is about 248dp tall before the inner padding
 * is applied.
 */
@Composable
fun ChartViewBox(statsUIState: FrameGameLaneUIState.Success) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .aspectRatio(1.45f)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(start = 8.dp, top = 18.dp, end = 8.dp, bottom = 8.dp)
    ) {
        // An empty label becomes null so the chart conversions get no legend name rather than a
        // blank one. With the default right fallback of "", the right series is always unnamed.
        val leftLabel: String? = resolveLabel(
            statsUIState.compareSelection?.leftSelection,
            "The Field"
        ).ifEmpty { null }
        val rightLabel: String? = resolveLabel(
            statsUIState.compareSelection?.rightSelection, ""
        ).ifEmpty { null }

        when (statsUIState.type) {
            // Lane by lane charts only leftItemStats in the green colour. Any right selection is
            // ignored here, in line with the header hiding the pickers for this type.
            FrameLaneGameType.LANEBYLANE -> {
                val left =
                    laneByLaneToUIModel(
                        statsUIState.chartData.leftItemStats,
                        colorResource(R.color.league_green)
                    )

                StatsLaneByLaneChart(
                    data = left,
                    addFrameSeparators = true
                ) {
                }
            }

            else -> {
                // Inside this branch the type is game-by-game or frame-by-frame. When the left
                // stats have no frameByFrame data, the left series falls back to an empty list
                // rather than null.
                val left = when {
                    statsUIState.type == FrameLaneGameType.GAMEBYGAME ->
                        statsUIState.chartData.leftItemStats.toGameByGameChartPoints(
                            colorResource(R.color.league_green),
                            leftLabel
                        )

                    statsUIState.type == FrameLaneGameType.FRAMEBYFRAME ->
                        statsUIState.chartData.leftItemStats.frameByFrame?.toUIModel(
                            colorResource(R.color.league_green),
                            leftLabel
                        ) ?: emptyList()

                    else -> emptyList()
                }
                // Unlike the left side, the right side stays null when rightItemStats or its
                // frameByFrame is missing. toExtraSeries then turns that null into an empty list.
                val right = when {
                    statsUIState.type == FrameLaneGameType.GAMEBYGAME ->
                        statsUIState.chartData.rightItemStats?.toGameByGameChartPoints(
                            colorResource(R.color.color_yellow_dark_avatar),
                            rightLabel
                        )

                    statsUIState.type == FrameLaneGameType.FRAMEBYFRAME ->
                        statsUIState.chartData.rightItemStats?.frameByFrame?.toUIModel(
                            colorResource(R.color.color_yellow_dark_avatar),
                            rightLabel
                        )

                    else -> null
                }
                // The right points are wrapped as an extra series so the chart draws them over the
                // left data with their own dot and line style.
                val extraSeries: List<ChartSeries>? = toExtraSeries(right)


                // Only game-by-game uses StatsGameByGameChart; every other type that reaches this
                // branch is drawn with StatsFrameByFrameChart.
                if (statsUIState.type == FrameLaneGameType.GAMEBYGAME) {
                    StatsGameByGameChart(
                        data = left,
                        extraSeries = extraSeries,
                        addFrameSeparators = true
                    ) {

                    }
                } else
                    StatsFrameByFrameChart(
                        data = left,
                        extraSeries = extraSeries,
                        addFrameSeparators = true
                    ) {

                    }
            }
        }


    }
}

@Composable
fun toExtraSeries(
    right: List<ChartPoint>?,
    rightColor: Color = colorResource(R.color.color_yellow_dark_avatar)
): List<ChartSeries> {

    // A null or empty list returns no series at all, so the chart never receives an extra series
    // with zero points.
    val rightPoints = right.orEmpty()
    if (rightPoints.isEmpty()) return emptyList()

    // The right series is drawn with 3dp dots joined by a 2dp line, and both are shown.
    val rightDot = DotStyle(radius = 3.dp, color = rightColor)
    val rightLine = LineStyle(color = rightColor, width = 2.dp)

    val extraSeries: List<ChartSeries>? = listOf(
        ChartSeries(
            data = rightPoints,
            dotStyle = rightDot,
            line = rightLine,
            showLine = true,
            showDots = true
        )
    )
    return extraSeries.orEmpty()
}
//endregion

@Composable
fun InfoMessageBox(message: String, modifier: Modifier = Modifier) {
    // The outer Box adds margin around the card, while the inner Row holds the rounded background
    // and 16dp inner padding. The fixed colours here do not follow MaterialTheme, unlike the text
    // style.
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(Color(0xFFE8F0FE), RoundedCornerShape(12.dp)).padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF1A73E8)
            )
            // A 12dp gap separates the 24dp icon from the message text.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = message, color = Color(0xFF1A1A1A),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

//region preview
@Preview(showBackground = true)
@Composable
fun LaneByLaneViewPreviewPortrait() {
    // 1️⃣ Prepare mock data
    val mockChartData = ChartDataModel(
        CompareStats(
            frameByFrame = CompareFrameByFrame(
                frameScores = mapOf(
                    "frame1Score" to FrameScore(151.0, 8.0, 143.0),
                    "frame2Score" to FrameScore(142.0, 12.0, 130.0),
                    "frame3Score" to FrameScore(160.0, 20.0, 140.0)
                )
            ),
            gameByGame = CompareGameByGame(
                listOf(
                    GameByGameEntry(1, 210.0, 180.0, 30.0),
                    GameByGameEntry(2, 190.0, 175.0, 15.0)
                )
            )
        )
    )

    // Both sides use TeamBowlerData.default(), so the labels come from resolveLabel's fallback or
    // the field-id rule rather than a bowler name.
    val mockCompareSelection = CompareSelectionData(
        leftSelection = TeamBowlerData.default(),
        rightSelection = TeamBowlerData.default()
    )

    // The lane rows leave rightValue null because lane by lane compares only one side.
    val mockCompareValues = CompareValues(
        frameByFrame = listOf(
            ComparisonValueRow(leftValue = "151.0", rightValue = "8.0"),
            ComparisonValueRow(leftValue = "142.0", rightValue = "12.0"),
            ComparisonValueRow(leftValue = "160.0", rightValue = "20.0")
        ),
        gameByGame = listOf(
            ComparisonValueRow(leftValue = "210.0", rightValue = "180.0"),
            ComparisonValueRow(leftValue = "190.0", rightValue = "175.0")
        ),
        laneByLane = listOf(
            ComparisonValueRow(leftValue = "145.0", rightValue = null),
            ComparisonValueRow(leftValue = "152.0", rightValue = null)
        )
    )

    // The preview uses an empty week list, so the week indicator is hidden. The frame-by-frame
    // type shows both pickers, and showRotateSuggestion set to false leaves no bottom padding. The
    // state is rendered through FrameGameLaneView, which also takes an onRotate callback, rather
    // than by calling FrameGameLanePortrait directly.
    val mockState = FrameGameLaneUIState.Success(
        weeksForSelector = listOf(),
        type = FrameLaneGameType.FRAMEBYFRAME,
        compareSelection = mockCompareSelection,
        chartData = mockChartData,
        compareValues = mockCompareValues,
        showRotateSuggestion = false,
    )

    // 2️⃣ Preview
    FrameGameLaneView(
        state = mockState,
        onBackPressed = {},
        onOpenWeekSelector = {},
        onOpenComparison = {},
        onRetry = {},
        onRotate = {}
    )
}

//endregion
