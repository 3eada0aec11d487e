/*
 * Lists the four screen states the center list view model publishes; only Content carries data, a
 * paged stream of centers.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel

import androidx.paging.PagingData

import com.telvolin.manager.network.model.LeagueBowlingCenter

import kotlinx.coroutines.flow.Flow

sealed class CenterListUiState {
    object GpsNotReady : CenterListUiState()
    object LoadingLocation : CenterListUiState()
    object LoadingData : CenterListUiState()
    data class Content(val flow: Flow<PagingData<LeagueBowlingCenter>>) : CenterListUiState()
}
