package com.telvolin.view.livetracking.play.ui.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A tap anywhere in the content that no child consumed clears the focus, which also hides the
 * keyboard.
 */
@Composable
fun FocusClearWrapper(content: @Composable () -> Unit) {
    val focusManager = LocalFocusManager.current
    Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) {
        detectTapGestures { focusManager.clearFocus() }
    }) {
        content()
    }
}

/**
 * Consumes the touches of this element after it handled them, so an enclosing FocusClearWrapper
 * does not clear the focus for them.
 */
fun Modifier.ignoreFocusClearOnTouch(): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false).consume()
        waitForUpOrCancellation()?.consume()
    }
}
