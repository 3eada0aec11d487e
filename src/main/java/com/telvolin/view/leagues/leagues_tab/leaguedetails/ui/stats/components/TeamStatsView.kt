/*
 * Renders a league statistics card in Jetpack Compose. The card has one row per team with its name
 * and a value, then a divider, then a league-wide row showing the same metric. TeamStatsRow
 * chooses the metric from the view type. It reads each team's value from its TeamStat and the
 * league value from the simpleMetrics map in GeneralStats. It hands the team rows to
 * LeagueStatsGreenText for styling. The preview builds sample data and renders the average view.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.GameByGameStat
import com.telvolin.manager.network.model.GeneralStats
import com.telvolin.manager.network.model.LaneByLaneStat
import com.telvolin.manager.network.model.StatMetric
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.round1
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun TeamStatsRow(
    teamsStats: List<TeamStat>,
    general: GeneralStats,
    viewType: TeamStatsRowViewType
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(android.R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The elvis operator covers the whole when expression. If the map lacks the key, or round1
        // yields null, the value falls back to the Int 0, so it prints as "0" rather than a
        // decimal such as "185.4".
        val averageOverall = when (viewType) {
            TeamStatsRowViewType.AVERAGE -> {
                general.simpleMetrics[StatMetric.AVERAGE.key].round1()
            }

            // The league TOP_SERIES value also goes through round1, while each team's TOP_SERIES
            // value below is printed as stored, without rounding.
            TeamStatsRowViewType.TOP_SERIES -> {
                general.simpleMetrics[StatMetric.TOP_SERIES.key].round1()
            }
        } ?: 0

        // Team rows appear in list order. An empty list leaves only the divider and the league
        // row.
        teamsStats.forEach {
            // The same fallback applies here: a null team value prints as 0, so a team without
            // data looks the same as a team that scored zero.
            val valuelocal = when (viewType) {
                TeamStatsRowViewType.AVERAGE -> {
                    it.average.round1()
                }

                TeamStatsRowViewType.TOP_SERIES -> {
                    it.top_series
                }
            } ?: 0
            // SpaceBetween pushes the name to the left edge and the value to the right edge of the
            // card's full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both cells use the default 20sp semibold green style.
                LeagueStatsGreenText(it.teamName)
                LeagueStatsGreenText(valuelocal.toString())
            }
        }
        HorizontalDivider(
            color = colorResource(R.color.light_background),
        )

        // The 4dp top padding separates the league row from the divider above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.league_avg),
                style = TextStyle(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight(weight = 400),
                    fontFamily = sfProTextFontFamily,
                    color = colorResource(R.color.colorGrayDisableButton)
                ),
            )
            // TextAlign.Right only aligns lines within the Text's own measured width. The value
            // reaches the right edge because of the Row's SpaceBetween arrangement.
            Text(
                text = averageOverall.toString(),
                style = TextStyle(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight(weight = 400),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Right,
                    color = colorResource(R.color.colorGrayDisableButton)
                ),
            )
        }
    }
}

/**
 * Shared green style for team names and values. The line height stays fixed at 24sp whatever
 * fontSize is passed, so only the glyph size changes.
 */
@Composable
fun LeagueStatsGreenText(
    text: String,
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.SemiBold
) {
    Text(
        text = text,
        style = TextStyle(
            fontSize = fontSize,
            lineHeight = 24.sp,
            fontWeight = fontWeight,
            fontFamily = sfProTextFontFamily,
            letterSpacing = 0.75.sp,
            color = colorResource(R.color.league_green)
        )
    )
}

@Composable
@Preview(showBackground = true)
fun TeamStatsRowPreview() {
    // Sample teams passed positionally; the two nulls fill the last two TeamStat parameters.
    val teamsStats = listOf(
        TeamStat(1, "Strike Force", 200.0, 10, null, null),
        TeamStat(2, "Pin Masters", 180.0, 8, null, null)
    )
    // Only simpleMetrics is read by TeamStatsRow. The game, lane, frame and pin-leave data are
    // filled in only because the GeneralStats constructor requires them.
    val general = GeneralStats(
        simpleMetrics = mapOf(
            "average" to 185.4,
            "clean" to 28.5,
            "splits" to 12.3,
            "strike_percentage" to 45.2
        ),
        gameByGame = listOf(
            GameByGameStat(1, 178.0),
            GameByGameStat(2, 192.5),
            GameByGameStat(3, 185.7)
        ),
        laneByLane = listOf(
            LaneByLaneStat("1-2", 190.0),
            LaneByLaneStat("3-4", 175.5),
            LaneByLaneStat("5-6", 188.2)
        ),
        frameByFrame = FrameByFrameStatRaw(9.5, 9.2, 9.8, 8.7, 9.1, 9.4, 9.9, 9.6, 9.3, 9.7),
        topPinLeaves = emptyList(),
    )
    // Renders the AVERAGE view, so the league row shows whatever simpleMetrics holds under
    // StatMetric.AVERAGE.key, passed through round1, or 0 if that key is absent.
    TeamStatsRow(
        teamsStats,
        general,
        TeamStatsRowViewType.AVERAGE
    )
}
