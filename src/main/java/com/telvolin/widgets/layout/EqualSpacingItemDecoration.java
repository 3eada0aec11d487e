/*
 * Sets item offsets so gaps are uniform. Every item gets spacing after it and on both cross-axis
 * sides, and only the first item also gets it before, so a gap between items is one spacing, not
 * two.
 */
package com.telvolin.widgets.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space between the items of a list and around them.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int spacing;
    private final int orientation;

    public EqualSpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Not being first also covers a position of -1, which RecyclerView reports for an item
        // without an adapter position.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == HORIZONTAL) {
            // With spacing 8 horizontally, the first item gets left 8 and right 8, and the next
            // gets left 0, so each gap is 8.
            outRect.set(first ? spacing : 0, spacing, spacing, spacing);
        } else {
            outRect.set(spacing, first ? spacing : 0, spacing, spacing);
        }
    }
}
