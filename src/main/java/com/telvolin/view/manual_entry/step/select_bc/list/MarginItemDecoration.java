/*
 * Adds spacing around each row of the bowling-center list. It chooses each row's top and bottom
 * gaps by the row's view type, which it asks of the interface it is given; SelectBCAdapter
 * implements that interface.
 */
package com.telvolin.view.manual_entry.step.select_bc.list;

import static com.telvolin.widgets.util.ScreenUtilities.dpToPx;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    final SelectBCItemsViewInterface selectBCItemsViewInterface;

    public MarginItemDecoration(SelectBCItemsViewInterface selectBCItemsViewInterface) {
        this.selectBCItemsViewInterface = selectBCItemsViewInterface;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), and it is passed on
        // to getItemViewType unchanged.
        final int pos = parent.getChildAdapterPosition(view);

        // Gaps are added to whatever the base call set, in pixels converted from dp. Every row
        // gets 16 dp on each side.
        outRect.left += dpToPx(16);
        outRect.right += dpToPx(16);

        switch (selectBCItemsViewInterface.getItemViewType(pos)) {
            case SelectBCAdapter.TYPE_BOWLING_CENTER -> {
                outRect.top += dpToPx(4);
                outRect.bottom += dpToPx(4);
            }

            // Headers get a 20 dp top gap to set each section apart from the rows above it.
            case SelectBCAdapter.TYPE_HEADER -> {
                outRect.top += dpToPx(20);
                outRect.bottom += dpToPx(4);
            }

            // The show-more row gets 24 dp above and below, the widest gap of the three types.
            case SelectBCAdapter.TYPE_SHOW_MORE -> {
                outRect.top += dpToPx(24);
                outRect.bottom += dpToPx(24);
            }

            // Any other type, such as SelectBCAdapter's TYPE_SEARCH or TYPE_EMPTY, throws here.
            default -> throw new IllegalStateException("Unknown view type");
        }
    }

    public interface SelectBCItemsViewInterface {
        int getItemViewType(int position);
    }
}
