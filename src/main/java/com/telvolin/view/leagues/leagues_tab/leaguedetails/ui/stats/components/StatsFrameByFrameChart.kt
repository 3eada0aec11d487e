/*
 * Draws a league frame-by-frame score chart and turns raw per-frame stats into the points it
 * plots. StatsFrameByFrameChart passes a point list and optional extra series to BowlingChart with
 * league styles, fixed axis bounds and lock texts. toUIModel maps a FrameByFrameStatRaw into ten
 * such points, one per frame. The previews feed the chart sample lists, turning the second list
 * into a series with toExtraSeries. Pro status and the restricted-feature click callback go
 * straight through to BowlingChart.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvolin.R
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.BowlingChart
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartPoint
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartSeries
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.toExtraSeries

/**
 * The series parameter defaults to an empty list, so callers with only the main points can leave
 * it out.
 */
@Composable
fun StatsFrameByFrameChart(
    dataList: List<ChartPoint>,
    series: List<ChartSeries> = emptyList(),
    isProUser: Boolean,
    onRestrictedFeatureClick: () -> Unit
) {
    Box(modifier = Modifier.padding(8.dp)) {
        // startX 5f, endX 30f and padding 5f are fixed here and passed unchanged, so every caller
        // gets the same bounds.
        BowlingChart(
            dataList = dataList,
            series = series,
            showYAxis = true,
            showXAxis = true,
            dotStyle = leagueDotStyle(),
            lineStyle = leagueLineStyle(),
            xAxisStyle = leagueChartAxisStyle(),
            yAxisStyle = leagueChartAxisStyle(),
            chartGridStyle = leagueChartGridStyle(),
            tooltipStyle = leagueChartBubbleStyle(),
            startX = 5f,
            endX = 30f,
            padding = 5f,
            modifer = Modifier.fillMaxSize(),
            isProUser = isProUser,
            lockTitle = stringResource(R.string.frame_by_frame_locked_title),
            lockDescription = stringResource(R.string.game_by_game_locked_description),
            onLockedClick = onRestrictedFeatureClick
        )
    }
}

/**
 * Each frameNScore becomes one point whose x is its frame number. labelAlt uses bubbleLabel when
 * it is non-null and otherwise falls back to "Frame n". For example, frame 3 with score 8.5 and no
 * label gives x 3f, y 8.5f, label "3", labelAlt "Frame 3" and value "8.5".
 */
fun FrameByFrameStatRaw.toUIModel(color: Color, bubbleLabel: String?): List<ChartPoint> {
    // Missing frame scores are drawn as 0
    fun framePoint(index: Int, score: Double?) = ChartPoint(
        x = index.toFloat(),
        y = score?.toFloat() ?: 0f,
        label = index.toString(),
        labelAlt = bubbleLabel ?: ("Frame $index"),
        value = score?.toString() ?: "0",
        color = color
    )

    // Points are listed from frame 1 to 10, so x rises by one per entry and the result always has
    // exactly ten points.
    return listOf(
        framePoint(1, frame1Score),

        framePoint(2, frame2Score),

        framePoint(3, frame3Score),

        framePoint(4, frame4Score),

        framePoint(5, frame5Score),

        framePoint(6, frame6Score),

        framePoint(7, frame7Score),

        framePoint(8, frame8Score),

        framePoint(9, frame9Score),

        framePoint(10, frame10Score)
    )
}

@Composable
@Preview(showBackground = true)
fun StatsFrameByFrameChartPreview() {
    val dataList = fakeFrameByFrameDataList()
    val extraDataList = fakeExtraFrameByFrameDataList()
    // The extra sample points are converted into the series argument, so the preview shows a
    // second line.
    val series = extraDataList.toExtraSeries()
    StatsFrameByFrameChart(dataList, series, isProUser = false, onRestrictedFeatureClick = {})
}

@Composable
@Preview(showBackground = true)
fun StatsFrameByFrameChartProUserPreview() {
    // Uses the same sample data as the preview above.
    val dataList = fakeFrameByFrameDataList()
    val extraDataList = fakeExtraFrameByFrameDataList()
    val series = extraDataList.toExtraSeries()
    StatsFrameByFrameChart(dataList, series, isProUser = false, onRestrictedFeatureClick = {})
}

/**
 * labels and values are read by the same index, so both lists must stay ten long. x is index + 1
 * so that label "1" sits at 1f. The value text comes from the Float, so 13f shows as "13.0".
 */
fun fakeFrameByFrameDataList(): List<ChartPoint> {
    val color = Color(0xFF4CAF50)
    val labels = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    val values = listOf(13f, 17.2f, 17.6f, 17.1f, 19.75f, 21.6f, 21.5f, 18.9f, 17.4f, 18.6f)
    return labels.indices.map {
        ChartPoint(
            (it + 1).toFloat(),
            values[it],
            labels[it],
            "Frame ${labels[it]}",
            "${values[it]}",
            color
        )
    }
}

/**
 * Same shape as the main sample list, but with a different color and its own values.
 */
fun fakeExtraFrameByFrameDataList(): List<ChartPoint> {
    val color = Color(0xFF2196F3)
    val labels = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    val values = listOf(10f, 12f, 6f, 16f, 14f, 17f, 11f, 13f, 30f, 30f)
    return labels.indices.map {
        ChartPoint(
            (it + 1).toFloat(),
            values[it],
            labels[it],
            "Frame ${labels[it]}",
            "${values[it]}",
            color
        )
    }
}
