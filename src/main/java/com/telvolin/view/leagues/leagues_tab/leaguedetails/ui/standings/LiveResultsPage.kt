/*
 * Renders a league's live results page. The ResultsUiState picks what is shown: an error with
 * retry, a loading animation, a no-event message, or a column holding a game indicator, one
 * expandable row per match result and an optional banner. Each match row keeps its own expanded
 * flag. Tapping a row calls the model's onLoadScores, and while the row is expanded it shows
 * whatever DetailState the model's flow emits. Score cells are coloured by getTeamScoreType, whose
 * overloads all reduce to a Float comparison. Rows flagged as having pending games are dimmed
 * through the disabled modifier.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.BannerItem
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Content
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.ResultsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.formatPoints
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stateless entry point: every input comes from the caller, and retry and banner taps are only
 * forwarded through the given callbacks.
 */
@Composable
internal fun LiveResultsPage(
    liveResultsUiState: ResultsUiState<Content.OngoingWeekData>,
    onRetryClick: () -> Unit,
    banner: Banner?,
    onBannerClick: (String) -> Unit,
) {
    // Empty is matched by equality rather than by type, while the other three states are matched
    // with is checks.
    when (liveResultsUiState) {
        is ResultsUiState.Error -> ErrorMessageWithRetry(onRetryClick)
        is ResultsUiState.Loading -> LoadingAnimation(
            Modifier.fillMaxHeight(fraction = 0.55f)
        )
        // Shown when there is no ongoing event, using the same no-results layout as the other
        // standings tabs.
        ResultsUiState.Empty -> NoLeagueResultsUi(R.string.live_results_no_event)
        is ResultsUiState.Content -> Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The header sits above the list and reflects the round the results belong to, plus
            // whether some games are still pending.
            GameIndicator(liveResultsUiState.data.gameNumber, liveResultsUiState.data.pendingGames)
            // A divider is drawn before each row, so the first row has a line above it and the
            // last row has none below it.
            liveResultsUiState.data.results.forEach { matchResult ->
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(R.color.transparent_black)
                )
                // The lambda calls onLoadScores on every tap, including the tap that collapses the
                // row, so the model receives a load request each time.
                MatchResultItem(matchResult, onToggleExpand = { matchResult.onLoadScores() })
            }
            // The banner is placed after all results with an 8dp gap and is omitted entirely when
            // banner is null.
            if (banner != null) {
                Spacer(modifier = Modifier.height(8.dp))
                BannerItem(
                    banner.imageUrl, banner.linkUrl, onBannerClick,
                    modifier = Modifier.padding(horizontal = 14.dp)
                )
            }
        }
    }
}

/**
 * Header line such as "After Game 3" for gameNumber 3, followed by an optional pending-games chip
 * when pendingGames is true.
 */
@Composable
fun GameIndicator(gameNumber: Int, pendingGames: Boolean = false) {
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "After Game $gameNumber",
                style = TextStyle(
                    color = colorResource(R.color.black_80),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = sfProTextFontFamily
                )
            )

            // The chip label is upper-cased with the device's default locale.
            if (pendingGames) {
                // The outer 10dp padding acts as a margin before the rounded background, and the
                // inner padding sizes the pill around the text.
                Text(
                    text = stringResource(R.string.pending_games).uppercase(Locale.getDefault()),
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .background(colorResource(R.color.colorDarkest12), RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                    color = colorResource(R.color.colorDarkest87),
                    fontSize = 10.sp,
                )
            }

        }

    }
}

/**
 * One match row showing team names and score cells, expandable to show per-game details loaded
 * through the model's detailStateFlow.
 */
