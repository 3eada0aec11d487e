/*
 * Holds one named prediction result row with optional info text.
 */
package com.telvolin.view.learn.viewmodel.data

import com.telvolin.view.util.NativeText

data class PredictionResult(
        val name: NativeText,
        val value: PredictionResultValue,
        val infoTitle: NativeText? = null,
        val infoMessage: NativeText? = null,
        val showIcon: Boolean = (infoTitle != null && infoMessage != null)
)
