/*
 * Gives display text for a server prediction. Each of the two known kinds maps to a string
 * resource. A null kind falls through to an empty simple text.
 */
package com.telvolin.view.learn.viewmodel.data

import com.telvolin.R
import com.telvolin.view.util.NativeText

fun ServerPrediction.getText(): NativeText {
    return when (kind) {
        PredictionType.SHOOT_ONE_MORE_SPARE_PER_GAME -> NativeText.Resource(R.string.learn_single_pins)
        PredictionType.SHOOT_ONE_MORE_STRIKE_PER_GAME -> NativeText.Resource(R.string.learn_strike)
        else -> NativeText.Simple("")
    }
}
