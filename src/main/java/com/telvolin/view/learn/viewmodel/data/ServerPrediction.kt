/*
 * Holds a raw server prediction: its kind and an untyped result map.
 */
package com.telvolin.view.learn.viewmodel.data

data class ServerPrediction(
    val kind: PredictionType?,
    val result: Map<String, Any>
)
