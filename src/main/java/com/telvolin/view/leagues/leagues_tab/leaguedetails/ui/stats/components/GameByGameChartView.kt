/*
 * Draws a game-by-game score chart by handing the points to BowlingChart inside a padded box,
 * along with the league's shared styles and a fixed value axis. toGameByGameChartPoints turns the
 * gameByGame entries of FullGeneralData into the ChartPoint list the chart takes. The lock flag
 * and click callback pass straight through to BowlingChart. The previews feed it a three-point
 * sample list, once unlocked and once locked.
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

@Composable
fun StatsGameByGameChart(
    dataList: List<ChartPoint>,
    series: List<ChartSeries> = emptyList(),
    isLocked: Boolean,
    onRestrictedFeatureClick: () -> Unit
) {

    Box(
        modifier = Modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The value range is fixed at 50 to 300 in steps of 50 and is not taken from dataList, so
        // every league chart shares the same scale.
        BowlingChart(
            dataList = dataList,
            series = series,
            showXLabels = true,
            showDots = true,
            dotStyle = leagueDotStyle(),
            lineStyle = leagueLineStyle(),
            yAxisStyle = leagueChartAxisStyle(),
            xAxisStyle = leagueChartAxisStyle(),
            gridStyle = leagueChartGridStyle(),
            bubbleStyle = leagueChartBubbleStyle(),
            minValue = 50f,
            maxValue = 300f,
            stepSize = 50f,
            modifier = Modifier.fillMaxSize(),
            isLocked = isLocked,
            lockedTitle =  stringResource(R.string.game_by_game_locked_title),
            lockedDescription = stringResource(R.string.game_by_game_locked_description),
            onRestrictedFeatureClick = onRestrictedFeatureClick
        )
    }
}

@Composable
fun FullGeneralData.toGameByGameChartPoints(
    color: Color = colorResource(R.color.league_green),
): List<ChartPoint> {
    // Sorting by gameNumber before indexing makes ids run 1..n in game order, not input order.
    // Labels keep the real number, so games 1, 2 and 5 get ids 1, 2 and 3 but labels "1", "2" and
    // "5".
    return gameByGame
        .sortedBy { it.gameNumber }
        .mapIndexed { index, item ->
            ChartPoint(
                id = index + 1,
                value = item.game_by_game.toFloat(),
                xLabel = item.gameNumber.toString(),
                dialogTitle = "Game ${item.gameNumber}",
                dialogValue = item.game_by_game.toString(),
                accentColor = color
            )
        }
}

/**
 * Shows the unlocked state with sample data and the default empty series.
 */
@Preview(showBackground = true)
@Composable
fun StatsGameByGameChartFreeUserPreview() {
    StatsGameByGameChart(
        dataList = fakeGameByGameDataList(),
        isLocked = false,
        onRestrictedFeatureClick = {}
    )
}

/**
 * Shows the same sample data with isLocked set to true.
 */
@Preview(showBackground = true)
@Composable
fun StatsGameByGameChartPreview() {
    StatsGameByGameChart(
        dataList = fakeGameByGameDataList(),
        isLocked = true,
        onRestrictedFeatureClick = {}
    )
}

/**
 * xLabels and values are read by the same index, so both lists must have equal length. dialogValue
 * uses Float.toString, so 135f shows as "135.0".
 */
fun fakeGameByGameDataList(): List<ChartPoint> {

    val xLabels = listOf(
        "1",
        "2",
        "3"
    )

    val values = listOf(
        135f,
        225.100f,
        178f,
    )

    val color = Color(0xFF2196F3)

    return xLabels.indices.map { index ->
        ChartPoint(
            id = index + 1,
            value = values[index],
            xLabel = xLabels[index],
            dialogTitle = "Game ${xLabels[index]}",
            dialogValue = values[index].toString(),
            accentColor = color
        )
    }
}
