/*
 * Renders a scrolling ranked table of team statistics in Compose. TeamStatsList passes each
 * TeamStat to TeamStatRow in list order, so the rank shown is the list position and any sorting
 * must happen before the call. The type argument picks which stat fills the right-hand column,
 * while rank and name are laid out the same for every type.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.round1
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun TeamStatsList(
    stats: List<TeamStat>,
    type: LeagueStatsDetailsType?
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The header is an ordinary lazy item, so it scrolls away with the rows rather than
        // staying pinned at the top.
        item {
            Column {
                Spacer(modifier = Modifier.height(14.dp))
                StatsHeader()
                feature_divider(height = 0.5f)
            }
        }

        // Rank is index + 1, so the first team shows "1." and an empty list renders only the
        // header and the bottom spacing.
        itemsIndexed(stats) { index, stat ->
            TeamStatRow(stat, type, index + 1)
            // The separator is drawn only between rows: with three teams, rows 0 and 1 get a line
            // below them and row 2 does not.
            if (index < stats.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0x1A000000))
                )
            }
        }

        // Blank space after the last row so it is not flush with the bottom edge.
        item {
            Column {
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}

// position is the 1-based rank shown in front of the team name
@Composable
fun TeamStatRow(
    stat: TeamStat, type: LeagueStatsDetailsType?, position: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$position.",
            modifier = Modifier.padding(end = 8.dp),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF000000),
                lineHeight = 21.sp
            ),
        )
        // The weight gives the name all width left over after the rank and value, which pushes the
        // value to the right edge.
        Text(
            text = stat.teamName,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF000000),
                lineHeight = 21.sp
            ),
        )
        // TeamAverage shows the average passed through round1, TeamTopSeries shows top_series
        // unchanged, and any other type, including null, leaves this column blank while the rest
        // of the row still renders.
        Text(
            text = when (type) {
                LeagueStatsDetailsType.TeamAverage -> round1(stat.average).toString()
                LeagueStatsDetailsType.TeamTopSeries -> stat.top_series.toString()
                else -> ""
            },
            style = TextStyle(
                fontSize = 17.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xDE000000),
                textAlign = TextAlign.Right,
                lineHeight = 22.sp
            ),
        )
    }
}
