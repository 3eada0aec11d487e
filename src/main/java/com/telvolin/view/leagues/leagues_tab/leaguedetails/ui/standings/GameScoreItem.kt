/*
 * Draws one game's row in a league's standings. The top line shows the two sides' game scores,
 * each coloured and weighted by its result, and the game label in the middle. Below them sit two
 * mirrored columns of per-player scores and names, and each side's optional total score sits at
 * the outer edges. CombinedGamesScoresItem is the entry point; it places the private text helpers
 * with ConstraintLayout references. Every side's result is worked out by calling getTeamScoreType
 * with that side's score first and the opponent's second, and the result drives both colour and
 * font weight.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Maps a result to its score colour. Because `when` is used as an expression over TeamScoreType,
 * any new enum value needs a branch here before this compiles.
 */
@Composable
private fun getScoreColor(type: TeamScoreType) = when (type) {
    TeamScoreType.WINNER -> colorResource(id = R.color.league_green)
    TeamScoreType.LOSER -> colorResource(id = R.color.colorToneBlackSmooth)
    TeamScoreType.DRAW -> colorResource(id = R.color.league_yellow)
}

/**
 * Takes one game and the list of player pairings. The same list feeds both player columns, so the
 * left and right rows for a pairing appear at the same index and line up in order.
 */
