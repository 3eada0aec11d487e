package com.telvolin.view.sneaker

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.telvolin.R

/**
 * A banner that slides over the top of an activity's window, under the status bar: [sneakCustom]
 * shows the given view in a [SneakerView] and, with [autoHide], removes it after [setDuration]
 * milliseconds. Only one sneaker is shown per window; a new one replaces the old.
 */
class Sneaker private constructor(private val activity: Activity) {

    private val sneakerView = SneakerView(activity)
    private var duration = 3000
    private var autoHide = true

    companion object {
        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }

    /**
     * The banner's own layout, to inflate the custom view against.
     */
    fun getView(): SneakerView = sneakerView

    fun setDuration(duration: Int): Sneaker = apply { this.duration = duration }

    fun autoHide(autoHide: Boolean): Sneaker = apply { this.autoHide = autoHide }

    fun sneakCustom(view: View): Sneaker = apply {
        val decorView = activity.window?.decorView as? ViewGroup ?: return@apply
        decorView.findViewById<View>(R.id.mainLayout)?.let { decorView.removeView(it) }

        sneakerView.setCustomView(view)
        sneakerView.setPadding(0, Utils.getStatusBarHeight(decorView), 0, 0)
        decorView.addView(sneakerView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        if (autoHide) {
            Handler(Looper.getMainLooper()).postDelayed({ decorView.removeView(sneakerView) }, duration.toLong())
        }
    }
}
