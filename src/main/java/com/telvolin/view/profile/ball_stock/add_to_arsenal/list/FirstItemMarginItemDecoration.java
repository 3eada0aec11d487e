/*
 * Converts marginStart from dp to pixels and gives it as the left offset of the item at adapter
 * position 0; every other item, and a view with no adapter position, gets none.
 */
package com.telvolin.view.profile.ball_stock.add_to_arsenal.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves marginStart dp before the first item of a horizontal list.
 */
public class FirstItemMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int marginStart;

    public FirstItemMarginItemDecoration(int marginStart) {
        this.marginStart = marginStart;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // Example: 10 dp at density 2.75 is 27.5, cut to 27 px.
            outRect.left = (int) (marginStart * view.getResources().getDisplayMetrics().density);
        }
    }
}
