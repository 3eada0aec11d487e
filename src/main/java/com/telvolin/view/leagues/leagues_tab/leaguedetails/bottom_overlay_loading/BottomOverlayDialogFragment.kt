/*
 * Shows a title-less, full-screen dialog with a transparent background, whose Compose content
 * renders a BottomBarState held in a MutableStateFlow. Callers create it through show, which seeds
 * the flow before the dialog appears, and then push new states with updateState; the composable
 * recomposes on each change. One dismiss callback gets true or false from the overlay's onDismiss,
 * and false when the dialog closes any other way.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.MutableStateFlow

class BottomOverlayDialogFragment : DialogFragment() {

    /**
     * Lazy so that show can write initialState before any dialog exists; it lives only in this
     * instance, which is why a recreated fragment has nothing to show.
     */
    private val stateFlow by lazy { MutableStateFlow<BottomBarState>(BottomBarState.Hidden) }
    /**
     * Null until set and again once the overlay path has taken it.
     */
    private var onDismissCallback: ((Boolean) -> Unit)? = null

    fun setOnDismissCallback(callback: (Boolean) -> Unit) {
        onDismissCallback = callback
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            initialState: BottomBarState
        ): BottomOverlayDialogFragment {
            return BottomOverlayDialogFragment().apply {
                // Written before show, so the first composition already renders initialState
                // instead of Hidden.
                this.stateFlow.value = initialState
                show(fragmentManager, "BottomStatusDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost its state and callback, so it closes; the caller
        // shows a new one for its current state.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // collectAsState makes each value written by updateState trigger a recomposition
                // of the overlay.
                val state by stateFlow.collectAsState()
                BottomStatusOverlay(
                    state = state,
                    onDismiss = { isUserDismiss ->
                        // Taken off first so the onDismiss that dismiss() triggers does not report
                        // a second, false outcome.
                        val callback = onDismissCallback.also { onDismissCallback = null }
                        dismiss()
                        callback?.invoke(isUserDismiss)
                    }
                )
            }
        }

        dialog.setContentView(composeView)
        // Without a transparent window background and a match-parent layout, the Compose overlay
        // would sit in a default dialog frame instead of drawing over the full screen itself.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports false for closes that do not come through the overlay; after the overlay's own
        // path the field is already null, so that outcome is not reported twice.
        onDismissCallback?.invoke(false)
    }

    fun updateState(newState: BottomBarState) {
        // Replaces the current state; a StateFlow keeps only the latest value, so quick successive
        // updates may skip rendering the earlier ones.
        stateFlow.value = newState
    }
}