@Composable
fun MatchResultItem(matchResult: MatchResultUiModel, onToggleExpand: () -> Unit) {
    // The expanded flag lives only in this composition via remember, so it resets when the row
    // leaves composition and is not shared with the model.
    val isSelected = remember { mutableStateOf(false) }
    // Idle is the initial value until the flow emits, and the current value is read on every
    // recomposition.
    val state = matchResult.detailStateFlow.collectAsState(DetailState.Idle).value

    Column(horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable {
                    // The flag flips before the callback runs, so the row expands in the same
                    // frame the load request is sent.
                    isSelected.value = !isSelected.value
                    onToggleExpand()
                }
                .background(if (isSelected.value) Color.White else Color.Transparent)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The result is computed from team1's side and reused for team1's cell and for the
            // colon's colour.
            val scoreType = getTeamScoreType(
                matchResult.team1Points,
                matchResult.team2Points
            )
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A missing team shows an empty name, and long names are cut to one line with an
                // ellipsis.
                Text(
                    text = matchResult.team1?.name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 4.dp),
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sfProTextFontFamily
                    ),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                // Null points are passed to formatPoints as an empty string.
                TeamRating(
                    points = formatPoints(matchResult.team1Points ?: ""),
                    teamScoreType = scoreType,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .then(if (matchResult.hasPendingGames) Modifier.disabled() else Modifier)
                )
            }
            // The colon is dark only on a draw and gray otherwise, and it is dimmed together with
            // the scores while games are pending.
            Text(
                modifier = if (matchResult.hasPendingGames) Modifier.disabled() else Modifier,
                text = ":",
                color = if (scoreType == TeamScoreType.DRAW) {
                    colorResource(R.color.colorToneBlackSmooth)
                } else colorResource(R.color.colorToneGray)
            )
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The arguments are swapped for team2, so 10 against 0 gives team1 WINNER and
                // team2 LOSER.
                TeamRating(
                    points = formatPoints(matchResult.team2Points ?: ""),
                    teamScoreType = getTeamScoreType(
                        matchResult.team2Points,
                        matchResult.team1Points
                    ),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .then(if (matchResult.hasPendingGames) Modifier.disabled() else Modifier)
                )
                Text(
                    text = matchResult.team2?.name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, end = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sfProTextFontFamily
                    ),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }

        }
        // Detail content appears only while the row is expanded, and a collapsed row ignores the
        // flow's state.
        if (isSelected.value) {
            when (state) {
                is DetailState.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 48.dp),
                        color = colorResource(R.color.league_green)
                    )
                }

                is DetailState.Error -> {
                    // Retry calls onLoadScores directly without toggling the row, so it stays
                    // expanded while reloading.
                    Error(matchResult.onLoadScores)
                }

                is DetailState.Success -> {
                    // A successful load with no entries shows the not-yet-results message instead
                    // of an empty area.
                    if (state.details.isEmpty()) {
                        EmptyDetails()
                    } else {
                        // Each detail entry becomes its own CombinedGamesScoresItem, shown in list
                        // order.
                        state.details.forEach { details ->
                            CombinedGamesScoresItem(details)
                        }
                    }
                }

                // Idle draws nothing, so an expanded row looks collapsed until loading starts.
                DetailState.Idle -> Unit
            }

        }
    }
}

/**
 * Inline error used inside an expanded match row, with a refresh button that runs the given retry
 * callback.
 */
@Composable
fun Error(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.leagues_live_error),
            modifier = Modifier.padding(
                start = 23.dp,
                top = 16.dp,
                end = 23.dp
            ),
            color = colorResource(R.color.green_alt2),
            fontSize = 16.sp,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
        TextButton(
            onClick = { onRetryClick() },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = 20.dp,
                    bottom = 29.dp
                ),
            colors = ButtonDefaults.textButtonColors(
                contentColor = colorResource(R.color.green_alt2)
            )
        ) {
            Text(text = stringResource(R.string.refresh))
        }
    }
}

/**
 * Centered message shown when a match's details loaded successfully but the list is empty.
 */
@Composable
fun EmptyDetails() {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.leagues_live_not_results_yet),
            modifier = Modifier.padding(
                horizontal = 23.dp,
                vertical = 48.dp
            ),
            color = colorResource(R.color.color_secondary_info),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Strings are parsed with toFloatOrNull, so "0.5" becomes 0.5f while text that is not a number
 * becomes null and yields LOSER.
 */
fun getTeamScoreType(team1Score: String?, team2Score: String?): TeamScoreType {
    return getTeamScoreType(team1Score?.toFloatOrNull(), team2Score?.toFloatOrNull())
}


/**
 * Ints are widened to Float so every overload shares one comparison.
 */
fun getTeamScoreType(team1Score: Int?, team2Score: Int?): TeamScoreType {
    return getTeamScoreType(team1Score?.toFloat(), team2Score?.toFloat())
}

/**
 * Result is from team1's side. Any null gives LOSER, so a missing opponent makes both cells LOSER.
 * Otherwise 2.0 against 2.0 gives DRAW, 3.0 against 2.0 gives WINNER and 1.0 against 2.0 gives
 * LOSER.
 */
