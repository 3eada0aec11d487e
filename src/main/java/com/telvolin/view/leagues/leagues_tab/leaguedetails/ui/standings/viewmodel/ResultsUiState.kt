/*
 * Screen state for results: loading, content carrying data, empty, or an error message.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

/**
 * Declaring T as out lets the Nothing-typed Loading, Empty and Error stand in for a state of any
 * content type.
 */
sealed class ResultsUiState<out T> {
    object Loading : ResultsUiState<Nothing>()
    data class Content<T>(val data: T) : ResultsUiState<T>()
    object Empty : ResultsUiState<Nothing>()
    data class Error(val message: String) : ResultsUiState<Nothing>()
}
