/*
 * Bundles the current sort criterion, filter and order with the callbacks that receive a newly
 * chosen criterion or order.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import kotlin.reflect.KFunction1

data class SortByUI(
    val sortingCriteria: SortBy,
    val filterBy: FilterBy,
    val sortOrder: SortOrder,
    val clickListener: (SortBy) -> Unit,
    val sortOrderClickListener: KFunction1<SortOrder, Unit>
)
