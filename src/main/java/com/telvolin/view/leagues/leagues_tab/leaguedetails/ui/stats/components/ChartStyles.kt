/*
 * Builds the style objects that the league stats charts draw with: league-green dots and lines,
 * two gray axis styles, a faint gray grid and a dark value bubble. Each builder is composable
 * because colorResource reads the current resources, so it can only be called during composition
 * and returns a new style object on each call.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.AxisStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.BubbleStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.DotStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.GridStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.LineStyle
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Chart styles for league stats screen
 * Reusable styles for all charts in the stats screen
 */

@Composable
fun leagueDotStyle(): DotStyle {
    // The dot's stroke color is transparent, so only the 3dp league-green fill carries color.
    return DotStyle(
        radius = 3.dp,
        color = colorResource(R.color.league_green),
        strokeWidth = 1.dp,
        strokeColor = Color.Transparent
    )
}

@Composable
fun leagueLineStyle(): LineStyle {
    // Uses the same league green as the dots, so lines and points share one color.
    return LineStyle(
        color = colorResource(R.color.league_green),
        width = 2.dp
    )
}

@Composable
fun leagueChartAxisStyle(min: Int = 0, max: Int = 20): AxisStyle {
    // labelFormatter maps a fraction of the axis into min..max and truncates with toInt. With the
    // defaults, 0.5 gives "10" and 0.33 gives 6.6, which is shown as "6". The axis line is the
    // label gray at 20% alpha.
    return AxisStyle(
        labelStyle = TextStyle(
            color = colorResource(R.color.colorGrayNearLight),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = sfProTextFontFamily
        ),
        lineColor = colorResource(R.color.colorGrayNearLight).copy(alpha = 0.2f),
        lineWidth = 1.dp,
        labelCount = 5,
        labelFormatter = { value -> (min + (max - min) * value).toInt().toString() }
    )
}
/**
 * Matches leagueChartAxisStyle, including five labels and the same formatter, but uses 8sp labels
 * instead of 16sp.
 */
@Composable
fun leagueChartLaneXAxisStyle(min: Int = 0, max: Int = 20): AxisStyle {
    return AxisStyle(
        labelStyle = TextStyle(
            color = colorResource(R.color.colorGrayNearLight),
            fontSize = 8.sp,
            fontWeight = FontWeight(400),
            fontFamily = sfProTextFontFamily
        ),
        lineColor = colorResource(R.color.colorGrayNearLight).copy(alpha = 0.2f),
        lineWidth = 1.dp,
        labelCount = 5,
        labelFormatter = { value -> (min + (max - min) * value).toInt().toString() }
    )
}

@Composable
fun leagueChartGridStyle(): GridStyle {
    // Grid lines use the same 20% alpha gray and 1dp width as the axis lines, so both read as one
    // faint layer.
    return GridStyle(
        color = colorResource(R.color.colorGrayNearLight).copy(alpha = 0.2f),
        lineWidth = 1.dp,
        showHorizontal = true
    )
}

@Composable
fun leagueChartBubbleStyle(): BubbleStyle {
    // The background is a fixed color literal rather than a resource, while the pointer triangle
    // reuses league green. The value and label text share one bold white 9.23sp style.
    return BubbleStyle(
        backgroundColor = Color(0xFF2F3C35),
        cornerRadius = 9.23f.dp,
        padding = 8.dp,
        topOffset = 24.dp,
        valueTextStyle = TextStyle(
            color = Color.White,
            fontSize = 9.23.sp,
            fontWeight = FontWeight(700),
            fontFamily = sfProTextFontFamily
        ),
        labelTextStyle = TextStyle(
            color = Color.White,
            fontSize = 9.23.sp,
            fontWeight = FontWeight(700),
            fontFamily = sfProTextFontFamily
        ),
        triangleColor = colorResource(R.color.league_green),
        triangleHeight = 3.1f.dp
    )
}
