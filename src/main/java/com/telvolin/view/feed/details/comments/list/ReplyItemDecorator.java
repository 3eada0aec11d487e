/*
 * Adds spacing around comment-list rows in a RecyclerView by asking a ReplyViewInterface what kind
 * of row each adapter position holds. Top-level comments get an inset on all four sides, replies
 * get a larger left indent, and loading rows get only vertical gaps.
 */
package com.telvolin.view.feed.details.comments.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.widgets.util.ScreenUtilities;

public class ReplyItemDecorator extends RecyclerView.ItemDecoration {

    final ReplyViewInterface viewInterface;

    public ReplyItemDecorator(ReplyViewInterface dayIndicatorViewInterface) {
        this.viewInterface = dayIndicatorViewInterface;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass resets outRect to zero, so any side not set below stays zero.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound report NO_POSITION and keep zero
        // offsets.
        if (position != RecyclerView.NO_POSITION) {

            if (viewInterface.isAComment(position)) {
                outRect.top = ScreenUtilities.dpToPx(8);
                outRect.bottom = ScreenUtilities.dpToPx(8);
                outRect.right = ScreenUtilities.dpToPx(16);
                outRect.left = ScreenUtilities.dpToPx(16);
            } else if (viewInterface.isAReply(position)) {
                outRect.top = ScreenUtilities.dpToPx(8);
                // The 60 dp left indent sets replies off from the 16 dp margin that comments use.
                outRect.left = ScreenUtilities.dpToPx(60);
            } else if (viewInterface.isLoading(position)) {
                outRect.top = ScreenUtilities.dpToPx(8);
                outRect.bottom = ScreenUtilities.dpToPx(8);
            }
        }
    }

    public interface ReplyViewInterface {

        boolean isLoading(int adapterPosition);

        boolean isAComment(int adapterPosition);

        boolean isAReply(int adapterPosition);
    }
}
