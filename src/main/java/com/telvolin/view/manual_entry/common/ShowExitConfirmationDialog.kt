/*
 * Asks the user to confirm leaving manual entry and runs the given action only when the positive
 * button is pressed.
 */
package com.telvolin.view.manual_entry.common

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.telvolin.R

fun showExitConfirmationDialog(activity: Activity, positiveButtonAction: () -> Unit) {
    // A dialog cannot be shown on a finishing or destroyed activity, so in that case only a
    // warning is logged.
    if (!activity.isFinishing && !activity.isDestroyed) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.manual_entry_cancel_title)
        builder.setMessage(R.string.manual_entry_cancel_subtitle)
        builder.setPositiveButton(R.string.cancel) { dialog, which ->
            positiveButtonAction.invoke()
        }
        // With a null listener the negative button only closes the dialog.
        builder.setNegativeButton(R.string.manual_entry_cancel_return,
            null)
        builder.show()
    } else {
        Log.w("dialog helper", "There is not activity to attach the dialog")
    }
}
