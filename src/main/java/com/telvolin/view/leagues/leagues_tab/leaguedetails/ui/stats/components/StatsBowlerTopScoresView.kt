/*
 * Renders a player-stats group's top-score list as a stack of rounded white rows, one per player.
 * StatsBowlerTopScores walks statsData.topScore and passes each entry, along with the same
 * hideGameScores flag, to BowlerTopScoreRow. Each row shows name and team on the left and the top
 * score, optionally with per-game scores, on the right, using the grey style from
 * statsSecondaryTextStyle.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.PlayerStatsGroup
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun StatsBowlerTopScores(statsData: PlayerStatsGroup, hideGameScores : Boolean = false) {
    Column(modifier = Modifier.fillMaxWidth()) {
        statsData.topScore.forEachIndexed { index, bowler ->
            BowlerTopScoreRow(bowler, hideGameScores)
            // The 1dp gap goes only between rows, so three entries get two spacers and an empty
            // list draws nothing.
            if (index != statsData.topScore.lastIndex) {
                Spacer(modifier = Modifier.height(1.dp))
            }
        }
    }
}

@Composable
fun BowlerTopScoreRow(bowler: PlayerStat, hideGameScores: Boolean) {
    // Clipping comes before the background so the white fill gets the 8dp rounded corners, and the
    // padding after it keeps the text inside the fill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this column all the width the score column leaves, which pushes the
            // score column to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                LeagueStatsGreenText(
                    bowler.playerName
                )
                // A null team name shows as an empty line rather than being skipped.
                Text(text = bowler.teamName ?: "", style = statsSecondaryTextStyle())
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                LeagueStatsGreenText(
                    bowler.top_score.toString(),
                )
                if (!hideGameScores) {
                    // Scores are joined with " | ", so [120, 130, 140] shows as "120 | 130 | 140",
                    // and a null list gives an empty string.
                    Text(
                        text =  (bowler.games_score ?: emptyList()).joinToString(" | "),
                        style = statsSecondaryTextStyle()
                    )
                }

            }
        }
    }
}

@Composable
fun statsSecondaryTextStyle() = TextStyle(
    color = Color.Black.copy(alpha = 0.4F),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = sfProTextFontFamily
)

@Preview(showBackground = true)
@Composable
fun StatsBowlerTopScoresPreview() {
    val stats = listOf(
        PlayerStat(1, "John Doe", "Example Team", 200.0, 10, 150, listOf(120, 130, 140)),
        PlayerStat(2, "Jane Smith", "Another Team", 190.0, 9, 145, listOf(110, 125, 135))
    )
    // Game scores are hidden here, so the preview shows only names, teams and top scores.
    StatsBowlerTopScores(PlayerStatsGroup(emptyList(), stats, emptyList()), hideGameScores = true)
}
