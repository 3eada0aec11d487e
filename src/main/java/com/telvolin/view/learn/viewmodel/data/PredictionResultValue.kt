/*
 * Lets each prediction value render itself as NativeText.
 */
package com.telvolin.view.learn.viewmodel.data

import com.telvolin.view.util.NativeText

interface PredictionResultValue {
    fun toNativeText(): NativeText
}
