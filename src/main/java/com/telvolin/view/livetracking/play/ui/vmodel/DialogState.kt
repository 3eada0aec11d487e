/*
 * One queued dialog. The id is the key addDialog uses to drop duplicates and onDialogShown uses to
 * remove it.
 */
package com.telvolin.view.livetracking.play.ui.vmodel

import com.telvolin.view.util.NativeText

data class DialogState(
    val id: Long,
    val title: NativeText?,
    val message: NativeText,
    val confirmButtonText: NativeText,
    val dismissButtonText: NativeText? = null,
    val liveId: String,
    val onConfirmAction: (() -> Unit)? = null,
    val onCancelAction: (() -> Unit)? = null
)
