/*
 * Builds and shows a platform AlertDialog from a DialogConfig. The message and confirm button are
 * always set, while the title and the neutral and cancel buttons appear only when their texts are
 * non-null. Each button runs its optional callback first and then dismisses the dialog, so the
 * callback runs while the dialog is still open. Every text is resolved against the given context.
 */
package com.telvolin.view.livetracking.play.ui.util.dialog

import android.app.AlertDialog
import android.content.Context
import com.telvolin.view.util.toCharSequence

fun showConfirmDialog(
    dialogConfig: DialogConfig,
    context: Context,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onNeutral: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(context).apply {
        dialogConfig.title?.let {
            setTitle(it.toCharSequence(context))
        }
        setMessage(dialogConfig.message.toCharSequence(context))
        setPositiveButton(dialogConfig.confirmButtonText.toCharSequence(context)) { dialog, _ ->
            onConfirm?.invoke()
            dialog.dismiss()
        }
        dialogConfig.neutralButtonText?.let {
            setNeutralButton(it.toCharSequence(context)) { dialog, _ ->
                onNeutral?.invoke()
                dialog.dismiss()
            }
        }
        dialogConfig.cancelButtonText?.let {
            setNegativeButton(it.toCharSequence(context)) { dialog, _ ->
                onCancel?.invoke()
                dialog.dismiss()
            }
        }
    }
    builder.create().show()
}
