/*
 * Holds the texts for one dialog; only title and confirmButtonText must be passed, though title
 * may be null.
 */
package com.telvolin.view.livetracking.play.ui.util.dialog

import com.telvolin.view.util.NativeText

data class DialogConfig(
    val title: NativeText?,
    val message: NativeText = NativeText.Simple(""),
    val confirmButtonText: NativeText,
    val cancelButtonText: NativeText? = null,
    val neutralButtonText: NativeText? = null
)
