/*
 * The three states a league list screen can show: still loading, failed, or ready with a paged
 * flow of leagues to collect.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.stateholders

import androidx.paging.PagingData

import com.telvolin.manager.network.model.League

import kotlinx.coroutines.flow.Flow

sealed class LeagueListUiState {
    object Loading : LeagueListUiState()
    object Error : LeagueListUiState()
    data class Content(val flow: Flow<PagingData<League>>) : LeagueListUiState()
}
