/*
 * For each search string received, stores it as the view model's needle and then reloads content,
 * suspending until that load returns.
 */
package com.telvolin.view.scoring.main

import kotlinx.coroutines.flow.FlowCollector

class SearchNeedleCollector(
    val viewModel: LiveScoringCenterListViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.setNeedle(value)
        viewModel.loadContent()
    }
}
