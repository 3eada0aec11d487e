/*
 * Renders the live-results tab from a LiveResultsUiState, showing an error with retry, a loading
 * animation, an empty message, or the content. The content shows a header with the game number and
 * a clickable week label, a lazy list of match rows with an optional banner at the end, and a
 * notice when no games are live. A bottom-sheet week selector appears over the content when the
 * state asks for it. Each match row keeps its own expanded flag and collects its model's detail
 * flow. Tapping a row toggles it and asks the model to load scores, and the resulting DetailState
 * chooses between a spinner, per-game scores, empty text or a retry. Score badges are colored by
 * comparing the two teams' scores.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.LiveResultsUiState
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.Week
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.formatPoints
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.NoLeagueResultsUi
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.ErrorMessageWithRetry
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.format.DateTimeFormat

// Content of the retry text button
internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.retry),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = sfProTextFontFamily
    )
}

/**
 * Holds no screen state of its own: every event goes out through a callback. Whether the week
 * sheet shows comes from liveResultsUiState.isWeekSelectorVisible, so the caller must clear that
 * flag in onWeeSelectorDismiss for the sheet to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveResultsPage(
    liveResultsUiState: LiveResultsUiState,
    onRetryClick: () -> Unit,
    banner: Banner?,
    onBannerClick: (String) -> Unit,
    onWeeSelectorDismiss: () -> Unit,
    onShowWeekSelector: () -> Unit,
    onWeekSelected: (Week) -> Unit
) {
    when (liveResultsUiState) {
        is LiveResultsUiState.Error -> {
            ErrorMessageWithRetry(onRetryClick)
        }

        is LiveResultsUiState.Loading -> {
            LoadingAnimation(Modifier
                .fillMaxSize()
                .padding(16.dp))
        }

        is LiveResultsUiState.Empty -> {
            NoLeagueResultsUi(R.string.live_results_no_event)
        }

        is LiveResultsUiState.Content -> {
            // Built on each composition of the content branch and shared with the sheet, so the
            // header and the week list print dates the same way: two-digit day and month and a
            // four-digit year, separated by slashes.
            val dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")

            // isRefreshing is fixed at false, so the pull indicator is never held on screen by
            // this page. A completed pull calls onRetryClick, the same reload used by the error
            // state's retry.
            PullToRefreshBox(
                isRefreshing = false,
                onRefresh = onRetryClick,
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {


                        // On the left of the header row. SpaceBetween pushes the week label to the
                        // far right.
                        GameIndicator(liveResultsUiState.gameNumber)
                        // The whole label and chevron form one click target, and the 16dp vertical
                        // padding sits inside the clickable area, enlarging it.
                        Row(
                            modifier = Modifier
                                .clickable { onShowWeekSelector() }
                                .padding(vertical = 16.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // For week number 3 this reads "Week 3 - " followed by the week's date
                            // in the formatter's day/month/year pattern.
                            Text(
                                text = "Week ${liveResultsUiState.week.number} - ${
                                    dateFormatter.print(
                                        liveResultsUiState.week.date
                                    )
                                }",
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = sfProTextFontFamily,
                            )
                            // A forward arrow turned 90 degrees to point down. Padding is applied
                            // after size, so the glyph gets 24 - 4 - 5 - 5 = 10dp of width and 24
                            // - 5 - 5 = 14dp of height inside the 24dp box.
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_fwd),
                                contentDescription = "chevron",
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(start = 4.dp)
                                    .padding(5.dp)
                                    .rotate(90f),
                                colorFilter = ColorFilter.tint(
                                    Color.Black
                                )
                            )

                        }
                    }
                    // weight(1f) gives the list all height left in the column, which keeps the
                    // not-live notice pinned below it rather than scrolling with the results.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        val results = liveResultsUiState.results
                        // onLoadScores runs on every tap of a row, when it collapses as well as
                        // when it expands. The row's own expanded flag is flipped before this
                        // callback runs.
                        items(results) { result ->
                            MatchResultItem(
                                model = result,
                                onToggleExpand = { result.onLoadScores() }
                            )
                        }

                        // The banner is appended as a single item after all results and is skipped
                        // entirely when banner is null.
                        if (banner != null) {
                            item {
                                with(LiveResultsBannerItem(banner, onBannerClick)) { Content() }
                            }
                        }
                    }
                    // Shown under the list, outside the scrolling area, whenever the state reports
                    // no live games.
                    if (!liveResultsUiState.isLive) {
                        Text(
                            text = stringResource(id = R.string.no_ongoing_live_games),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(id = R.color.colorYellowLight))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            style = TextStyle(
                                color = Color.Black, fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The sheet state is remembered inside this branch, so it is created afresh each
                // time the selector becomes visible and dropped when it hides.
                if (liveResultsUiState.isWeekSelectorVisible) {
                    ModalBottomSheet(
                        onDismissRequest = { onWeeSelectorDismiss() },
                        sheetState = rememberModalBottomSheetState()
                    ) {
                        // LiveResultsSheetContent returns a function that is invoked here with the
                        // sheet's ColumnScope receiver. It gets the same dismiss callback and
                        // formatter as the page.
                        LiveResultsSheetContent(
                            onWeeSelectorDismiss,
                            liveResultsUiState,
                            onWeekSelected,
                            dateFormatter
                        )(this)
                    }
                }
            }
        }
    }
}

/**
 * Header text "After Game N", using the game number taken from the content state.
 */
