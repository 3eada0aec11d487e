/*
 * Holds the flags for one screen state; each post sets only the flags it needs, and the rest
 * default to false.
 */
package com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet

data class UiState(
    val done: Boolean = false,
    val isLoading: Boolean = false,
    val isEmptySearch: Boolean = false,
    val isReady: Boolean = false,
    val isError: Boolean = false,
    val isEmpty: Boolean = false,
    val notEnoughBalls: Boolean = false,
    ){
    /**
     * The search field stays visible when a search finds nothing, so the query can be edited.
     */
    val isSearchViewVisible: Boolean get() = isEmptySearch || isReady
}
