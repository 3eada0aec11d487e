/*
 * Models the centre-list screen states: two loading phases, GPS not ready, and content carrying a
 * paged flow of bowling centres collected by the UI.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders

import androidx.paging.PagingData
import com.telvolin.manager.network.model.LeagueBowlingCenter
import kotlinx.coroutines.flow.Flow

sealed class CenterListUiState {
    object LoadingLocation : CenterListUiState()
    object LoadingData : CenterListUiState()
    object GpsNotReady : CenterListUiState()
    data class Content(
        val flow: Flow<PagingData<LeagueBowlingCenter>>,
    ) : CenterListUiState()
}