@Composable
private fun GameIndicator(gameNumber: Int) {
    Box(
        modifier = Modifier.padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "After Game ${gameNumber}",
            style = TextStyle(
                color = colorResource(id = R.color.black_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sfProTextFontFamily
            )
        )
    }
}

/**
 * The expanded flag lives in remember, not in the model, so it lasts only while the row stays
 * composed. A row that leaves the lazy list's composition comes back collapsed. The detail state,
 * by contrast, comes from the model's flow.
 */
@Composable
fun MatchResultItem(
    model: MatchResultUiModel,
    onToggleExpand: () -> Unit
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Idle is the value used until the flow delivers its first state, so a freshly composed row
    // draws no details.
    val detailState by model.detailStateFlow.collectAsState(initial = DetailState.Idle)


    Column(modifier = Modifier) {
        // The fixed 40dp row is the tap target. It turns white while expanded, which marks the
        // open match.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    onClick = {
                        isExpanded = !isExpanded
                        onToggleExpand()
                    }
                )
                .background(
                    if (isExpanded) Color.White else Color.Transparent
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Team 1 Score
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The left badge is judged from team 1's side; the right badge passes the scores
                // in reverse order. For example, with scores 3 and 1 the left badge is WINNER and
                // the right is LOSER, and with 2 and 2 both are DRAW.
                TeamRating(
                    score = model.team1Score,
                    type = getTeamScoreType(model.team1Score, model.team2Score)
                )
                // A missing team prints an empty name. Its weight lets the name take the free
                // width and ellipsize, while the badge and points keep their size.
                Text(
                    text = model.team1?.name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 4.dp),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sfProTextFontFamily
                    )
                )
                // Null points are passed to formatPoints as an empty string rather than skipped,
                // so the points slot is always laid out.
                Text(
                    text = formatPoints(model.team1Points ?: ""),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily
                    )
                )
            }
            // The separator sits between two rows of equal weight, which keeps it centered
            // whatever the name lengths.
            Text(":")
            // Team 2 Score
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = formatPoints(model.team2Points ?: ""),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily
                    )
                )
                Text(
                    text = model.team2?.name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, end = 8.dp),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.colorToneBlackSmooth),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sfProTextFontFamily
                    )
                )
                // The arguments are swapped compared with the left side, so each badge shows that
                // team's own result.
                TeamRating(
                    score = model.team2Score,
                    type = getTeamScoreType(model.team2Score, model.team1Score)
                )
            }
        }

        // Details are drawn only while expanded. Idle draws nothing, so a row expanded before any
        // load has begun shows only its header.
        if (isExpanded) {
            when (detailState) {
                is DetailState.Idle -> {

                }

                is DetailState.Loading -> {
                    // White spinner with 48dp above and below, giving the open row some height
                    // while scores load.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 48.dp),
                        color = Color.White
                    )
                }

                is DetailState.Success -> {
                    // detailState is a delegated property, so Kotlin cannot smart-cast it after
                    // the is check, and an explicit cast is needed.
                    val details = (detailState as DetailState.Success).details
                    // A successful load with no games shows a placeholder message instead of an
                    // empty gap.
                    if (details.isEmpty()) {
                        EmptyDetails()
                    } else {
                        // One CombinedGamesScoresItem per game, drawn in list order inside the
                        // column.
                        details.forEach { scores ->
                            CombinedGamesScoresItem(
                                scores
                            )
                        }
                    }
                }

                is DetailState.Error -> {
                    // Retry calls onLoadScores directly rather than onToggleExpand, so the row
                    // stays expanded while it reloads.
                    Error(onRetryClick = model.onLoadScores)
                }
            }
        }
    }
}

