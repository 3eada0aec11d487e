/*
 * Passes on only successful location events from an untyped stream, keeping their order and
 * dropping every other value, null included.
 */
package com.telvolin.view.scoring.main

import com.telvolin.helper.google.TelvolinLocationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchLocationFilter(
    private val flow: Flow<Any?>
): Flow<Any?>
{
    override suspend fun collect(collector: FlowCollector<Any?>)
        = flow.collect(object : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                // Only successful location events are passed on
                if (value is TelvolinLocationManager.LocationEvent.Success)
                    // The value is emitted unchanged, still typed as Any?.
                    collector.emit(value)
            }
        })
}
