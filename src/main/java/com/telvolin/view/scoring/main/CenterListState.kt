/*
 * Models the center list screen as exactly one of four states; only Success carries content.
 */
package com.telvolin.view.scoring.main

import androidx.paging.PagingData

import com.telvolin.model.Banner
import com.telvolin.model.tournament.MatchTournamentEvent

import kotlinx.coroutines.flow.Flow

sealed interface CenterListState {
    data object Loading : CenterListState
    /**
     * Recent centers come as a fixed list, while the full set arrives as a paged Flow;
     * highlightedMatch may be null.
     */
    data class Success(
        val highlightedMatch: MatchTournamentEvent?,
        val banners: List<Banner>,
        val recentCenters: List<CenterItemUiModel>,
        val centersFlow: Flow<PagingData<CenterItemUiModel>>,
    ) : CenterListState
    data class Error(val message: String) : CenterListState
    data object RequestLocation : CenterListState
}
