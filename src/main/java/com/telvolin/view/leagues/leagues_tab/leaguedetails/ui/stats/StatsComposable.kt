/*
 * Renders the league stats screen from a StatsUiState, and forwards user choices upward through
 * callbacks without changing that state itself. The header is drawn only for StateBase states,
 * which carry scope, week list and group. It shows two switchers, then a week label or tappable
 * week indicator depending on scope. The body below picks loading, error, empty, success or
 * comparison content by state type. The only state kept locally is whether the week bottom sheet
 * is open; that flag is set by the Weekly indicator tap and cleared on dismiss or pick.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telvolin.R
import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.PlayerStatsGroup
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.TeamStatsGroup
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.DefaultWeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.NoLeagueResultsUi
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.AdaptiveSwitcher
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.SuccessContent
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.SuccessComparisonContent
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.toIndex
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.toStatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.toStatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsComparisonUIState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsUiState
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation

import org.joda.time.DateTime

/**
 * Callers own all data; this composable only reads statsUiState and statsComparisonUIState. Every
 * change goes out through the lambdas, so the screen updates only when the caller passes a new
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsComposable(
    statsUiState: StatsUiState,
    statsComparisonUIState: StatsComparisonUIState,
    onStatsScopeChanged: (StatsScope) -> Unit,
    onStatsGroupChanged: (StatsGroup) -> Unit,
    onWeekSelected: (Week) -> Unit,
    onSeeMore: (LeagueStatsDetailsType) -> Unit,
    onRetry: () -> Unit,
    onRetryStatsComparison: () -> Unit,
    onOpenComparison: (CompareSelection) -> Unit,
    onRestrictedFeatureClick: () -> Unit
) {
    // One centered column stacks the header, the state-dependent body and, when open, the week
    // sheet, on the light background with 8dp padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background))
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only StateBase states supply scope, weeks and group. Every other state, Loading
        // included, gives three nulls, which hides the whole header block below.
        val (currentScope, weeks, currentGroup) = when (statsUiState) {
            is StatsUiState.StateBase -> Triple(
                statsUiState.scope,
                statsUiState.weeksForSelector,
                statsUiState.group
            )
            else -> when (statsUiState) {
                // Both branches give the same all-null triple, so Loading is treated like any
                // other non-StateBase state.
                StatsUiState.Loading -> Triple(null, null, null)
                else -> Triple(null, null, null)
            }
        }

        // Remembered across recompositions so the sheet stays open while state updates arrive;
        // only this composable's own callbacks change it.
        val (weekSelectorVisible, setWeekSelectorVisible) = remember { mutableStateOf(false) }
        // All three values must be present together; a partial StateBase cannot occur because they
        // come from one branch.
        if (currentScope != null && weeks != null && currentGroup != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // First switch: Season/Weekly (left); second switch: All/Team bowlers (right)
                AdaptiveSwitcher(
                    options = listOf(
                        stringResource(R.string.compare_stats_season),
                        stringResource(R.string.weekly_results_leagues)
                    ),
                    selectedIndex = currentScope.toIndex(),
                    onOptionSelected = remember(onStatsScopeChanged) {
                        { index -> onStatsScopeChanged(index.toStatsScope()) }
                    }
                )

                // widthIn(min) keeps at least 16dp between the switchers while SpaceBetween pushes
                // them to the edges.
                Spacer(Modifier.widthIn(min = 16.dp))

                // The same index round trip as the scope switcher, through toIndex and
                // toStatsGroup for the All and Team bowlers options.
                AdaptiveSwitcher(
                    options = listOf(
                        stringResource(R.string.leaderboard_all_title),
                        stringResource(R.string.league_stats_option_team_bowlers)
                    ),
                    selectedIndex = currentGroup.toIndex(),
                    onOptionSelected = remember(onStatsGroupChanged) {
                        { index -> onStatsGroupChanged(index.toStatsGroup()) }
                    }
                )
            }

            // Week area: selectable indicator for Weekly, plain label for Season
            val currentWeek = weeks.firstOrNull { it.isSelected } ?: Week("", 0, DateTime(), false)
            // With no week marked selected, the fallback Week has number 0, so the indicator shows
            // week 0 and not an empty area.
            when (currentScope) {
                StatsScope.SEASON -> {
                    // Season with Team bowlers shows no week label. Season with All shows the
                    // selected week's number, for example 1 when week 1 has isSelected.
                    if (currentGroup != StatsGroup.TEAM_BOWLERS) {
                        DefaultWeekIndicator(currentWeek.number)
                    }
                }
                // Only the Weekly scope offers a way to open the week sheet.
                StatsScope.WEEKLY -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The setter comes from a remembered MutableState, so the unkeyed remember
                        // keeps a lambda that still opens the sheet after recomposition.
                        WeekIndicator(
                            currentWeek,
                            onClick = remember { { setWeekSelectorVisible(true) } },
                            isSelectorVisible = true
                        )
                    }
                }
            }
        }

        // The body is chosen by state type, independent of whether the header above was drawn.
        when (statsUiState) {
            // Loading and Refreshing show the same animation limited to 55% of the remaining
            // height.
            StatsUiState.Loading -> LoadingAnimation(modifier = Modifier.fillMaxHeight(0.55f))
            is StatsUiState.Refreshing -> LoadingAnimation(modifier = Modifier.fillMaxHeight(0.55f))
            is StatsUiState.Error -> ErrorMessageWithRetry(onRetry = onRetry, errorMessage = statsUiState.message)
            is StatsUiState.Empty -> {
                // currentScope is null when Empty is not a StateBase, and in that case the
                // season-style empty message is shown.
                if (currentScope == StatsScope.WEEKLY) {
                    NoLeagueResultsUi(R.string.leagues_weekly_empty_state, isSeason = false)
                } else {
                    NoLeagueResultsUi(R.string.leagues_empty_state)
                }
            }
            is StatsUiState.Success -> {
                // The Success state is handed over whole; the restricted-feature callback goes
                // only to this branch.
                SuccessContent(onSeeMore, statsUiState, onRestrictedFeatureClick)
            }
            is StatsUiState.SuccessComparison -> {
                // This branch renders from the separate statsComparisonUIState, not from
                // statsUiState, and uses its own retry callback.
                SuccessComparisonContent(
                    statsComparisonUIState = statsComparisonUIState,
                    onRetry = onRetryStatsComparison,
                    onOpenComparison = onOpenComparison
                )
            }
        }

        // The sheet needs both the open flag and a week list. If a later state drops the weeks,
        // the sheet disappears while the flag stays set, and it shows again once weeks return.
        if (weekSelectorVisible && weeks != null) {
            // Created inside the if block, so each opening of the sheet starts from a new sheet
            // state.
            val sheetState = rememberModalBottomSheetState()
            WeekSelector(
                onDismissRequest = remember { { setWeekSelectorVisible(false) } },
                sheetState = sheetState,
                onWeekSelected = remember(onWeekSelected) {
                    { selectedWeek ->
                        setWeekSelectorVisible(false)
                        // The sheet is closed before the choice is forwarded, so it is already
                        // hidden when the caller emits the new state.
                        onWeekSelected(selectedWeek)
                    }
                },
                weeks = weeks
            )
        }
    }
}


/**
 * Draws the screen with a Success state in SEASON scope and ALL group with week 1 selected. The
 * header therefore shows both switchers on their first option and a plain week 1 label, with
 * SuccessContent below.
 */
