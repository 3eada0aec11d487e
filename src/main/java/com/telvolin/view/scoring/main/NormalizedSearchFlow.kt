/*
 * A cold flow that passes upstream search strings through NormalizedSearchCollector, yielding null
 * for blank text; each collect subscribes upstream anew.
 */
package com.telvolin.view.scoring.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NormalizedSearchFlow(
    val upstream: Flow<String>,
    val viewModel: LiveScoringCenterListViewModel
) : Flow<String?> {
    override suspend fun collect(downstream: FlowCollector<String?>) {
        upstream.collect(NormalizedSearchCollector(downstream, viewModel))
    }
}
