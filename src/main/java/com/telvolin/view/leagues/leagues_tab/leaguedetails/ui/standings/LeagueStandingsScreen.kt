/*
 * Shows a league's standings area as a three-page horizontal pager under a child tab row: page 0
 * shows standings, page 1 shows completed weekly results and page 2 shows live results. Data
 * arrives as UI state objects from the caller, and every user action goes back up through a
 * callback: page changes, retries, banner taps, week picks and split picks. The only state kept
 * here is local UI state, such as the pager position and whether the split bottom sheet is open.
 * The standings page branches on TeamStandingsUiState. Its content shows a week header, either the
 * split filter or plain week text, then the table, and a bottom sheet that lists "All season" plus
 * one box per split. The helpers below style the split options, the week labels and the
 * empty-state message.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Content
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.ResultsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.SplitRange
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.StandingDivisionModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.TeamStandingsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Hosts the tab row and the pager, which share one pagerState so that tab taps and swipes stay in
 * sync. The page count is fixed at 3, so initialPage should be 0, 1 or 2. Both results pages share
 * onRetryLiveResults and banner, but each page gets its own results state.
 */
@Composable
fun LeagueStandingsScreen(
    isLive: Boolean,
    standingsUiState: TeamStandingsUiState,
    onRetryClick: () -> Unit,
    liveResultsUiState: ResultsUiState<Content.OngoingWeekData>,
    completedResultsUiState: ResultsUiState<Content.CompletedWeekData>,
    onRetryLiveResults: () -> Unit,
    banner: Banner?,
    onBannerClick: (String) -> Unit,
    onWeeSelectorDismiss: () -> Unit,
    onShowWeekSelector: () -> Unit,
    onWeekSelected: (Week) -> Unit,
    initialPage: Int,
    onChildTabChanged: (Int) -> Unit,
    onSplitSelected: (SplitRange?) -> Unit
    ) {
    // Child TabRow and Pager
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { 3 })
    // Keyed on currentPage, so the effect runs again each time the current page changes. It also
    // runs once on first composition, which tells the caller about initialPage as well.
    LaunchedEffect(pagerState.currentPage) {
        onChildTabChanged(pagerState.currentPage)
    }
    // Tied to this composition, so any coroutine the tab row launches with it, such as a page
    // scroll, is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the tab row gets the 16dp side padding; the pager below keeps the full width.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            LeaguesResultTabRow(
                pagerState = pagerState,
                coroutineScope = coroutineScope
            )
        }

        // HorizontalPager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize())
        { page ->
            when (page) {
                // The standings page only gets its state, the retry action and the split callback;
                // banner and week handling belong to the results pages.
                0 ->
                    CurrentStandingsPage(standingsUiState, onRetryClick, onSplitSelected)

                // The banner callback is wrapped in url?.let, so a null url is dropped and
                // onBannerClick is never called with null. Page 2 passes the callback straight
                // through instead.
                1 ->
                    WeeklyResultsPage(
                        liveResultsUiState = completedResultsUiState,
                        onRetryClick =  onRetryLiveResults,
                        banner = banner,
                        onBannerClick = { url -> url?.let(onBannerClick) },
                        onWeeSelectorDismiss = onWeeSelectorDismiss,
                        onShowWeekSelector = onShowWeekSelector,
                        onWeekSelected = onWeekSelected
                    )

                // Live results reuse the same retry callback as page 1, so a retry from either
                // page reaches onRetryLiveResults.
                2 ->
                    LiveResultsPage(
                        liveResultsUiState = liveResultsUiState,
                        onRetryClick = onRetryLiveResults,
                        banner = banner,
                        onBannerClick = onBannerClick
                    )
            }
        }
    }
}

