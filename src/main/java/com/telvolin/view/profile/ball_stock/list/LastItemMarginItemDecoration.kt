package com.telvolin.view.profile.ball_stock.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves marginEnd dp after the last item of a list: below it in a vertical list, after it in a
 * horizontal one, so the last row can scroll clear of what covers the list's end.
 */
class LastItemMarginItemDecoration(private val marginEnd: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) return
        val margin = (marginEnd * view.resources.displayMetrics.density).toInt()
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
            outRect.right = margin
        } else {
            outRect.bottom = margin
        }
    }
}
