/*
 * Adds a fixed gap as item offsets: the first adapter position gets it on top and the last on the
 * bottom, so a one-item list gets both.
 */
package com.telvolin.view.profile.handicap.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the handicap lists: space above the first row and below the last one.
 */
public class ListPaddingDecoration extends RecyclerView.ItemDecoration {

    private static final int PADDING_DP = 16;

    private final int padding;

    public ListPaddingDecoration(Context context) {
        // Converts dp to pixels and truncates: at density 2.625, 16 dp gives 42 px.
        padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = padding;
        }
        // With zero items getItemCount() - 1 is -1, the same as NO_POSITION, so the explicit check
        // keeps a detached view from being padded.
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = padding;
        }
    }
}
