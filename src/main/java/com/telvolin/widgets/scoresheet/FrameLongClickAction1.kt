/*
 * Acts as a no-argument action that passes its stored one-based frame index to the optional
 * long-click callback, and does nothing when the callback is null.
 */
package com.telvolin.widgets.scoresheet

internal class FrameLongClickAction1(
    private val onFrameLongClick: ((Int) -> Unit)?,
    private val oneBasedFrameIndex: Int
) : () -> Unit {
    override fun invoke() {
        this.invokeCallback()
    }

    fun invokeCallback() {
        onFrameLongClick?.invoke(oneBasedFrameIndex)
    }
}
