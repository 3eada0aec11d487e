/*
 * Renders one game's live result: the two team totals on either side of a centered game label,
 * each side's player scores stacked under its total, and a thin vertical line between the halves.
 * CombinedGamesScoresItem places these pieces in a ConstraintLayout and passes the text styling to
 * PlayerScore, GameLabel and TeamTotalScore. getScoreColor turns the outcome category from
 * getTeamScoreType into a color for each total. Data flows one way, from a GameWithPlayerScores
 * into text, and no state is kept between recompositions.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.telvolin.R

import kotlin.collections.joinToString

/**
 * Maps an outcome category to a color resource; the when has no else branch, so each TeamScoreType
 * value needs its own branch here.
 */
@Composable
internal fun getScoreColor(type: TeamScoreType): Color {
    return when (type) {
        TeamScoreType.WINNER -> colorResource(R.color.league_green)
        TeamScoreType.LOSER -> colorResource(R.color.colorToneBlackSmooth)
        TeamScoreType.DRAW -> colorResource(R.color.league_yellow)
    }
}

/**
 * Lays out one game row; the top divider separates it from the row above, and the ConstraintLayout
 * positions every other element relative to the centered label.
 */
@Composable
fun CombinedGamesScoresItem(scores: GameWithPlayerScores) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.divider_2)
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.light_background))
        ) {
            val (label, totalLeft, totalRight, leftPlayers, rightPlayers, divider1) = createRefs()
            // A 1dp white vertical line centered in the row; fillToConstraints stretches it from
            // 16dp below the top to 16dp below the left player column.
            Box(
                modifier = Modifier
                    .constrainAs(divider1) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top, margin = 16.dp, goneMargin = 16.dp)
                        bottom.linkTo(leftPlayers.bottom, margin = 16.dp, goneMargin = 0.dp)
                        width = Dimension.value(1.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(Color.White)
            )

            // The arguments to getTeamScoreType are left then right here and swapped for the right
            // total, so each side is judged from its own point of view; a null score shows as
            // empty text.
            TeamTotalScore(
                score = scores.gameScore.leftScore?.toString() ?: "",
                color = getScoreColor(
                    getTeamScoreType(
                        scores.gameScore.leftScore,
                        scores.gameScore.rightScore
                    )
                ),
                modifier = Modifier.constrainAs(totalLeft) {
                    top.linkTo(parent.top)
                    end.linkTo(label.start, 8.dp)
                    width = Dimension.fillToConstraints
                }
            )
            // Both totals pin their facing edge to this label with an 8dp gap, so the label's
            // width sets how far apart they sit.
            GameLabel(
                label = scores.gameScore.gameLabel,
                modifier = Modifier
                    .constrainAs(label) {
                        top.linkTo(totalLeft.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = 8.dp)
            )
            TeamTotalScore(
                score = scores.gameScore.rightScore?.toString() ?: "",
                color = getScoreColor(
                    getTeamScoreType(
                        scores.gameScore.rightScore,
                        scores.gameScore.leftScore
                    )
                ),
                modifier = Modifier.constrainAs(totalRight) {
                    top.linkTo(parent.top)
                    start.linkTo(label.end, 8.dp)
                    width = Dimension.fillToConstraints
                }
            )

            // A null player score still adds an empty line instead of being dropped, so row i of
            // this column lines up with row i of the right column. For example, scores (1,2),
            // (33,4), (null,6) give "1\n33\n" here and "2\n4\n6" on the right, three lines each.
            PlayerScore(
                playerLabel = scores.playerScores
                    .joinToString("\n") { ps ->
                        if (ps.leftPlayerScore != null) {
                            "${ps.leftPlayerScore}"
                        } else ""
                    },
                modifier = Modifier.constrainAs(leftPlayers) {
                    top.linkTo(totalLeft.bottom)
                    end.linkTo(totalLeft.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Right
            )
            // Mirrors the left column: it starts at the right total's start edge and is
            // left-aligned.
            PlayerScore(
                playerLabel = scores.playerScores
                    .joinToString("\n") { ps ->
                        if (ps.rightPlayerScore != null) {
                            "${ps.rightPlayerScore}"
                        } else ""
                    },
                modifier = Modifier.constrainAs(rightPlayers) {
                    top.linkTo(totalRight.bottom)
                    start.linkTo(totalRight.start)
                    width = Dimension.fillToConstraints
                }, textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * The fixed 24sp line height keeps the lines of the two player columns at the same height.
 */
@Composable
internal fun PlayerScore(playerLabel: String, modifier: Modifier = Modifier, textAlign: TextAlign) {
    Text(
        text = playerLabel,
        modifier = modifier
            .padding(bottom = 8.dp),
        style = TextStyle.Default.copy(
            color = colorResource(R.color.green_alt4),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = textAlign,
            lineHeight = 24.sp
        )
    )
}

@Composable
internal fun GameLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier,
        style = TextStyle.Default.copy(
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Accepts a nullable score and shows null as empty text.
 */
@Composable
internal fun TeamTotalScore(score: String?, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = score ?: "",
        modifier = modifier,
        style = TextStyle.Default.copy(
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Sample of a decided game, 20 to 10, with one player missing a left-side score.
 */
@Composable
private fun GameScoreItemPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        CombinedGamesScoresItem(
            GameWithPlayerScores(
                GameScoreUiModel("Game 1", 20, 10), listOf(
                    PlayerGameScoreUiModel(1, 2),
                    PlayerGameScoreUiModel(33, 4),
                    PlayerGameScoreUiModel(null, 6),
                )
            )
        )
    }
}

/**
 * Sample of a tied game, 20 to 20, where the right column holds a wider value (234) than the left
 * one.
 */
@Composable
private fun GameScoreItemPreviewTie() {
    Box(contentAlignment = Alignment.TopStart) {
        CombinedGamesScoresItem(
            GameWithPlayerScores(
                GameScoreUiModel("Game 1", 20, 20), listOf(
                    PlayerGameScoreUiModel(1, 234),
                    PlayerGameScoreUiModel(33, 4),
                    PlayerGameScoreUiModel(null, 6),
                )
            )
        )
    }
}
