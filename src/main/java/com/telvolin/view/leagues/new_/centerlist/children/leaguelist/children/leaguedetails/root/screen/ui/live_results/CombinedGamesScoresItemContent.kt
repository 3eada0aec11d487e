/*
 * Lays out one game row: the label centred, each team's total on either side of it, and a
 * per-player score column under each total over a full-width white band. As a
 * ConstraintLayoutScope extension it only runs inside a ConstraintLayout, which
 * CombinedGamesScoresItemPlacement provides.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

@Composable
public fun ConstraintLayoutScope.CombinedGamesScoresItemContent(scores: GameWithPlayerScores): Unit {
  // All refs are created up front so a composable can link to siblings that are declared after it,
  // such as the totals linking to the label.
  val (labelRef, leftTotalRef, rightTotalRef, leftPlayersRef, rightPlayersRef, backgroundRef) = createRefs()
  // White backdrop behind the player score columns
  Box(
    Modifier
      .constrainAs(backgroundRef) {
        // The band's height follows the left player column only; the right column lines up with it
        // because both joins below emit the same number of lines.
        top.linkTo(leftPlayersRef.top)
        bottom.linkTo(leftPlayersRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
      }
      .background(Color.White)
  )
  // A null score shows as an empty string rather than "null"; a score of 3 shows as "3".
  val leftScore: String = (scores.gameScore.leftScore ?: "").toString()
  // The side's own score goes first and the opponent's second; the right side passes them in the
  // reverse order.
  val leftColor: Color = getScoreColor(getTeamScoreType(scores.gameScore.leftScore, scores.gameScore.rightScore))
  TeamTotalScore(
    leftScore,
    leftColor,
    Modifier.constrainAs(leftTotalRef) {
      top.linkTo(parent.top)
      end.linkTo(labelRef.start)
    }
  )
  val gameLabel: String = scores.gameScore.gameLabel
  GameLabel(
    gameLabel,
    Modifier
      .constrainAs(labelRef) {
        top.linkTo(leftTotalRef.top)
        bottom.linkTo(leftTotalRef.bottom)
        centerHorizontallyTo(parent)
      }
      .padding(horizontal = 8.dp)
  )
  val rightScore: String = (scores.gameScore.rightScore ?: "").toString()
  val rightColor: Color = getScoreColor(getTeamScoreType(scores.gameScore.rightScore, scores.gameScore.leftScore))
  TeamTotalScore(
    rightScore,
    rightColor,
    Modifier.constrainAs(rightTotalRef) {
      top.linkTo(parent.top)
      start.linkTo(labelRef.end)
    }
  )
  // Each player entry gives one line, and a null score gives a blank line, so the two columns keep
  // their rows aligned: entries (5, null) and (2, 7) give left "5\n2" and right "\n7".
  val leftPlayerScores: String = scores.playerScores.joinToString("\n") { it.leftPlayerScore?.toString().orEmpty() }
  PlayerScore(
    leftPlayerScores,
    Modifier.constrainAs(leftPlayersRef) {
      top.linkTo(leftTotalRef.bottom)
      end.linkTo(leftTotalRef.end)
    },
    TextAlign.Right
  )
  val rightPlayerScores: String = scores.playerScores.joinToString("\n") { it.rightPlayerScore?.toString().orEmpty() }
  PlayerScore(
    rightPlayerScores,
    Modifier.constrainAs(rightPlayersRef) {
      top.linkTo(rightTotalRef.bottom)
      start.linkTo(rightTotalRef.start)
    },
    TextAlign.Left
  )
}
