/*
 * Shows a Material 3 alert dialog built from a DialogConfig, resolving each NativeText to a plain
 * string through the given Context. The confirm button and message body are always present, while
 * the cancel button and title appear only when their config fields are non-null. Tapping outside,
 * pressing back or tapping cancel all call onDismiss.
 */
package com.telvolin.view.livetracking.play.ui.util.dialog

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.telvolin.view.util.toCharSequence

/**
 * The dialog stays visible for as long as this is composed, so the caller must stop composing it
 * from its callbacks; with the default no-op lambdas neither button closes it.
 */
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    config: DialogConfig,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    context: Context,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    messageStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    confirmButtonColors: ButtonColors = ButtonDefaults.textButtonColors(),
    cancelButtonColors: ButtonColors = ButtonDefaults.textButtonColors()
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                colors = confirmButtonColors,
                onClick = onConfirm
            ) {
                Text(
                    text = config.confirmButtonText.toCharSequence(context).toString()
                )
            }

        },
        modifier = modifier,
        dismissButton = if (config.cancelButtonText != null) {
            {
                TextButton(
                    colors = cancelButtonColors,
                    onClick = onDismiss
                ) {
                    Text(
                        text = config.cancelButtonText.toCharSequence(context).toString()
                    )
                }
            }
        } else null,
        title = if (config.title != null) {
            {
                Text(
                    text = config.title.toCharSequence(context).toString(),
                    style = titleStyle
                )
            }
        } else null,
        text = {
            Text(
                text = config.message.toCharSequence(context).toString(),
                style = messageStyle
            )
        }
    )
}
