/*
 * Renders a lane-by-lane score chart by passing a list of ChartPoint values to BowlingChart with
 * the league's dot, line, axis, grid and bubble styles and a fixed Y range. laneByLaneToUIModel
 * builds that list from FullGeneralData.laneByLane, and fakeLaneByLaneDataList builds a fixed
 * fourteen-point list for the two previews. The caller owns the lock state and the click handler
 * for the restricted feature, and both are forwarded unchanged to BowlingChart.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvolin.R
import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.BowlingChart
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartPoint
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartSeries

/**
 * Wraps the chart in a Box with 8dp padding, and series defaults to empty, so callers with only
 * points can leave it out.
 */
@Composable
fun StatsLaneByLaneChart(
    dataList: List<ChartPoint>,
    series : List<ChartSeries> = emptyList(),
    isLocked: Boolean,
    onRestrictedFeatureClick: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart) {
        // The Y axis bounds are constants here, 50 to 300 in steps of 50, and are not derived from
        // dataList.
        BowlingChart(
            list = dataList,
            series = series,
            isSurface = false,
            dotStyle = leagueDotStyle(),
            lineStyle = leagueLineStyle(),
            xAxisStyle = leagueChartLaneXAxisStyle(),
            axisStyle = leagueChartAxisStyle(),
            gridStyle = leagueChartGridStyle(),
            bubbleStyle = leagueChartBubbleStyle(),
            modifier = Modifier.Companion.fillMaxSize(),
            withSeparateLines = true,
            withLineChart = true,
            yAxisMax = 300f,
            yAxisMin = 50f,
            yAxisStep = 50f,
            isLocked = isLocked,
            lockedTitle = stringResource(R.string.lane_by_lane_locked_title),
            lockedMessage = stringResource(R.string.game_by_game_locked_description),
            onRestrictedFeatureClick = onRestrictedFeatureClick
        )
    }
}

/**
 * Composable only because the default color is read with colorResource, which needs a composition.
 */
@Composable
fun FullGeneralData.laneByLaneToUIModel(
    color: Color = colorResource(R.color.league_green)
): List<ChartPoint> {
    // Ids start at 1 in list order, and valueText goes through toInt, which drops any fraction, so
    // 200.7 shows as "200" while value keeps 200.7.
    return laneByLane.mapIndexed { index, item ->
        ChartPoint(
            id = index + 1,
            value = item.lane_by_lane.toFloat(),
            xValue = item.lanePair,
            bubbleText = "Lane ${item.lanePair}",
            valueText = item.lane_by_lane.toInt().toString(),
            color = color
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun StatsLaneByLaneChartPreview() {

    // Fake data for lanes 1-2, 3-4, etc.
    val dataList = fakeLaneByLaneDataList()

    StatsLaneByLaneChart(
        dataList = dataList,
        isLocked = false,
        onRestrictedFeatureClick = {})
}

/**
 * Uses the same data as the preview above but with isLocked set, to show the locked state.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun StatsLaneByLaneChartProUserPreview() {

    // Fake data for lanes 1-2, 3-4, etc.
    val dataList = fakeLaneByLaneDataList()

    StatsLaneByLaneChart(
        dataList = dataList,
        isLocked = true,
        onRestrictedFeatureClick = {})
}

fun fakeLaneByLaneDataList(): List<ChartPoint> {
    val barColor = Color(0xFF2196F3) // Blue color
    val labels = listOf("1-2", "3-4", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16", "17-18", "19-20", "21-22", "23-24", "25-26", "27-28")
    // Indexed in step with labels, so values must be at least as long or values[index] throws.
    val values = listOf(136f, 145f, 154f, 200.1f, 146f, 166f, 153f, 155f, 181f, 144f, 201f, 159f, 144f, 198f)

    // Float.toString makes valueText "136.0" for 136f and "200.1" for 200.1f, unlike the truncated
    // whole numbers laneByLaneToUIModel produces.
    return labels.indices.map { index ->
        ChartPoint(
            id = index + 1,
            // The Y-axis value
            value = values[index],
            // The X-axis label (e.g., "1-2", "3-4")
            xValue = labels[index],
            // Label to show inside the bubble (e.g., "Lane 1-2")
            bubbleText = "Lane ${labels[index]}",
            // Value to show in the bubble (e.g., "136.0")
            valueText = values[index].toString(),
            // Color for the bubble/bar
            color = barColor
        )
    }
}