/* ---------------- Standings page ---------------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CurrentStandingsPage(
    state: TeamStandingsUiState,
    onRetryClick: () -> Unit = {},
    onSplitSelected: (SplitRange?) -> Unit
) {
    // Loading is matched as a single object, with no `is` check, while the other three states are
    // matched by type.
    when (state) {
        is TeamStandingsUiState.Empty -> {
            // Empty state
            NoLeagueResultsUi(R.string.leagues_empty_state, false)
        }

        is TeamStandingsUiState.Content -> {
            // Show the standings content
            var showSplitDialog by remember { mutableStateOf(false) }

            // Header and table are stacked from the top. The bottom sheet below is declared
            // outside this Column, so it overlays the page instead of taking space in the layout.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header Section
                WeekHeader(
                    splitRanges = state.splitRange,
                    range = state.selectedSplit,
                    weekNumber = state.weekNumber,
                    onFilterClick = { showSplitDialog = true }
                )
                // Puts 8dp between the week header and the standings table.
                Spacer(modifier = Modifier.height(8.dp))
                LeagueStandingsTable(
                    teams = state.standings,
                )
            }

            // The sheet state is remembered inside this branch, so each opening starts with a
            // fresh sheet state. Dismissing the sheet only flips showSplitDialog and does not call
            // onSplitSelected.
            if (showSplitDialog) {
                // A swipe or an outside tap triggers onDismissRequest, which closes the sheet the
                // same way the close icon does.
                ModalBottomSheet(
                    sheetState = rememberModalBottomSheetState(),
                    onDismissRequest = { showSplitDialog = false }
                ) {
                    Column(
                        modifier = Modifier
                            .padding(24.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title sits at the start and the close icon at the end. The weighted
                        // Spacer between them pushes the icon to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "Select split",
                                modifier = Modifier.padding(bottom = 16.dp),
                                color = colorResource(id = R.color.color_green_dark),
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = sfProTextFontFamily
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The close icon has no content description, so accessibility services
                            // get no label for it.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_white_24dp),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(32.dp)
                                    .clickable { showSplitDialog = false },
                                tint = colorResource(id = R.color.color_green_dark)
                            )
                        }

                        // All Season Option
                        SplitOptionBox(
                            title = "All season",
                            subtitle = null,
                            isSelected = state.selectedSplit == null,
                            isEnabled = true,
                            onClick = {
                                onSplitSelected(null)
                                showSplitDialog = false
                            }
                        )
                        // This gap after "All season" matches the gap after each split box, so
                        // every option is spaced evenly.
                        Spacer(modifier = Modifier.height(12.dp))

                        // Split options
                        state.splitRange?.forEach { split ->
                            SplitOptionBox(
                                title = "Split ${split.split}",
                                subtitle = "Week ${split.start} - Week ${split.end}",
                                isSelected = state.selectedSplit == split,
                                isEnabled = split.hasCompletedWeeks,
                                onClick = {
                                    onSplitSelected(split)
                                    showSplitDialog = false
                                }
                            )
                            // One spacer follows each split, including the last one, so the list
                            // ends with 12dp of extra space. If splitRange is null, the forEach is
                            // skipped and only "All season" is shown.
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
        }

        is TeamStandingsUiState.Error -> {
            // Any Error state shows the same retry UI, and a retry tap calls onRetryClick.
            ErrorMessageWithRetry(onRetryClick = onRetryClick)
        }

        TeamStandingsUiState.Loading -> {
            // fillMaxHeight(0.55f) makes the loader take 55% of the available height instead of
            // the whole page.
            LoadingAnimation(modifier = Modifier.fillMaxHeight(0.55f))
        }
    }
}

// Helper composable for split option boxes
@Composable
private fun SplitOptionBox(
    title: String,
    subtitle: String? = null,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Selected and enabled boxes share the same green border, so only disabled boxes look
    // different, with a gray border. Selection is checked first, so a split that is selected but
    // not enabled still gets the selected look.
    val borderColor = when {
        isSelected -> colorResource(id = R.color.green_alt1)
        isEnabled -> colorResource(id = R.color.green_alt1)
        else -> colorResource(id = R.color.gray_300)
    }
    // The box is filled only when selected; otherwise the background is transparent and only the
    // border shows.
    val backgroundColor = when {
        isSelected -> colorResource(id = R.color.green_alt1)
        else -> colorResource(id = android.R.color.transparent)
    }
    // Text color follows the same order of checks. For example, isSelected=false with
    // isEnabled=true gives green text, and isEnabled=false gives gray text.
    val contentColor = when {
        isSelected -> colorResource(id = android.R.color.white)
        isEnabled -> colorResource(id = R.color.green_alt1)
        else -> colorResource(id = R.color.gray_300)
    }

    // The height is fixed at 56dp whether or not there is a subtitle. The click handler is
    // attached only when isEnabled is true, so disabled splits ignore taps. Because clickable
    // comes before padding, the whole bordered box responds to a tap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(7.dp)
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(7.dp)
            )
            .then(
                if (isEnabled) Modifier.clickable(onClick = onClick) else Modifier
            )
                .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = contentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sfProTextFontFamily,
                letterSpacing = (-0.41f).sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
            // A null subtitle leaves out the second line, as in the "All season" box. Split boxes
            // always pass a week range.
            subtitle?.let {
                Text(
                    text = it,
                    color = contentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProTextFontFamily,
                    letterSpacing = (-0.08f).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * The split filter is shown only when splitRanges is non-null and non-empty; a null or empty list
 * falls back to the centered week text. In the split case, range is what the filter label shows.
 */