@Composable
fun StatsComposablePreview() {
    // Mock data
    val mockWeeks = listOf(
        Week(id = "1", number = 1, date = DateTime(), isSelected = true),
        Week(id = "2", number = 2, date = DateTime(), isSelected = false)
    )

    // Each list holds one player entry and sets only the field that fits that list, leaving the
    // other stat fields at their defaults.
    val mockPlayerStats = PlayerStatsGroup(
        topNineAverageList = listOf(PlayerStat(1, "John Doe", "Team A", average = 180.0)),
        scratchHighList = listOf(PlayerStat(1, "John Doe", "Team A", seriesHigh = 245)),
        seriesHighList = listOf(PlayerStat(1, "John Doe", "Team A", gameHigh = 650))
    )

    // Team entries follow the same pattern as the player entries, with one field set per list.
    val mockTeamStats = TeamStatsGroup(
        topNineAverageList = listOf(TeamStat(1, "Team A", average = 190.0)),
        scratchHighList = listOf(TeamStat(1, "Team A", seriesHigh = 900)),
        seriesHighList = listOf(TeamStat(1, "Team A", gameHigh = 2500))
    )

    // Only the two stat maps carry values; lists are empty and shotsFairness is null, so anything
    // reading those parts gets nothing.
    val mockGeneralData = FullGeneralData(
        topNineStats = mapOf("average" to 185.0),
        scratchStats = mapOf("average" to 178.0),
        seriesHighInclScratch = listOf(),
        standings = listOf(),
        shotsFairness = null,
        teamsLaneCounts = listOf()
    )

    // isFreeLeague is true, which SuccessContent receives together with onRestrictedFeatureClick.
    val statsUiState = StatsUiState.Success(
        scope = StatsScope.SEASON,
        group = StatsGroup.ALL,
        weeksForSelector = mockWeeks,
        isFreeLeague = true,
        generalLeagueStats = mockGeneralData,
        teamStatsGroup = mockTeamStats,
        playerStatsGroup = mockPlayerStats
    )

    // This comparison state is never drawn here, because the body shows comparison content only
    // for SuccessComparison.
    val mockStatsComparisonUIState = StatsComparisonUIState.Loading(null)

    // No-op callbacks are remembered so that the keyed remember calls inside StatsComposable see
    // stable keys.
    StatsComposable(
        statsUiState = statsUiState,
        statsComparisonUIState = mockStatsComparisonUIState,
        onRetry = remember { {} },
        onStatsScopeChanged = remember { { _ -> } },
        onStatsGroupChanged = remember { { _ -> } },
        onSeeMore = remember { { _ -> } },
        onWeekSelected = remember { { _ -> } },
        onRetryStatsComparison = remember { {} },
        onOpenComparison = remember { { _ -> } },
        onRestrictedFeatureClick = remember { {} }
    )
}
