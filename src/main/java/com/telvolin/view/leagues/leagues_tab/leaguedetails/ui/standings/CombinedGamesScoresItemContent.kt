/*
 * Lays out one game row of a combined-games standings card inside a ConstraintLayout scope. The
 * game label sits in the center with each side's game score beside it, player score columns sit
 * beneath, and optional team totals sit at the outer corners. The class is itself the composable
 * content lambda: each call marks the tracker, resets the scope, recreates its refs and emits
 * constrained children. After composition applies, a SideEffect either seeds start and end with
 * the scope or sends the scope through the channel.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import kotlinx.coroutines.channels.Channel

/**
 * Holds the shared layout state and one game's data; the same scope instance is reused on every
 * call, so refs created below belong only to the current pass.
 */
class CombinedGamesScoresItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val scores: GameWithPlayerScores
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker during composition lets anything reading contentTracker observe that
        // this content was recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a value already set elsewhere is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs stops refs and constraints from an earlier call
        // piling up when the lambda runs again.
        scope.reset()
        with(scope) {
            // Eight refs are destructured, one per child placed below; both total-score refs are
            // created even when their Text is skipped.
            val (gameLabelRef,
                leftScoreRef,
                rightScoreRef,
                leftPlayersRef,
                rightPlayersRef,
                backgroundRef,
                leftTotalScoreRef,
                rightTotalScoreRef
            ) = createRefs()

            // The white background spans the parent's width and reaches down to the bottom of the
            // right player column, so its height follows the right side's player count.
            Box(modifier = Modifier
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(rightPlayersRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Color.White))

            // The left score is passed first, so the result rates the left team against the right;
            // a null score is shown as blank text.
            val gameTeamScoreType = getTeamScoreType(scores.gameScore.leftScore, scores.gameScore.rightScore)
            TeamTotalScore(
                text = (scores.gameScore.leftScore?.toString() ?: ""),
                color = getScoreColor(gameTeamScoreType),
                fontWeight = if (gameTeamScoreType == TeamScoreType.WINNER) FontWeight.Bold else FontWeight.Medium,
                modifier = Modifier.constrainAs(leftScoreRef) {
                    top.linkTo(backgroundRef.top)
                    end.linkTo(gameLabelRef.start)
                }
            )
            // The label is centered on the background, and the two game scores hang off its start
            // and end, so the label's width plus padding sets their spacing.
            GameLabel(
                text
                 = scores.gameScore.gameLabel, modifier = Modifier
                    .constrainAs(gameLabelRef) {
                        top.linkTo(backgroundRef.top)
                        centerHorizontallyTo(backgroundRef)
                    }
                    .padding(horizontal = 6.dp)
            )
            // The arguments are swapped relative to the left call, so this result rates the right
            // team.
            val gameTeamScoreType2 = getTeamScoreType(scores.gameScore.rightScore, scores.gameScore.leftScore)
            TeamTotalScore(
                text = (scores.gameScore.rightScore?.toString() ?: ""),
                color = getScoreColor(gameTeamScoreType2),
                fontWeight = if (gameTeamScoreType2 == TeamScoreType.WINNER) FontWeight.Bold else FontWeight.Medium,
                modifier = Modifier.constrainAs(rightScoreRef) {
                    top.linkTo(backgroundRef.top)
                    start.linkTo(gameLabelRef.end)
                }
            )

            // The left players hang below the left score, with the column's end aligned to that
            // score's end edge; one entry is emitted per playerScores item, in list order.
            Column(
                modifier = Modifier.constrainAs(leftPlayersRef) {
                    top.linkTo(leftScoreRef.bottom)
                    end.linkTo(leftScoreRef.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing player or score counts as 0, and only a strictly greater score is
                // highlighted, so 7 vs 7 highlights neither side, while null vs 3 highlights only
                // the 3.
                for (i in scores.playerScores){
                    PlayerScoreAndNameLeft(
                        text = i.leftPlayer?.score?.toString() ?: "",
                        name = i.leftPlayer?.name ?: "",
                        isHighestScore = (i.leftPlayer?.score ?: 0) > (i.rightPlayer?.score ?: 0)
                    )
                }
            }
            // The right column mirrors the left one, starting at the right score's start edge.
            Column(
                modifier = Modifier.constrainAs(rightPlayersRef) {
                    top.linkTo(rightScoreRef.bottom)
                    start.linkTo(rightScoreRef.start)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                for (i in scores.playerScores){
                    PlayerScoreAndNameRight(
                        text = i.rightPlayer?.score?.toString() ?: "",
                        name = i.rightPlayer?.name ?: "",
                        isHighestScore = (i.rightPlayer?.score ?: 0) > (i.leftPlayer?.score ?: 0)
                    )
                }
            }

            // The total's type is computed even when the text below is not shown.
            val totalLeftScoreType = getTeamScoreType(scores.gameScore.leftTotalScore, scores.gameScore.rightTotalScore)
            // The left total is emitted only when it is not null and is pinned to the background's
            // top-start corner.
            if (scores.gameScore.leftTotalScore != null)
                Text(
                    text = scores.gameScore.leftTotalScore.toString(),
                    modifier = Modifier.constrainAs(leftTotalScoreRef) {
                        top.linkTo(backgroundRef.top)
                        start.linkTo(backgroundRef.start)
                    },
                    fontSize = 16.sp,
                    fontWeight = if (totalLeftScoreType == TeamScoreType.WINNER) FontWeight.SemiBold else FontWeight.Normal,
                    fontFamily = sfProTextFontFamily
                )
            val totalRightScoreType = getTeamScoreType(scores.gameScore.rightTotalScore, scores.gameScore.leftTotalScore)
            // This mirrors the left total at the background's top-end corner.
            if (scores.gameScore.rightTotalScore != null)
                Text(
                    text = scores.gameScore.rightTotalScore.toString(),
                    modifier = Modifier.constrainAs(rightTotalScoreRef) {
                        top.linkTo(backgroundRef.top)
                        end.linkTo(backgroundRef.end)
                    },
                    fontSize = 16.sp,
                    fontWeight = if (totalRightScoreType == TeamScoreType.WINNER) FontWeight.SemiBold else FontWeight.Normal,
                    fontFamily = sfProTextFontFamily
                )
        }
        // Hands the rebuilt layout to the enclosing ConstraintLayout once composition is applied
        SideEffect {
            // On the first applied pass, start and end are both empty, so both are seeded with the
            // scope; after that, each pass pushes the scope into the channel with trySend, which
            // does not suspend.
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                channel.trySend(scope)
            }
        }
    }
}