@Composable
fun CombinedGamesScoresItem(scores: GameWithPlayerScores) {

    Column {
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.divider_2)
        )
        // The layout's own background shows wherever the white box declared below doesn't reach.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.light_background))
        ) {

            // Each reference is bound once with constrainAs. The total-score references stay
            // unbound when their scores are null, because those Texts are then never emitted.
            val (
                gameLabelRef,
                leftScoreRef,
                rightScoreRef,
                leftPlayerScoreRef,
                rightPlayerScoreRef,
                backgroundRef,
                leftTotalScoreRef,
                rightTotalScoreRef,
            ) = createRefs()

            // The white box is stretched to the full width and runs from the top of the layout
            // down to the bottom of the right player column. Its height therefore follows the
            // right column's row count, and the scores and totals are centred vertically against
            // it.
            Box(modifier = Modifier.constrainAs(backgroundRef) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
                bottom.linkTo(rightPlayerScoreRef.bottom)
                width = Dimension.fillToConstraints
            }.background(Color.White))

            // Argument order decides the side being judged. The left side passes its own score
            // first; the right side later swaps the pair so that each result is seen from its own
            // side.
            val leftType = getTeamScoreType(
                team1Score = scores.gameScore.leftScore,
                team2Score = scores.gameScore.rightScore
            )

           // A null left score becomes an empty string rather than skipping the Text, so
           // leftScoreRef always has a laid-out item for the player column to hang below.
           TeamTotalScore(
               text = scores.gameScore.leftScore?.toString().orEmpty(),
               color = getScoreColor(leftType),
               weight = if (leftType == TeamScoreType.WINNER) FontWeight.Bold else FontWeight.Medium,
               modifier = Modifier.constrainAs(leftScoreRef) {
                   centerVerticallyTo(backgroundRef)
                   end.linkTo(gameLabelRef.start, margin = 12.dp)
               }
           )

            // The label is centred on the background box in both axes. The two scores are chained
            // 12dp outside its start and end, so a longer label pushes both scores outward.
            GameLabel(
                text = scores.gameScore.gameLabel,
                modifier = Modifier
                    .constrainAs(gameLabelRef) {
                        centerTo(backgroundRef)
                    }
                    .padding(horizontal = 6.dp)
            )

            // Same values as the left side but swapped, so rightType is the result of rightScore
            // against leftScore.
            val rightType = getTeamScoreType(
                team1Score = scores.gameScore.rightScore,
                team2Score = scores.gameScore.leftScore
            )

            TeamTotalScore(
                text = scores.gameScore.rightScore?.toString().orEmpty(),
                color = getScoreColor(rightType),
                weight = if (rightType == TeamScoreType.WINNER) FontWeight.Bold else FontWeight.Medium,
                modifier = Modifier.constrainAs(rightScoreRef) {
                    centerVerticallyTo(backgroundRef)
                    start.linkTo(gameLabelRef.end, margin = 12.dp)
                }
            )

            // The left column hangs 8dp under the left score, ends at that score's end edge and
            // starts 60dp in from the layout's start.
            Column(
                modifier = Modifier
                    .constrainAs(leftPlayerScoreRef) {
                        top.linkTo(leftScoreRef.bottom, margin = 8.dp)
                        end.linkTo(leftScoreRef.end)
                        start.linkTo(parent.start, margin = 60.dp)
                    }
            ) {

                // A missing player or score counts as 0, and only a strictly higher score wins.
                // With the preview's first pair, 12 against 200, the left is not a winner and the
                // right is. With equal scores, neither side is drawn semi-bold.
                scores.playerScores.forEach {
                    PlayerScoreAndNameLeft(
                        score = it.leftPlayer?.score?.toString().orEmpty(),
                        name = it.leftPlayer?.name.orEmpty(),
                        isWinner = (it.leftPlayer?.score ?: 0) > (it.rightPlayer?.score ?: 0)
                    )
                }
            }

            // Mirror of the left column: it starts at the right score's start edge, ends 60dp
            // short of the layout's end and uses the right player of each pair.
            Column(
                modifier = Modifier
                    .constrainAs(rightPlayerScoreRef) {
                        top.linkTo(rightScoreRef.bottom, margin = 8.dp)
                        start.linkTo(rightScoreRef.start)
                        end.linkTo(parent.end, margin = 60.dp)
                    }
            ) {
                scores.playerScores.forEach {
                    PlayerScoreAndNameRight(
                        score = it.rightPlayer?.score?.toString().orEmpty(),
                        name = it.rightPlayer?.name.orEmpty(),
                        isWinner = (it.rightPlayer?.score ?: 0) > (it.leftPlayer?.score ?: 0)
                    )
                }
            }

            // Totals get their own result, independent of the game score. A winning total is drawn
            // SemiBold; any other result is drawn Normal.
            val leftTotalType = getTeamScoreType(
                team1Score = scores.gameScore.leftTotalScore,
                team2Score = scores.gameScore.rightTotalScore
            )

            val leftTotalScore = scores.gameScore.leftTotalScore

            // The total is emitted only when non-null. The tie preview leaves both totals unset,
            // so neither edge number is drawn there.
            leftTotalScore?.let {
                Text(
                    text = it.toString(),
                    modifier = Modifier.constrainAs(leftTotalScoreRef) {
                        centerVerticallyTo(backgroundRef)
                        // Pinned 4dp inside the background box's start and centred vertically on
                        // it, placing it outside the left player column's 60dp inset.
                        start.linkTo(backgroundRef.start,  margin = 4.dp)
                    },
                    fontFamily = sfProTextFontFamily,
                    fontSize = 16.sp,
                    fontWeight = if (leftTotalType == TeamScoreType.WINNER) FontWeight.SemiBold else FontWeight.Normal
                )
            }

            val rightTotalType = getTeamScoreType(
                team1Score = scores.gameScore.rightTotalScore,
                team2Score = scores.gameScore.leftTotalScore
            )

            val rightTotalScore = scores.gameScore.rightTotalScore

            rightTotalScore?.let {
                Text(
                    text = it.toString(),
                    modifier = Modifier.constrainAs(rightTotalScoreRef) {
                        centerVerticallyTo(backgroundRef)
                        // Right-hand counterpart, pinned 4dp inside the background box's end.
                        end.linkTo(backgroundRef.end,  margin = 4.dp)
                    },
                    fontFamily = sfProTextFontFamily,
                    fontSize = 16.sp,
                    fontWeight = if (rightTotalType == TeamScoreType.WINNER) FontWeight.SemiBold else FontWeight.Normal,
                )
            }

        }
    }
}

/**
 * Draws a single score line in a fixed green with 24sp line height. Its 8dp bottom padding spaces
 * consecutive lines.
 */
