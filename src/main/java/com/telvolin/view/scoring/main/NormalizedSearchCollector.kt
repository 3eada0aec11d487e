/*
 * Forwards each search string downstream as null when blank, otherwise in the view model's
 * normalized form, so "Café" becomes "cafe".
 */
package com.telvolin.view.scoring.main

import kotlinx.coroutines.flow.FlowCollector

class NormalizedSearchCollector(
    val downstream: FlowCollector<String?>,
    val viewModel: LiveScoringCenterListViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(if (value.isBlank()) null else viewModel.getNormalizedString(value))
    }
}
