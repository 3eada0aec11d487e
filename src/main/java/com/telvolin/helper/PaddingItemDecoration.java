/*
 * Adds space at both ends of a horizontal list by setting only the left offset of position 0 and
 * the right offset of the last adapter position.
 */
package com.telvolin.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the start of a list's first item and the end of its last item.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstItemPadding;
    private final int lastItemPadding;

    public PaddingItemDecoration(int firstItemPadding, int lastItemPadding) {
        this.firstItemPadding = firstItemPadding;
        this.lastItemPadding = lastItemPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position (-1) matches neither check; in a one-item list
        // position 0 is also last and gets both paddings.
        if (position == 0) {
            outRect.left = firstItemPadding;
        }
        if (position == state.getItemCount() - 1) {
            outRect.right = lastItemPadding;
        }
    }
}