@Composable
private fun PlayerScore(text: String, modifier: Modifier = Modifier, textAlign: TextAlign) {
    Text(
        modifier = modifier.padding(bottom = 8.dp),
        text = text,
        style = TextStyle(
            color = colorResource(id = R.color.green_alt4),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = textAlign,
            lineHeight = 24.sp,
        )
    )
}

/**
 * One right-side row, with the score first and then the name. The weights split the row's width
 * 0.2 to 0.8, so the score gets a fifth of it, centred on one line. The name is cut with an
 * ellipsis instead of wrapping.
 */
@Composable
private fun PlayerScoreAndNameRight(score: String, name: String, isWinner: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = score,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(0.2f),
            fontSize = 14.sp,
            fontWeight = if (isWinner) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Text(
            text = name,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .weight(0.8f)
                .padding(horizontal = 4.dp),
            color = colorResource(id = R.color.colorDarkest50),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Mirror of the right row. The name comes first and is right-aligned, and the score sits at the
 * outer end, so the two columns read symmetrically around the centre.
 */
@Composable
private fun PlayerScoreAndNameLeft(score: String, name: String, isWinner: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = name,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .weight(0.8f)
                .padding(horizontal = 4.dp),
            color = colorResource(id = R.color.colorDarkest50),
            fontSize = 14.sp,
            textAlign = TextAlign.Right,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = score,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(0.2f),
            fontSize = 14.sp,
            fontWeight = if (isWinner) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}


/**
 * Draws the game label in grey, SemiBold and centred. The caller supplies the position and the
 * horizontal padding through the modifier.
 */
@Composable
private fun GameLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = TextStyle(
            color = Color(0xFF8D8D8D),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * Accepts a nullable text and shows null as empty. Colour and weight come from the caller's result
 * mapping.
 */
@Composable
private fun TeamTotalScore(text: String?, color: Color, weight: FontWeight, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text.orEmpty(),
        style = TextStyle(
            color = color,
            fontSize = 16.sp,
            fontWeight = weight,
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * A narrow 320dp width and double font scale push long names and scores to their limits, to check
 * the ellipsis and the weight split.
 */
@Preview(
    showBackground = true,
    device = "spec:width=320dp,height=2160dp",
    locale = "en",
    fontScale = 2f
)
@Composable
private fun GameScoreItemPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        CombinedGamesScoresItem(
            GameWithPlayerScores(
                gameScore = GameScoreUiModel(
                    leftScore = 20,
                    leftTotalScore = 20,
                    gameLabel = "G-1",
                    rightScore = 10,
                    rightTotalScore = 10,
                ),
                playerScores = getMockModels(),
            )
        )
    }
}

/**
 * Two pairings in which each side wins once, 12 against 200 and then 289 against 41. Each pairing
 * has one long name, so the ellipsis shows in both the left and the right column.
 */
@Composable
private fun getMockModels() = listOf(
    PlayerGameScoreUiModel(
        leftPlayer = Player(score = 12, name = "Player 1 with a very long name so we see what happends"),
        rightPlayer = Player(score = 200, name = "Player 2")
    ),
    PlayerGameScoreUiModel(
        leftPlayer = Player(score = 289, name = "Player 3"),
        rightPlayer = Player(score = 41, name = "Player 4 with a very long name so we see what happends")
    )

)

/**
 * Equal game scores of 20 and 20 exercise the draw colouring. The totals are left unset, so the
 * edge totals are absent.
 */
@Preview(showBackground = true, device = "spec:width=320dp,height=2160dp", fontScale = 2f)
@Composable
private fun GameScoreItemPreviewTie() {
    Box(contentAlignment = Alignment.TopStart) {
        CombinedGamesScoresItem(
            GameWithPlayerScores(
                gameScore = GameScoreUiModel(
                    leftScore = 20,
                    gameLabel = "Game 1",
                    rightScore = 20
                ),
                playerScores = getMockModels(),
            )
        )
    }
}
