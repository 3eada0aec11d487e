/*
 * Draws a league stats detail screen: a header and league title, a heading chosen by the detail
 * type, a week picker for weekly scope, a search field, and then a spinner, an error with retry,
 * or a team or player list filtered by the search text. Only the search text and whether the week
 * bottom sheet is open are held locally. Back, retry and week choices leave through callbacks, so
 * the caller must pass a new LeagueStatsDetailsUiState for them to show. A preview feeds sample
 * states into the screen.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.Header
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.LeagueTitleSection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.ResultsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.TeamStandingsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule.ScheduleUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components.PlayerStatsList
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components.StatsSearchBar
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components.TeamStatsList
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsUiState
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.DateTime

/**
 * Stateless apart from its two remembered values. Everything shown below the search bar comes from
 * statsUIState, and uiState only supplies the header logo and the league and center names.
 */
@Composable
fun LeagueStatsDetails(
    uiState: LeagueDetailsUiState,
    statsUIState: LeagueStatsDetailsUiState,
    onBackPressed: () -> Unit,
    onWeekSelected: (Week) -> Unit,
    onRetry: () -> Unit,
) {
    // Held with remember, so it is lost when the activity is recreated. The empty start value
    // matches every name, because contains("") is always true.
    var searchText by remember { mutableStateOf("") }
    // Decides whether WeekSelector is composed at the end of the outer Column. The indicator sets
    // it to true, and dismissing the sheet or picking a week sets it back to false.
    var showSheet by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header(uiState.centerLogoUrl, onBackPressed, null)
        LeagueTitleSection(
            leagueName = uiState.leagueName,
            centerName = uiState.centerName,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            // Any detail type not matched here gives an empty string, so the centered heading Text
            // still takes its line and bottom padding but shows nothing.
            val title = when (statsUIState.detailType) { // show title
                LeagueStatsDetailsType.TeamAverage -> stringResource(R.string.stats_team_scoring_average)
                LeagueStatsDetailsType.TeamTopSeries -> stringResource(R.string.stats_team_top_series)
                LeagueStatsDetailsType.PlayerTopScore -> stringResource(R.string.stats_bowler_handicap_game)
                else -> ""
            }

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp), textAlign = TextAlign.Center, style = TextStyle(
                    color = colorResource(id = android.R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sfProTextFontFamily,
                    lineHeight = 22.sp,
                )
            )

            // When no week is flagged as selected, including when the list is empty, a placeholder
            // Week built at the current time is passed to the indicator instead.
            val selectedWeek = statsUIState.weeksForSelector.firstOrNull { it.isSelected }
                ?: Week("", 0, DateTime(), false)

            // The indicator is hidden only for the first load, when weeks are still empty. For
            // example, isLoading true with three weeks keeps it visible, while isLoading true with
            // no weeks hides it. Any scope other than WEEKLY hides it as well.
            if (
                !(statsUIState.isLoading && statsUIState.weeksForSelector.isEmpty()) &&
                statsUIState.scope == StatsScope.WEEKLY
            ) {
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the indicator only opens the sheet. The actual week change goes
                    // through onWeekSelected further down.
                    WeekIndicator(selectedWeek, { showSheet = true }, showDropdown = true)
                }
            }
            // Search Bar
            StatsSearchBar(
                searchText = searchText,
                onQueryChanged = { searchText = it },
                hint = stringResource(R.string.search)
            )
            Spacer(Modifier.height(16.dp))


            // Branch order sets the priority: loading beats error, and error beats data. If
            // isLoading is true and error is also set, only the spinner appears.
            when {
                statsUIState.isLoading -> {
                    // The inner Column aligns its children to Start, so the spinner is centered
                    // through the ColumnScope align modifier.
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }

                statsUIState.error != null -> {
                    ErrorMessageWithRetry(onRetry, errorMessage = statsUIState.error)
                }

                else -> {
                    // Team stats win whenever the unfiltered team list has entries, and player
                    // stats are then never shown. If both lists are empty, nothing is drawn under
                    // the spacer.
                    when {
                        // TEAM STATS
                        statsUIState.teamStats.isNotEmpty() -> {
                            // Case-insensitive substring match on the team name, recomputed on
                            // every recomposition. A search with no hits passes an empty list to
                            // TeamStatsList rather than falling through to the player branch,
                            // because the branch test uses the unfiltered list.
                            val filtered = statsUIState.teamStats.filter {
                                it.teamName.contains(searchText, ignoreCase = true)
                            }
                            TeamStatsList(
                                items = filtered,
                                detailType = statsUIState.detailType
                            )
                        }

                        // PLAYER STATS
                        statsUIState.playerStats.isNotEmpty() -> {
                            // Same matching on player names. With the preview data, "player b"
                            // keeps only "Player B", and "pl" keeps all three.
                            val filtered = statsUIState.playerStats.filter {
                                it.playerName.contains(searchText, ignoreCase = true)
                            }
                            PlayerStatsList(items = filtered)
                        }
                    }
                }
            }
        }
        if (showSheet) {
            // The sheet state is created only while the sheet is composed, so each opening starts
            // from a fresh state.
            val sheetState = rememberModalBottomSheetState()
            WeekSelector(
                onDismiss = { showSheet = false },
                sheetState = sheetState,
                onWeekSelected = remember(onWeekSelected) {
                    { selectedWeek ->
                        showSheet = false
                        onWeekSelected(selectedWeek)
                    }
                },
                weeks = statsUIState.weeksForSelector
            )
        }
    }
}

@Preview(name = "League Stats – Team Average", showBackground = true)
@Composable
fun Preview_LeagueStatsDetails_TeamAverage() {
    // Positional arguments, so they must stay in the order of the LeagueDetailsUiState
    // constructor.
    val uiState = LeagueDetailsUiState(
        "League Name",
        "",
        "Center Name",
        false,
        false,
        TeamStandingsUiState.Empty,
        ResultsUiState.Loading,
        ResultsUiState.Loading,
        null,
        ScheduleUiState.Empty,
        StatsUiState.Empty(StatsScope.SEASON, StatsGroup.ALL, emptyList(), true))

    // Because error is set and isLoading is false, the preview draws the error-and-retry branch,
    // and the three players are not listed. Scope SEASON also hides the week indicator.
    val statsUiState = LeagueStatsDetailsUiState(
        isLoading = false,
        error = "Failed",
        detailType = LeagueStatsDetailsType.PlayerTopScore,
        playerStats = listOf(
            PlayerStat(
                playerId = 0,
                playerName = "Player A",
                handicapSeries = 200,
                scores = listOf(100, 200, 150)),
            PlayerStat(
                playerId = 0,
                playerName = "Player B",
                handicapSeries = 190,
                scores = listOf(100, 200, 150)),
            PlayerStat(
                playerId = 0,
                playerName = "Player C",
                handicapSeries = 180,
                scores = listOf(100, 200, 150)),
        ),
        scope = StatsScope.SEASON,
        weeksForSelector =  listOf(
        Week("", 1, DateTime(), isSelected = true, isLive = true),
        Week("", 2, DateTime(), isSelected = false),
    )
    )
    // No-op lambdas for back, week selection and retry, so interactions in the preview change
    // nothing outside the screen.
    LeagueStatsDetails(uiState,statsUiState, {}, {},{})
}
