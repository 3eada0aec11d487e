/*
 * Draws a league's details screen: a header with a back action, the league and venue titles, a
 * two-tab row, and a horizontal pager whose first page shows standings and whose second shows live
 * or weekly results. All data comes in as UI state objects and all user actions go out through
 * callbacks, so the only state kept here is the pager position and a coroutine scope. The tab row
 * and the pager share one pager state, which keeps tab selection and swipe position in step. The
 * standings page picks what to draw from the standings state: a table with pull-to-refresh, an
 * error with retry, an empty message, or a loading animation.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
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
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.LiveResultsUiState
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.TeamStandingsUiState
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.Week
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.LiveResultsPage
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings.LeagueStandingsTable
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui.Header
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.ErrorMessageWithRetry
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

// ============================================
// COMPONENTS
// ============================================
@Composable
fun LeagueDetailsScreen(
    isLive: Boolean,
    centerName: String,
    leagueName: String,
    standingsUiState: TeamStandingsUiState,
    onBackPressed: () -> Unit,
    onRetryClick: () -> Unit,
    liveResultsUiState: LiveResultsUiState,
    onRetryLiveResults: () -> Unit,
    banner: Banner?,
    onBannerClick: (bannerUrl: String) -> Unit,
    onWeeSelectorDismiss: () -> Unit,
    onShowWeekSelector: () -> Unit,
    onWeekSelected: (Week) -> Unit,
) {
    // The page count lambda returns 2, which must match both the two tab titles below and the two
    // page branches (0 and 1); a page index with no branch would draw nothing.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Remembered across recompositions and cancelled when this screen leaves composition; it is
    // handed to the tab row together with pagerState.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Header(centerName = "League details", onBackClick = onBackPressed)

        // League title section
        LeagueTitleSection(leagueName = leagueName, venueName = centerName)

        Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
            // The list order fixes the tab-to-page mapping: index 0 is standings and index 1 is
            // results. isLive changes only the second label, not which content page 1 shows.
            LeaguesResultTabRow(
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                tabTitles = listOf(
                    "Current Standings",
                    if (isLive) "• Live Results" else "Weekly Results"
                )
            )
        }

        // The pager reads the same pagerState as the tab row, so a swipe here also updates which
        // tab the row treats as current.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (page) {
                // Standings use onRetryClick while the results page uses the separate
                // onRetryLiveResults, so each page reloads only its own data.
                0 -> CurrentStandingsPage(standingsUiState = standingsUiState, onRetryClick = onRetryClick)
                // Banner, week selector callbacks and the live results state go only to this page;
                // the standings page never receives them.
                1 -> LiveResultsPage(
                    liveResultsUiState = liveResultsUiState,
                    onRetryClick = onRetryLiveResults,
                    banner = banner,
                    onBannerClick = onBannerClick,
                    onWeeSelectorDismiss = onWeeSelectorDismiss,
                    onShowWeekSelector = onShowWeekSelector,
                    onWeekSelected = onWeekSelected
                )
            }
        }
    }
}

@Composable
private fun CurrentStandingsPage(
    standingsUiState: TeamStandingsUiState,
    onRetryClick: () -> Unit = {}
) {
    // Loading is matched by equality rather than with is, so it is a single object, while the
    // other three cases are type checks that can carry data.
    when (standingsUiState) {
        is TeamStandingsUiState.Content -> {
            // isRefreshing is fixed at false, and a pull gesture runs onRetryClick, the same
            // action the error state's retry button triggers.
            PullToRefreshBox(
                isRefreshing = false,
                onRefresh = onRetryClick,
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the week the standings were computed after, e.g. weekNumber 5 gives
                    // "After Week 5".
                    WeekIndicator(weekNumber = standingsUiState.weekNumber)
                    Spacer(modifier = Modifier.height(8.dp))
                    LeagueStandingsTable(teams = standingsUiState.standings)
                }
            }
        }

        is TeamStandingsUiState.Error -> ErrorMessageWithRetry(onRetryClick = { onRetryClick() })
        is TeamStandingsUiState.Empty -> NoLeagueResultsUi(R.string.leagues_empty_state)
        TeamStandingsUiState.Loading -> LoadingAnimation(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        )
    }
}

@Composable
private fun LeagueTitleSection(
    leagueName: String,
    venueName: String
) {
    // IntrinsicSize.Max makes the column exactly as tall as its two texts need, measured before
    // layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp)
            .height(
                IntrinsicSize.Max
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The league name uses 28sp bold and the venue line below uses 15sp normal, both in the
        // same color, which sets the visual hierarchy.
        Text(
            text = leagueName,
            style = TextStyle(
                color = colorResource(R.color.green_alt3),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        )
        Text(
            text = venueName,
            style = TextStyle(
                color = colorResource(R.color.green_alt3),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily
            )
        )
    }
}

@Composable
private fun WeekIndicator(weekNumber: Int) {
    // The box fills the width and centers its text, so the week label stays centered no matter how
    // long the number is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "After Week $weekNumber",
            style = TextStyle(
                color = colorResource(R.color.black_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sfProTextFontFamily
            )
        )
    }
}

@Composable
fun NoLeagueResultsUi(@StringRes textRes: Int = R.string.empty_string) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clock image is decorative: contentDescription is null, so accessibility services
        // skip it and read only the message below.
        Image(
            painter = painterResource(R.drawable.clock),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Text is centered, with a fixed 24sp line height, so longer messages that wrap keep even
        // spacing beneath the image.
        Text(
            text = stringResource(textRes),
            style = TextStyle(
                color = colorResource(R.color.color_secondary_info),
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


@Preview(showBackground = true)
@Composable
fun NoLeagueResultsUiPreview() {
    // Previews the empty layout with the live-results no-event message rather than the default
    // string.
    NoLeagueResultsUi(R.string.live_results_no_event)
}