fun getTeamScoreType(team1Score: Float?, team2Score: Float?): TeamScoreType {
    return when {
        team1Score == null || team2Score == null -> TeamScoreType.LOSER
        team1Score == team2Score -> TeamScoreType.DRAW
        team1Score > team2Score -> TeamScoreType.WINNER
        else -> TeamScoreType.LOSER
    }
}

/**
 * Fixed-size score badge whose text, fill and border colours all follow teamScoreType.
 */
@Composable
fun TeamRating(points: String?, teamScoreType: TeamScoreType, modifier: Modifier = Modifier) {
    // Winner text is white on the green fill, loser text is green, and draw text is dark on the
    // yellow fill.
    val textColor = when (teamScoreType) {
        TeamScoreType.WINNER -> Color.White
        TeamScoreType.LOSER -> colorResource(R.color.green_alt1)
        TeamScoreType.DRAW -> colorResource(R.color.colorToneBlackSmooth)
    }
    val backgroundColor = when (teamScoreType) {
        TeamScoreType.WINNER -> colorResource(R.color.league_green)
        TeamScoreType.LOSER -> Color.Transparent
        TeamScoreType.DRAW -> colorResource(R.color.colorYellowForBanner)
    }
    // Only a loser gets a visible border, because its fill is transparent.
    val borderColor = when (teamScoreType) {
        TeamScoreType.WINNER -> Color.Transparent
        TeamScoreType.LOSER -> colorResource(R.color.green_alt1)
        TeamScoreType.DRAW -> Color.Transparent
    }
    // The badge is fixed at 46 by 24dp, so long values must shrink instead of widening the cell.
    Box(
        modifier = modifier
            .width(46.dp)
            .height(24.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // Auto-size steps down from 15sp toward 10sp in 0.05sp steps until the single line fits
        // the badge.
        BasicText(
            text = points ?: "",
            style = TextStyle(
                color = textColor,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            ),
            softWrap = false,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 10.sp,
                maxFontSize = 15.sp,
                stepSize = 0.05.sp,
            )
        )
    }

}

@Preview
@Composable
fun TeamRatingPreview() {
    // The preview stacks one badge of each result type, using four-digit values to check
    // auto-sizing.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TeamRating(points = "2711", teamScoreType = TeamScoreType.WINNER)
        Spacer(modifier = Modifier.height(8.dp))
        TeamRating(points = "2069", teamScoreType = TeamScoreType.WINNER)
        Spacer(modifier = Modifier.height(8.dp))
        TeamRating(points = "10", teamScoreType = TeamScoreType.LOSER)
        Spacer(modifier = Modifier.height(8.dp))
        TeamRating(points = "5", teamScoreType = TeamScoreType.DRAW)
    }
}

@Preview
@Composable
fun EmptyDetailsPreview() {
    EmptyDetails()
}

@Preview
@Composable
fun ErrorPreview() {
    Error({})
}

@Preview
@Composable
fun MatchResultItemPreview() {
    // The Idle flow keeps the row without details even when it is tapped in the preview.
    MatchResultItem(
        matchResult = MatchResultUiModel(
            TeamUiModel("Team 1", 2, "10"), TeamUiModel("Team 2", 0, "0"),
            onLoadScores = {}, detailStateFlow = MutableStateFlow(DetailState.Idle)
        ),
        {}
    )
}

@Preview
@Composable
fun MatchResultItemPreviewOneTeamOnly() {
    // The second team is null to show the layout with a missing opponent.
    MatchResultItem(
        matchResult = MatchResultUiModel(
            TeamUiModel("Team 1", 0, "0.5"), null, onLoadScores = {},
            detailStateFlow = MutableStateFlow(DetailState.Idle)
        ),
        {}
    )
}

@Preview
@Composable
fun GameIndicatorPreview() {
    // pendingGames is true so the chip is visible.
    GameIndicator(gameNumber = 1, pendingGames = true)
}

/**
 * The grey-scale effect is appended after any modifiers already in the chain.
 */
fun Modifier.greyScale(): Modifier = this.then(GreyScaleModifier())

// Greyed out and semi-transparent look for content that is not final yet
fun Modifier.disabled(): Modifier = this.then(Modifier.greyScale()).then(Modifier.alpha(0.4f))
