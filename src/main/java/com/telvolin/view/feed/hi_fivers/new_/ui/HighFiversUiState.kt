/*
 * The screen is always in exactly one of three states: loading, empty, or success carrying the
 * list.
 */
package com.telvolin.view.feed.hi_fivers.new_.ui

/**
 * Stan UI dla HighFiversScreen
 */
sealed class HighFiversUiState {
    object Loading : HighFiversUiState()
    object Empty : HighFiversUiState()
    data class Success(val highFivers: List<HighFiver>) : HighFiversUiState()
}
