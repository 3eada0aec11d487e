/*
 * Small view helpers: the top of the window's visible area, density scaling of sizes, a rounded
 * solid background, and colors that may be resource ids or raw values.
 */
package com.telvolin.view.sneaker

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

object Utils {

    /**
     * Takes the top edge of the window's visible display frame as the height; a null view gives 0.
     */
    fun getStatusBarHeight(activityDecorView: ViewGroup?): Int {
        return if (activityDecorView != null) {
            val rect = Rect()
            activityDecorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        } else {
            0
        }
    }

    fun convertToDp(context: Context, sizeInDp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest: 3 at density 2.625 gives 7.875 + 0.5 =
        // 8.375, so 8 rather than 7.
        return (sizeInDp * scale + 0.5f).toInt()
    }

    fun customView(context: Context, backgroundColor: Int, cornerRadius: Int): GradientDrawable {
        val radius = convertToDp(context, cornerRadius.toFloat())
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Eight values are the x and y radii of the four corners, all equal, so every corner
            // gets the same curve.
            cornerRadii = floatArrayOf(
                radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat()
            )
            setColor(backgroundColor)
        }
    }

    fun getColor(context: Context, color: Int): Int {
        return try {
            ContextCompat.getColor(context, color)
        } catch (e: Exception) {
            // Not a resource id: treat the value as a color itself
            color
        }
    }
}
