/*
 * Shifts a view vertically to keep pace with a RecyclerView's scrolling.
 */
package com.telvolin.view.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class YCoordinateUpdater(private val view: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling down gives a positive dy, which lifts the view by the same number of pixels.
        view.y = view.y - dy
    }
}
