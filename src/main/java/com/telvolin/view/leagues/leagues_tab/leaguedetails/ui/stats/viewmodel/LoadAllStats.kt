/*
 * Fetches general, player and team stats for one scope at the same time, then publishes one result
 * state on the view model. If all three results are empty, the state is Empty; otherwise it is
 * Success and holds every result. Both states carry the scope, the group and the weeks list.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.manager.network.model.isEmptyStats
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Declared on CoroutineScope so that each async runs as a child of the caller's scope.
 */
internal suspend fun CoroutineScope.loadAllStats(
    model: LeagueStatsViewModel,
    statsScope: StatsScope,
    group: StatsGroup,
    finalWeeks: List<Week>,
    occurrencePublicId: String?
) {

    // All three async blocks start before any await, so the requests run concurrently rather than
    // one after another.
    val fullGeneralDataDeferred = async {
        model.getFullGeneralStatsData(
            statsScope,
            occurrencePublicId,
            finalWeeks
        )
    }
    val playerDataDeferred = async { model.getPlayersData(statsScope, occurrencePublicId) }
    val teamDataDeferred = async { model.getTeamsData(statsScope, occurrencePublicId) }

    // await rethrows any exception from its block, so a failed request skips both state
    // assignments and the error reaches the caller.
    val fullGeneralData = fullGeneralDataDeferred.await()
    val playerStatsGroup = playerDataDeferred.await()
    val teamStatsGroup = teamDataDeferred.await()

    // Empty only when isEmptyStats reports nothing across the general data, the team group and the
    // player topScore; any non-empty part leads to Success.
    if (fullGeneralData.isEmptyStats(teamStatsGroup , playerStatsGroup.topScore)) {
        model._uiState.value = StatsUiState.Empty(
            scope = statsScope,
            group = group,
            availableWeeks = finalWeeks,
            isPro = model.isNotFreeUser()
        )
        return
    }

    // isNotFreeUser is read again here rather than shared with the Empty branch, because only one
    // branch runs.
    model._uiState.value = StatsUiState.Success(
        scope = statsScope,
        selectedGroup = group,
        availableWeeks = finalWeeks,
        isPro = model.isNotFreeUser(),
        fullGeneralData = fullGeneralData,
        teamStatsGroup = teamStatsGroup,
        playerStatsGroup = playerStatsGroup
    )

}
