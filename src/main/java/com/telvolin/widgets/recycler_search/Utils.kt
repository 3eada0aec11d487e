package com.telvolin.widgets.recycler_search

import android.content.Context

class Utils {

    companion object {
        /**
         * Result is rounded to a whole pixel, ties to even: 10dp at 480 dpi gives 30.
         */
        fun convertDpToPixel(context: Context, dp: Float): Float {
            val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
            // 160 dpi is the baseline density where 1dp equals 1px
            return Math.rint((dp * (densityDpi / 160f)).toDouble()).toFloat()
        }
    }
}
