/*
 * Models each state of a team/bowler search list. Every variant carries the recents list through
 * the shared base property, so recents stay available whether the search is loading, succeeded,
 * found nothing or failed.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

sealed class CompareSearchUiState(open val recents: List<TeamBowlerData>) {

    /**
     * Recents default to an empty list, so a loading state can be built before any recents are
     * known.
     */
    data class Loading(override val recents: List<TeamBowlerData> = emptyList()) :
        CompareSearchUiState(recents)

    data class Success(
        val items: List<TeamBowlerData>,
        override val recents: List<TeamBowlerData>,
        val isLoadingMore: Boolean,
        val type: SearchType,
        val endReached: Boolean = false
    ) : CompareSearchUiState(recents)

    data class Empty(
        override val recents: List<TeamBowlerData>,
        val type: SearchType
    ) : CompareSearchUiState(recents)

    data class Error(
        override val recents: List<TeamBowlerData>,
        val message: String
    ) : CompareSearchUiState(recents)
}