/**
 * A centered green message with a retry text button, shown inside an expanded row when its detail
 * load fails.
 */
@Composable
private fun Error(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.leagues_live_error),
            modifier = Modifier.padding(start = 23.dp, top = 16.dp, end = 23.dp),
            color = colorResource(R.color.green_alt2),
            fontSize = 16.sp,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )

        TextButton(
            onClick = { onRetryClick() },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 29.dp, top = 20.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = colorResource(R.color.green_alt2)
            )
        ) {
            Text("Retry")
        }
    }
}

@Composable
private fun EmptyDetails() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.leagues_live_not_results_yet),
            modifier = Modifier.padding(vertical = 48.dp, horizontal = 23.dp),
            color = colorResource(R.color.color_secondary_info),
            fontSize = 20.sp,
            fontFamily = sfProTextFontFamily,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * If either score is null the result is always LOSER, so both badges of an unscored match look
 * alike. Otherwise equal scores give DRAW and a higher first score gives WINNER. For example, (5,
 * 3) gives WINNER, (3, 5) gives LOSER and (4, 4) gives DRAW.
 */
fun getTeamScoreType(team1Score: Int?, team2Score: Int?): TeamScoreType {
    return when {
        team1Score == null || team2Score == null -> TeamScoreType.LOSER
        team1Score == team2Score -> TeamScoreType.DRAW
        team1Score > team2Score -> TeamScoreType.WINNER
        else -> TeamScoreType.LOSER
    }
}

/**
 * Maps the three result types to text color, background and weight in parallel when blocks, so
 * adding a type means extending all three. A null score prints empty text, but the padded box is
 * still laid out.
 */
@Composable
private fun TeamRating(score: Int?, type: TeamScoreType) {
    val textColor = when (type) {
        TeamScoreType.WINNER -> Color.White
        TeamScoreType.LOSER -> colorResource(R.color.colorToneBlackSmooth)
        TeamScoreType.DRAW -> Color.Black
    }

    val backgroundColor = when (type) {
        TeamScoreType.WINNER -> colorResource(R.color.league_green)
        // LOSER has no fill, so only its text color sets it apart from the row background.
        TeamScoreType.LOSER -> Color.Transparent
        TeamScoreType.DRAW -> colorResource(R.color.color_yellow_dark_avatar)
    }
    val fontWeight = when (type) {
        TeamScoreType.WINNER -> FontWeight.SemiBold
        TeamScoreType.LOSER -> FontWeight.Normal
        TeamScoreType.DRAW -> FontWeight.SemiBold
    }
    Box(
        modifier = Modifier
            .background(backgroundColor, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 8.5.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = score?.toString() ?: "",
            style = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                fontWeight = fontWeight,
                fontFamily = sfProTextFontFamily
            )
        )
    }
}

@Preview
@Composable
fun TeamRatingPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One badge per type, with a wide number first to show how the padding grows with the
        // text.
        TeamRating(score = 1200, type = TeamScoreType.WINNER)
        Spacer(modifier = Modifier.height(8.dp))
        TeamRating(score = 10, type = TeamScoreType.LOSER)
        Spacer(modifier = Modifier.height(8.dp))
        TeamRating(score = 5, type = TeamScoreType.DRAW)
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
    Error(onRetryClick = { /* no-op for preview */ })
}

@Preview
@Composable
fun MatchResultItemPreview() {
    // Both teams are present and the detail flow is fixed at Idle, so expanding this preview shows
    // no details.
    MatchResultItem(
        model = MatchResultUiModel(
            team1 = TeamUiModel("Team 1", 2, "10"),
            team2 = TeamUiModel("Team 2", 0, "0"),
            onLoadScores = {},
            detailStateFlow = MutableStateFlow(DetailState.Idle)
        ),
        onToggleExpand = {}
    )
}

@Preview
@Composable
fun MatchResultItemPreviewOneTeamOnly() {
    // With no second team, the right side falls back to an empty name and passes empty points to
    // formatPoints.
    MatchResultItem(
        model = MatchResultUiModel(
            team1 = TeamUiModel("Team 1", 0, "0.5"),
            team2 = null,
            onLoadScores = {},
            detailStateFlow = MutableStateFlow(DetailState.Idle)
        ),
        onToggleExpand = {}
    )
}
