/*
 * Immutable screen state for a center list: loading flag, optional highlighted match, banners, two
 * center lists and optional error text.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.Banner
import com.telvolin.model.tournament.MatchTournamentEvent

/**
 * Defaults give the starting state: loading, with no match, empty lists and no error.
 */
data class CenterListUiState(
    val isLoading: Boolean = true,
    val highlightedMatch: MatchTournamentEvent? = null,
    val banners: List<Banner> = emptyList(),
    val recentlyViewedCenters: List<CenterItemUiModel> = emptyList(),
    val otherCenters: List<CenterItemUiModel> = emptyList(),
    val error: String? = null
)
