/*
 * Builds the league details screen by turning user input into calls on the view models that own
 * each part of the screen. LeagueDetailsScreenView defines local handlers that send each action to
 * the details, stats, comparison, live results, schedule or standings view model, or to vm. It
 * passes them as function references to LeagueDetailsScreen, together with the current comparison
 * state. The two private helpers update the stats view model first. They then reinitialize the
 * comparison view model only while the team bowlers group is selected, so a comparison is rebuilt
 * only for that group.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsAction
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.routes.LeagueDetailsViewModels
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.SplitRange
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueComparisonStatsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueStatsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsComparisonDetailsModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsComparisonUIState

/**
 * Holds no state of its own: every handler closes over the passed view models, and is recreated on
 * each recomposition.
 */
@Composable
fun LeagueDetailsScreenView(
        uiState: LeagueDetailsUiState,
    onBackPressed: () -> Unit,
    detailsViewModels: LeagueDetailsViewModels,
    vm: LeagueDetailsViewModel,
    statsComparisonState: State<StatsComparisonUIState>,
) {
    // OpenStatsDetail and BannerClick both go to leagueDetails, while each other action goes to
    // the view model for its section.
    fun onActionExecuted(action: LeagueDetailsAction) {
        when (action) {
            is LeagueDetailsAction.OpenStatsDetail -> {
                detailsViewModels.leagueDetails.onDetailsSelected(action.detailsType)
            }

            is LeagueDetailsAction.BannerClick -> {
                detailsViewModels.leagueDetails.onBannerClick(action.url)
            }

            // RefreshingStats and RefreshingStandings are matched by equality rather than `is`, as
            // they carry no data.
            LeagueDetailsAction.RefreshingStats -> {
                detailsViewModels.stats.refreshStats()
            }

            is LeagueDetailsAction.LeagueLiveEventsAction -> {
                detailsViewModels.liveResults.onLiveEventAction(action.event)
            }

            is LeagueDetailsAction.LeagueScheduleEventsAction -> {
                detailsViewModels.schedule.onScheduleEventAction(action.event)
            }

            LeagueDetailsAction.RefreshingStandings -> {
                detailsViewModels.standings.refreshStandings()
            }
        }
    }

    fun onSplitSelected(split: SplitRange) {
        detailsViewModels.standings.onSplitSelected(split)
    }

    // Scope and group changes go through the helpers below, so the comparison view model follows
    // the stats selection.
    fun didChangeStatsScope(scope: StatsScope) {
        statsDidChangeStatsScope(detailsViewModels.stats, scope, detailsViewModels.statsComparison)
    }

    fun didChangeStatsGroup(group: StatsGroup) {
        statsDidChangeStatsGroup(detailsViewModels.stats, group, detailsViewModels.statsComparison)
    }

    fun onWeekSelected(week: Week) {
        // The week is applied only if vm allows it for the weeks the stats view model reports as
        // available. When it is allowed, stats and comparison get the same week id. When it is
        // rejected, neither changes.
        if (vm.isWeekSelectionAllowed(week.id, detailsViewModels.stats.statsWeeksAvailable)) {
            detailsViewModels.stats.selectWeek(week.id)
            detailsViewModels.statsComparison.onWeekSelected(week.id)
        }
    }

    fun onRefreshStats() {
        detailsViewModels.stats.refreshStats()
    }

    fun onRefreshComparison() {
        detailsViewModels.statsComparison.refreshStats()
    }

    fun onCompareSelected(option: CompareSelection) {
        vm.onOpenComparison(option)
    }

    fun onRestrictionInfoTapped() {
        vm.onRestrictionInfoViewTapped()
    }

    fun onFollowOptionOpened() {
        vm.onOpenFollowOption()
    }

    // Reading statsComparisonState.value here, during composition, makes Compose recompose this
    // function when that state changes.
    LeagueDetailsScreen(
        uiState = uiState,
        onBackPressed = onBackPressed,
        onAction = ::onActionExecuted,
        onSplitSelected = ::onSplitSelected,
        onStatsScopeChanged = ::didChangeStatsScope,
        onStatsGroupChanged = ::didChangeStatsGroup,
        onWeekSelected = ::onWeekSelected,
        onRefreshStats = ::onRefreshStats,
        statsComparisonUiState = statsComparisonState.value,
        onRefreshComparison = ::onRefreshComparison,
        onCompareSelected = ::onCompareSelected,
        onRestrictionInfoTapped = ::onRestrictionInfoTapped,
        onFollowOptionOpened = ::onFollowOptionOpened,
    )
}

// region Stats selection changes
private fun statsDidChangeStatsGroup(
    statsViewModel: LeagueStatsViewModel,
    group: StatsGroup,
    statsComparisonViewModel: LeagueComparisonStatsViewModel,
) {
    // Runs before currentStatsSelection is read, so the comparison is built from the selection
    // after the group change.
    statsViewModel.onStatsGroupChanged(group)
    // For any group other than TEAM_BOWLERS, the comparison view model is left as it is.
    if (group != StatsGroup.TEAM_BOWLERS) return

    // The pair's first value becomes the comparison scope and its second the week.
    val currSelection = statsViewModel.currentStatsSelection
    statsComparisonViewModel.initialize(StatsComparisonDetailsModel(scope = currSelection.first, week = currSelection.second))
}

private fun statsDidChangeStatsScope(
    statsViewModel: LeagueStatsViewModel,
    scope: StatsScope,
    statsComparisonViewModel: LeagueComparisonStatsViewModel,
) {
    // The scope is applied to stats before the group is read back below.
    statsViewModel.onStatsScopeChanged(scope)

    // The group's pair holds the group first and a week value second, and the second is cast to a
    // nullable String.
    val statsGroup = statsViewModel.statsGroupSelection
    if (statsGroup.first != StatsGroup.TEAM_BOWLERS) return

    // The season scope compares without a week selection
    val week = if (scope == StatsScope.SEASON) null else statsGroup.second as String?
    statsComparisonViewModel.initialize(StatsComparisonDetailsModel(scope, week))
}
// endregion