@Composable
fun WeekHeader(
    splitRanges: List<SplitRange>?,
    range: SplitRange?,  // null = all season
    weekNumber: Int,
    onFilterClick: () -> Unit
) {
    // Check if splitRanges is available and not empty
    if (splitRanges != null && splitRanges.isNotEmpty()) {
        // Leagues with splits - show filter view
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Spacer with weight 1f pushes the filter view to the row's right edge, and the
            // week indicator stays on the left.
            WeekIndicator(weekNumber = weekNumber)
            Spacer(modifier = Modifier.weight(1f))
            StandingsFilterView(range = range, onClick = onFilterClick)
        }
    } else {
        // Default case - show simple centered week text
        DefaultWeekIndicator(weekNumber = weekNumber)
    }
}

/**
 * A weekNumber of 0 is treated as "no completed week yet". For example, 0 gives "Current week" and
 * 12 gives "After Week 12". No other value gets special handling.
 */
@Composable
fun DefaultWeekIndicator(weekNumber: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = if (weekNumber != 0) "After Week $weekNumber" else "Current week",
            color = colorResource(id = R.color.black_80),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Unlike DefaultWeekIndicator, this has no zero check, so a weekNumber of 0 shows "After" over
 * "Week 0".
 */
@Composable
private fun WeekIndicator(weekNumber: Int) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(
            text = "After",
            style = TextStyle(
                color = colorResource(id = R.color.black_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = sfProTextFontFamily,
                letterSpacing = (-0.32).sp,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        )
        Text(
            text = "Week $weekNumber",
            style = TextStyle(
                color = colorResource(id = R.color.black_80),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }
}

/**
 * The whole row, both labels and the arrow, is one click target that calls onClick. For example,
 * split 2 covering weeks 1 to 6 shows "Split Season 2" over "Week 1 – Week 6". The bottom sheet
 * shows the same split as "Split 2" and "Week 1 - Week 6".
 */
@Composable
fun StandingsFilterView(
    range: SplitRange?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = if (range == null)
                    "All Season"
                else
                    "Split Season ${range.split}",
                color = colorResource(id = android.R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.W400,
                fontFamily = sfProTextFontFamily,
                letterSpacing = (-0.41f).sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
            // The week-range line appears only for a specific split. With "All Season", the column
            // has just one line.
            if (range != null) {
                Text(
                    text = "Week ${range.start} – Week ${range.end}",
                    color = colorResource(id = R.color.colorGrayDisableButton),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = sfProTextFontFamily,
                    letterSpacing = (-0.08f).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.icon_expand),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(18.dp),
            tint = colorResource(id = android.R.color.black)
        )
    }
}

/**
 * The clock image is shown by default. The standings Empty state passes showClock=false, so only
 * the message appears there.
 */
@Composable
fun NoLeagueResultsUi(
    messageRes: Int = R.string.empty_string,
    showClock: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showClock) {
            Image(
                painter = painterResource(id = R.drawable.clock),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
        }
        // This spacer is outside the showClock check, so the message always keeps a 16dp gap above
        // it, even when no image is drawn.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(messageRes),
            style = TextStyle(
                color = colorResource(id = R.color.color_secondary_info),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.75.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Previews the text-only empty state with a live-results message and no clock.
 */
@Preview(showBackground = true)
@Composable
fun NoLeagueResultsUiPreview() {
    NoLeagueResultsUi(R.string.live_results_no_event, false)
}

/* ---------------- Preview (example) ---------------- */

@Preview(showBackground = true, widthDp = 390, heightDp = 844)
@Composable
private fun PreviewStandingsContent() {
    // Each sample row passes position, team name, two count strings, a percentage string and a
    // PositionChange, covering UP, NONE and DOWN.
    val sampleStandings = listOf(
        TeamStandingUiModel(1, "Team Alpha", "10", "2", "83%", PositionChange.UP),
        TeamStandingUiModel(2, "Team Beta", "9", "3", "75%", PositionChange.NONE),
        TeamStandingUiModel(3, "Team Gamma", "7", "5", "58%", PositionChange.DOWN)
    )
    // All three sample teams go into a single division, built from an empty first argument, a
    // title, a flag and the team list.
    val standings = listOf<StandingDivisionModel>(
        StandingDivisionModel("", "Division 1", true, sampleStandings)
    )
    // Only weekNumber and standings are set here, so splitRange and selectedSplit keep their
    // declared defaults. Whether the header shows the split filter depends on those defaults.
    val state = TeamStandingsUiState.Content(weekNumber = 12, standings = standings)
    // The third positional argument is onSplitSelected, given a no-op lambda. With weekNumber 12,
    // the default header would read "After Week 12".
    CurrentStandingsPage(state = state, onRetryClick = {}, {})
}
