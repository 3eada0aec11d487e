package com.telvolin.view.playing.challenge.standings;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws one row's view pinned to the top or bottom edge while that row is off
 * screen or only partly visible. Nothing is drawn while the row is fully visible.
 */
public class FloatingView extends RecyclerView.ItemDecoration {

    //Provides the floating view and its adapter position
    private FloatingViewInterface mListener;

    //Conteinter of floating view
    private InvisibleViewGroup virtualParent;

    //Current Recycler Visibe area
    private Rect parentVisibleRect;

    //Current floating view offset
    private int dx;
    private int dy;
    private Rect floatingViewRect;
    /**
     * Reset to true on every frame and cleared only when a frame draws the floating view.
     */
    private boolean didNotDraw;
    private boolean fixed;

    public FloatingView(@NonNull FloatingViewInterface mListener, InvisibleViewGroup virtualParent) {
        this.mListener = mListener;
        this.parentVisibleRect = new Rect();
        this.virtualParent = virtualParent;
    }

    public boolean didNotDraw() {
        return didNotDraw;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        /*
         * As the RecyclerView gets collapsed/scrolled -
         * we need to know at what position the first item visible on the screen.
         * */

        if (state.isMeasuring()) return;

        RecyclerView.LayoutManager llm = parent.getLayoutManager();
        View visibleView = llm.getChildAt(0);

        //Screen is not ready yet
        if (visibleView == null) return;

        //What is the first visible position?
        int visibleAdapterPosition = parent.getChildAdapterPosition(visibleView);

        //Something went wrong - no data available?
        if (visibleAdapterPosition == -1) return;

        View header = mListener.getFloatingView();

        if (header == null) return; // no floating view in this adapter position

        // The InvisibleViewGroup draws nothing, so the header gets a parent without being rendered
        // a second time.
        if (header.getParent() == null) { //Must be in the view hierarchy otherwise it will not be drawn
            this.virtualParent.addView(header);
        }

        parent.getGlobalVisibleRect(parentVisibleRect);
        int visibleRectHeight = parentVisibleRect.height();

        // Index of the row among the laid-out children. For example, floating position 12 with
        // first visible position 9 gives offset 3, the fourth child.
        int offset = mListener.getFloatingViewPosition() - visibleAdapterPosition;

        int childCount = parent.getLayoutManager().getChildCount();

        //The floating view's row is not among the laid out children
        boolean shouldShiftFloatingViewIfPossible = !((offset >= 0) && (offset < childCount));

        didNotDraw = true;

        if (shouldShiftFloatingViewIfPossible) {
            //The row is above or below the visible children - pin to the matching edge
            drawFloatingView(c, parent, header, offset < 0);
        } else {
            //We have a chance to see the view. Lets see..
            View currentRowVisibleView = parent.getLayoutManager().getChildAt(offset);

            // Fully visible means the top is at or below 0 and the bottom is within the visible
            // rect height.
            boolean rowViewYIsVisible = (currentRowVisibleView.getY() >= 0) && currentRowVisibleView.getY() + currentRowVisibleView.getHeight() <= visibleRectHeight;

            if (!rowViewYIsVisible) {
                //The row is not fully visible - draw it pinned to the edge it leaves through
                drawFloatingView(c, parent, header, currentRowVisibleView.getY() < 0);
            }
        }
    }

    private void drawFloatingView(Canvas c, RecyclerView parent, View header, boolean shiftToTheTop) {
        didNotDraw = false;

        // Measured once, and measured again while the header's height is still 0.
        if ((!fixed) || (header.getHeight() <= 0)) {
            fixLayoutSize(parent, header);
            fixed = true;
        }

        dx = parent.getPaddingLeft();

        if (shiftToTheTop) {
            drawView(c, header, 0);
        } else {
            // Bottom edge: visible height minus header height, for example 800 - 60 = 740.
            drawView(c, header, parentVisibleRect.height() - header.getHeight());
        }
    }

    private void drawView(Canvas c, View view, int dy) {

        this.dy = dy;

        c.save();

        c.translate(dx, this.dy);

        c.save();
        // Fills the lower half of the header's bounds with black before the header is drawn over
        // it.
        c.clipRect(0, view.getHeight() / 2, view.getWidth(), view.getHeight());
        c.drawColor(Color.BLACK);
        c.restore();

        //And draw it
        view.draw(c);

        c.restore();

    }


    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the header take its own height instead of the list's.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        this.floatingViewRect = new Rect(0, 0, view.getWidth(), view.getHeight());
    }

    /**
     * Hit test in RecyclerView coordinates, undoing the last draw translation. dx and dy keep the
     * values of the last frame that drew. Returns false before the first measure.
     */
    public boolean contains(int x, int y) {
        if (floatingViewRect == null) return false;
        return floatingViewRect.contains(x - dx, y - dy);
    }

    public interface FloatingViewInterface {
        int getFloatingViewPosition();

        View getFloatingView();
    }
}
