/*
 * Converts a paged stream of bowling centers into a paged stream of UI items; nothing runs until a
 * downstream collector starts collecting.
 */
package com.telvolin.view.scoring.main

import androidx.paging.PagingData
import androidx.paging.map
import com.telvolin.model.BowlingCenter_
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuildPagerFlowMap(
    private val flow: Flow<PagingData<BowlingCenter_>>,
    private val model: LiveScoringCenterListViewModel
): Flow<PagingData<CenterItemUiModel>>
{
    override suspend fun collect(collector: FlowCollector<PagingData<CenterItemUiModel>>)
        = flow.collect(object : FlowCollector<PagingData<BowlingCenter_>>
        {
            override suspend fun emit(value: PagingData<BowlingCenter_>)
                = collector.emit(value.map() { model.toUiModel(it, false) })
        })
}
