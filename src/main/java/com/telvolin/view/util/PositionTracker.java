package com.telvolin.view.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class that you can use in {@link RecyclerView#addItemDecoration(RecyclerView.ItemDecoration)}
 * to track a view inside the {@link RecyclerView} visible boundaries
 **/

public class PositionTracker extends RecyclerView.ItemDecoration {
    private final TrackedViewDataProvider tracked;
    final Listener listener;

    public PositionTracker(TrackedViewDataProvider tracked, Listener listener) {
        this.tracked = tracked;
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Measuring passes are skipped.
        if (state.isMeasuring())
            return;

        RecyclerView.LayoutManager lm = parent.getLayoutManager();

        if (lm == null)
            return;

        View parentView = lm.getChildAt(0);

        if (parentView == null)
            return;

        int topView = parent.getChildAdapterPosition(parentView);

        // -1 (RecyclerView.NO_POSITION) means the first attached child has no adapter position, so
        // nothing is reported.
        if (topView == RecyclerView.NO_POSITION)
            return;

        // The position is relative to the first attached child. For example, tracked position 7
        // with top 5 gives 2, which is visible while it is below the child count.
        int currentPosition = tracked.getViewPositionInAdapter() - topView;

        int elementCount = parent.getLayoutManager().getChildCount();

        float y = tracked.getView().getY();

        boolean topOut = currentPosition < 0;
        boolean bottomOut = currentPosition >= elementCount;

        if (topOut) {
            // Any negative value works here, because Math.max turns it into 0.
            y = -1;
        } else if (bottomOut) {
            y = lm.getHeight();
        }

        if (listener != null) {
            // Clamping also maps the negative Y of a partly scrolled-off view to 0.
            listener.onYChange(Math.max(0, y));
        }
    }

    public interface TrackedViewDataProvider {
        /**
         * @return the position of the tracked view in the {@link RecyclerView} adapter
         */
        int getViewPositionInAdapter();

        /**
         * @return the view that we want to track
         */
        View getView();
    }

    public interface Listener {
        /**
         * Called when the tracked view Y position is recomputed
         *
         * @param y, 0 if the view is above the visible area, the layout manager height if it is below it, otherwise the view Y position (never negative)
         */
        void onYChange(float y);
    }
}
