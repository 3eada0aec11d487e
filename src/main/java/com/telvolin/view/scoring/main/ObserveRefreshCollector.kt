/*
 * On each refresh signal, rebuilds the search needle from the current query, then reloads content.
 */
package com.telvolin.view.scoring.main

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveRefreshCollector(
    private val model: LiveScoringCenterListViewModel
): FlowCollector<Unit>
{
    override suspend fun emit(value: Unit)
    {
        model.needle = model._searchQuery.value.let {
            // Empty or whitespace-only queries clear the needle.
            if (it.isBlank())
                null
            else
                model.getNormalizedString(it)
        }
        model.loadContent()
    }
}
