/*
 * Draws a pinned game label at the bottom-left of a horizontally scrolling list while the first
 * laid-out item is partly scrolled off the left edge. The GameIndicator supplies the label view,
 * sets its text for a position and picks its background colour. On each draw pass the label is
 * updated for that item's position, measured if it has no size yet, and painted over the list. As
 * the item's right edge nears the label's width, the label is shifted left so it slides out with
 * the item.
 */
package com.telvolin.view.spectator.leaderboard.scorecard;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyGameIndicator extends RecyclerView.ItemDecoration {

    final GameIndicator gameIndicator;

    public interface GameIndicator {
        @ColorInt int getBackgroundColor(int gameNumber);
        void setText(int gameNumber);
        View getView();
    }

    public StickyGameIndicator(GameIndicator gameIndicator) {
        this.gameIndicator = gameIndicator;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Nothing is drawn during a measuring pass.
        if (state.isMeasuring()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Child 0 is the leftmost attached item in a horizontal layout.
        View firstVisibilityItem = layoutManager.getChildAt(0);

        if (firstVisibilityItem == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(firstVisibilityItem);
        // An item at x 0 or more starts inside the list and shows its own label, so the pinned
        // copy is drawn only while the item is cut off on the left.
        if (position == RecyclerView.NO_POSITION || firstVisibilityItem.getX() >= 0) {
                return;
        }

        gameIndicator.setText(position);
        // The label view is not laid out as part of the list, so a height of 0 means it has never
        // been sized and must be measured here.
        if (gameIndicator.getView().getHeight() <= 0) {
            fixLayoutSize(parent, gameIndicator.getView());
        }


        // First child, draw floating views showing the section header on top
        int dx = Math.round(firstVisibilityItem.getX() + firstVisibilityItem.getWidth() - gameIndicator.getView().getWidth());
        // For example, with x -300, item width 400 and label width 150, dx is -50 and the label
        // moves 50 px left. With x -100, dx is 150, which is clamped to 0.
        drawGameIndicator(c, parent, dx <= 0 ? dx : 0, gameIndicator.getBackgroundColor(position));
    }

    public void drawGameIndicator(@NonNull Canvas c, RecyclerView parent, int dx, @ColorInt int backgroundColor) {
        c.save();
        // Moves the origin so the label's bottom lines up with the list's bottom edge.
        c.translate(dx, parent.getHeight() - gameIndicator.getView().getHeight());
        // Clipping keeps the background fill inside the label's bounds instead of the whole
        // canvas.
        c.clipRect(0, 0, gameIndicator.getView().getWidth(), gameIndicator.getView().getHeight());
        c.drawColor(backgroundColor);
        gameIndicator.getView().draw(c);
        c.restore();
    }

    /**
     * Width is the list width less its padding, following the view's layout params. Height is
     * unspecified so the view can take its natural height. Laying out at the origin gives it the
     * size that drawGameIndicator draws with.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
