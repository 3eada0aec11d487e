/*
 * One filter row: its title, its kind, the values for each group and whether each group's control
 * is enabled.
 */
package com.telvolin.view.profile.comparison.tool

import com.telvolin.view.util.NativeText

data class ComparisonFilterItem(
    val title: NativeText,
    val type: FilterType,
    val group1: List<String> = emptyList(),
    val group2: List<String> = emptyList(),
    val isEnabled1: Boolean = true,
    val isEnabled2: Boolean = true
)
