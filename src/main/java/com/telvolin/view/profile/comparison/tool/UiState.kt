/*
 * Holds the filter rows to show and whether comparing is enabled.
 */
package com.telvolin.view.profile.comparison.tool

data class UiState(
    val filterItems: List<ComparisonFilterItem>,
    val compareButtonEnabled: Boolean
)
