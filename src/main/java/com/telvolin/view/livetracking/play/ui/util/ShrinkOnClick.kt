/*
 * Scales the content to 95% while a press lasts and animates back to full size on release.
 */
package com.telvolin.view.livetracking.play.ui.util

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/**
 * Clickable content that shrinks a little while it is pressed.
 */
@Composable
fun ShrinkOnClick(onClick: () -> Unit, content: @Composable () -> Unit) {
    // The same source feeds clickable and the pressed state, so the shrink follows this element's
    // own presses only.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) 0.95f else 1f, label = "shrink")
    // indication = null removes the ripple, leaving the shrink as the only press feedback.
    Box(modifier = Modifier.scale(scale).clickable(interactionSource, indication = null, onClick = onClick)) {
        content()
    }
}
