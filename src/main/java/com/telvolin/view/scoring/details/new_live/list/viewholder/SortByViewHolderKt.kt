/*
 * Helpers for the sort header. Two toggles each swap between the two values of their enum. Two
 * mappings turn filter and sort values into string resource ids for display.
 */
@file:JvmName("SortByViewHolderKt")

package com.telvolin.view.scoring.details.new_live.list.viewholder

import com.telvolin.R
import com.telvolin.view.scoring.details.new_live.viewmodel.FilterBy
import com.telvolin.view.scoring.details.new_live.viewmodel.SortBy
import com.telvolin.view.scoring.details.new_live.viewmodel.SortOrder

/**
 * Applying this twice gives back the original order, e.g. ASC becomes DSC, then ASC again.
 */
internal fun SortOrder.inv() = when(this){
    SortOrder.ASC -> SortOrder.DSC
    SortOrder.DSC -> SortOrder.ASC
}

internal fun SortBy.getNextSortBy() = when(this){
    SortBy.SCORE -> SortBy.NAME
    SortBy.NAME -> SortBy.SCORE
}

fun FilterBy.toStringRes() = when (this) {
    FilterBy.PLAYER -> R.string.filters_players
    FilterBy.LANE -> R.string.filters_lanes
    FilterBy.NONE -> R.string.empty_string
}

fun SortBy.toStringRes() = when (this) {
    SortBy.NAME -> R.string.sorting_by_name
    SortBy.SCORE -> R.string.sorting_by_score
}
