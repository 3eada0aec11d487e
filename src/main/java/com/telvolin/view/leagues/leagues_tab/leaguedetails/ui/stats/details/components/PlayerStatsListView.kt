/*
 * Shows player statistics as a full-width scrolling list, with one row per PlayerStat in list
 * order and a 1dp faint line between rows. PlayerStatsList numbers each row from its position and
 * passes that rank to PlayerStatRow. PlayerStatRow lays out the rank, the name, the per-game
 * scores and the top score.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.statsSecondaryTextStyle
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun PlayerStatsList(
    stats: List<PlayerStat>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        item {
        }

        // The index is zero-based, so the rank passed on is index + 1 and the first stat shows
        // "1.".
        itemsIndexed(stats) { index, stat ->
            PlayerStatRow(stat, index + 1)

            // A line goes only between rows. With 3 stats, lastIndex is 2, so lines follow indexes
            // 0 and 1 only, and a single stat gets none.
            if (index < stats.lastIndex) {
                // 0x1A000000 is black with alpha 0x1A of 0xFF, about 10% opacity.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp) // Thickness of the divider
                        .background(Color(0x1A000000))
                )
            }
        }

        item {
        }
    }
}

@Composable
fun PlayerStatRow(stat: PlayerStat, index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "$index.",
            modifier = Modifier.padding(end = 8.dp),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp,
                fontFamily = sfProTextFontFamily,
                color = Color.Black,
            )
        )
        // Weight 1f gives the name all the width left over, which keeps the score texts at the
        // row's end.
        Text(
            text = stat.playerName,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp,
                fontFamily = sfProTextFontFamily,
                color = Color.Black,
            ),
            modifier = Modifier.weight(1f)
        )
        // Scores are joined with " | ", so [180, 201] becomes "180 | 201", and a null list gives
        // empty text.
        Text(
            text = stat.games_score?.joinToString(" | ")
                ?: "",
            style = statsSecondaryTextStyle(),
            modifier = Modifier.padding(end = 8.dp)
        )

        // The top score is shown through toString and right-aligned after a 24dp gap.
        Text(
            text = stat.top_score.toString(),
            style = TextStyle(
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xDE000000),
                textAlign = TextAlign.Right
            ),
            modifier = Modifier.padding(start = 24.dp)
        )
    }
}
