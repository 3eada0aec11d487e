/*
 * Pins up to two leaderboard rows, the current user's row and the cut line, over a RecyclerView by
 * drawing them on the canvas after the list is drawn. Each onDrawOver asks the
 * FloatingLeaderboardViewInterface for both views and their adapter positions. It turns each into
 * a StickyView that records whether its real row sits above, below or inside the visible area,
 * then sorts them by position. Rows that scrolled off the top, or would slide under the top stack,
 * are drawn stacked from y 0; rows off or into the bottom are drawn stacked up from the visible
 * height. The drawn rectangles are kept so getPosOfClickedView can map a touch back to an adapter
 * position.
 */
package com.telvolin.view.playing.match.standings;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FloatingPlayMatchView extends RecyclerView.ItemDecoration {
    /**
     * Supplies the floating views and their adapter positions; its getters are called on every
     * draw.
     */
    private final FloatingLeaderboardViewInterface mListener;

    /**
     * Reused on each draw to receive the parent's global visible rect, whose height bounds both
     * sticky stacks.
     */
    private final Rect parentVisibleRect;
    /**
     * Gives a floating view a parent when it has none, since these views are not rows of the
     * RecyclerView itself.
     */
    private final InvisibleLeaderboardViewGroup virtualParent;

    /**
     * Rebuilt on every full draw and read later by getPosOfClickedView; null until a draw first
     * gets past the early returns.
     */
    private List<StickyView> stickyViewList;

    public FloatingPlayMatchView(FloatingLeaderboardViewInterface listener, InvisibleLeaderboardViewGroup virtualParent) {
        mListener = listener;
        parentVisibleRect = new Rect();
        this.virtualParent = virtualParent;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Nothing is drawn while the RecyclerView is only measuring.
        if (state.isMeasuring()) {
            return;
        }

        // The first attached child gives the adapter position that getStickyView subtracts to find
        // a row's child index. With no child, or an unbound one, nothing is drawn and the previous
        // stickyViewList stays.
        View firstChild = parent.getLayoutManager().getChildAt(0);
        if (firstChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(firstChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        parent.getGlobalVisibleRect(parentVisibleRect);
        stickyViewList = new ArrayList<>(2);
        addCurrentUser(parent, topChildPosition, stickyViewList);
        addCutView(parent, topChildPosition, stickyViewList);
        // Sorting by adapter position puts the higher row first, so the top stack fills from the
        // front of the list and the bottom stack from the back.
        Collections.sort(stickyViewList);

        int drawPosUpTo = 0;
        int itemNum;
        int usingSpace = 0;
        // Leading rows whose real row is above the viewport are pinned at the top; usingSpace is
        // the height of that stack.
        while (drawPosUpTo < stickyViewList.size() && stickyViewList.get(drawPosUpTo).isOverTheTop) {
            usingSpace += stickyViewList.get(drawPosUpTo).view.getHeight();
            drawPosUpTo++;
        }
        int drawHeightFrom = parentVisibleRect.height();
        int totalHeightDrawn = 0;
        int heightFrom;
        // Walks back from the end, adding rows below the viewport to totalHeightDrawn, the bottom
        // stack's height. heightFrom stops at the last row that is not below, or at drawPosUpTo -
        // 1 when all remaining rows are below.
        for (heightFrom = stickyViewList.size() - 1; heightFrom >= 0 && heightFrom >= drawPosUpTo; heightFrom--) {
            if (stickyViewList.get(heightFrom).isBelowTheBottom) {
                totalHeightDrawn += stickyViewList.get(heightFrom).view.getHeight();
            } else {
                break;
            }
        }

        // A visible row whose top lies above the bottom of the top stack would be covered by it,
        // so it joins the stack and grows usingSpace, which may catch the next row too.
        for (itemNum = Math.max(drawPosUpTo, 0); itemNum < heightFrom + 1 && itemNum < stickyViewList.size(); itemNum++) {
            if (
                    !stickyViewList.get(itemNum).isCompletelyOutOfSight &&
                            stickyViewList.get(itemNum).yPosition < usingSpace) {
                drawPosUpTo++;
                usingSpace += stickyViewList.get(itemNum).view.getHeight();
            } else {
                break;
            }
        }

        // Likewise a visible row whose bottom reaches into the bottom stack joins it; decrementing
        // heightFrom moves the boundary between the stacks upward.
        for (int i = Math.max(heightFrom, 0); i >= drawPosUpTo; i--) {
            if (
                    i < stickyViewList.size() &&
                            !stickyViewList.get(i).isCompletelyOutOfSight &&
                            stickyViewList.get(i).yPosition + stickyViewList.get(i).view.getHeight() > drawHeightFrom - totalHeightDrawn) {
                totalHeightDrawn += stickyViewList.get(i).view.getHeight();
                heightFrom--;
            } else {
                break;
            }
        }
        // When the stacks overlap, or the bottom stack alone is taller than the view, every row
        // moves to the top stack. drawPosUpTo = size lets the top loop take all rows, and
        // heightFrom = size leaves no index above it for the bottom loop. Example: height 1000,
        // top stack 600, bottom stack 500 gives 600 > 500, so both rows are drawn from y 0.
        if (totalHeightDrawn > parentVisibleRect.height() || usingSpace > parentVisibleRect.height() - totalHeightDrawn) {
            drawPosUpTo = stickyViewList.size();
            heightFrom = drawPosUpTo;
        }
        // itemNum is reused as the running y of the top stack; drawing stops once it reaches the
        // visible height.
        itemNum = 0;
        for (
                int i = 0;
                i < stickyViewList.size() &&
                        i < drawPosUpTo &&
                        itemNum < parentVisibleRect.height(); i++
        ) {
            StickyView stickyView = stickyViewList.get(i);
            View view = stickyView.view;
            // The rect is stored for hit testing in the same coordinates the row is drawn at.
            stickyView.rect.set(0, itemNum, view.getWidth(), itemNum + view.getHeight());
            drawStickyView(c, view, itemNum);
            itemNum += view.getHeight();
        }
        // Bottom rows are drawn from the last index backwards, each directly above the previous
        // one, so the last row touches drawHeightFrom.
        int bottomDrawingOffset = 0;
        for (
                int i = Math.max(stickyViewList.size() - 1, 0);
                i < stickyViewList.size()
                        && i >= 0
                        && i > heightFrom
                        && bottomDrawingOffset < parentVisibleRect.height();
                i--
        ) {
            StickyView stickyView = stickyViewList.get(i);
            View view = stickyView.view;
            // Example: with drawHeightFrom 1000, a 60 px last row is drawn at 940 and a 120 px row
            // before it at 820.
            int top = drawHeightFrom - bottomDrawingOffset - view.getHeight();
            stickyView.rect.set(0, top, view.getWidth(), drawHeightFrom - bottomDrawingOffset);
            drawStickyView(c, view, top);
            bottomDrawingOffset += view.getHeight();
        }
    }

    /**
     * Adds the cut line's StickyView when the listener has one. Only the inner cutSectionContainer
     * is drawn and hit tested. Its y is shifted down by the floating view's height minus the
     * container's height, after laying out the whole floating view. If the shifted y passes the
     * visible height, the row is treated as below the bottom.
     */
    public void addCutView(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
        View floatingView = mListener.getCutFloatingView();
        if (floatingView != null) {
            // Attached only once, because a view that already has a parent cannot be added to
            // another.
            if (floatingView.getParent() == null) {
                virtualParent.addView(floatingView);
            }
            View findViewById = floatingView.findViewById(R.id.cutSectionContainer);
            StickyView stickyView = getStickyView(parent, topChildPosition, findViewById, mListener.getCutFloatingViewPosition());
            fixLayoutSize(parent, floatingView);
            stickyView.yPosition += floatingView.getHeight() - findViewById.getHeight();
            stickyView.isBelowTheBottom = stickyView.isBelowTheBottom || stickyView.yPosition > parentVisibleRect.height();
            stickyViewList.add(stickyView);
        }
    }

    /**
     * Adds the current user's StickyView, built from the inner leaderDataContainer, with the row's
     * y used unchanged.
     */
    public void addCurrentUser(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
        View floatingView = mListener.getFloatingView();
        if (floatingView != null) {
            if (floatingView.getParent() == null) {
                virtualParent.addView(floatingView);
            }
            View findViewById = floatingView.findViewById(R.id.leaderDataContainer);
            StickyView stickyView = getStickyView(parent, topChildPosition, findViewById, mListener.getFloatingViewPosition());
            stickyViewList.add(stickyView);
        }
    }

    /**
     * Converts the adapter position into an index among the attached children by subtracting
     * topChildPosition, which relies on children being in adapter order. Example: position 7 with
     * top child 5 gives index 2, read directly when 10 children are attached; position 3 gives -2,
     * which counts as over the top. A row that is not attached keeps yPosition -1.
     */
    public StickyView getStickyView(RecyclerView parent, int topChildPosition, View view, int floatingViewPosition) {
        int viewAdapterLocation = floatingViewPosition - topChildPosition;
        int viewAmount = parent.getLayoutManager().getChildCount();
        boolean isTheFloatingViewOutTheTop = viewAdapterLocation < 0;
        boolean isTheFloatingViewBelowBottom = viewAdapterLocation >= viewAmount;
        float viewPositionFloatY = -1.0f;
        if (!isTheFloatingViewOutTheTop && !isTheFloatingViewBelowBottom) {
            View adapterItemInTheLayout = parent.getLayoutManager().getChildAt(viewAdapterLocation);
            viewPositionFloatY = adapterItemInTheLayout.getY();
            // An attached row also counts as out when its bottom is above 0, or when its top is
            // below the visible height.
            isTheFloatingViewOutTheTop = isTheFloatingViewOutTheTop || adapterItemInTheLayout.getHeight() + viewPositionFloatY < 0;
            isTheFloatingViewBelowBottom = isTheFloatingViewBelowBottom || (viewPositionFloatY > parentVisibleRect.height());
        }
        // Measuring here gives the view a height before the draw loops read it.
        fixLayoutSize(parent, view);
        return new StickyView(floatingViewPosition, viewPositionFloatY, isTheFloatingViewOutTheTop, isTheFloatingViewBelowBottom, view);
    }

    /**
     * Setup the correct measurements of the view so it will be displayed correctly
     *
     * @param parent the parent view (usually the recycler view)
     * @param view   the floating view
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the view take the height its layout asks for instead of being limited
        // to the list's height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // Laid out at the origin because drawStickyView moves the canvas to the target y instead.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Draws a specific floating view using the canvas
     *
     * @param c      the canvas to use to draw
     * @param header the view to draw
     * @param dy     vertical position of the view
     */
    private void drawStickyView(Canvas c, View header, int dy) {
        // save and restore keep the translation from carrying over to the next sticky view or the
        // rest of the overlay.
        c.save();
        c.translate(0, dy);
        header.draw(c);
        c.restore();
    }

    /**
     * Find the adapter index of the view that is in this location
     *
     * @param x the x of the clicked point
     * @param y the y of the clicked point
     * @return the position of the item. -2 if no view responded to the click.
     */
    public int getPosOfClickedView(int x, int y) {
        if (stickyViewList != null) {
            // Rects come from the last draw, so a touch maps to where rows were last drawn; when
            // rects overlap, the lower adapter position wins because of the sort.
            for (StickyView s : stickyViewList) {
                if (s.rect.contains(x, y)) {
                    return s.positionInTheList;
                }
            }
        }
        return -2;
    }

    /**
     * Class to help choosing the right position to draw the view
     */
    static class StickyView implements Comparable<StickyView> {
        /**
         * Where the view was drawn in the last pass; it stays empty, and so matches no touch, if
         * the view was not drawn.
         */
        final Rect rect;
        final int positionInTheList;
        /**
         * Top of the real row inside the RecyclerView, or -1 when the row is not attached;
         * addCutView may shift it.
         */
        float yPosition;
        final boolean isOverTheTop;
        /**
         * Not final because addCutView can set it after construction.
         */
        boolean isBelowTheBottom;
        /**
         * Fixed in the constructor from the two initial flags, so it does not follow later changes
         * to isBelowTheBottom.
         */
        final boolean isCompletelyOutOfSight;
        final View view;

        public StickyView(int positionInTheList, float yPosition, boolean isOverTheTop, boolean isBelowTheBottom, View view) {
            rect = new Rect();
            this.positionInTheList = positionInTheList;
            this.yPosition = yPosition;
            this.isOverTheTop = isOverTheTop;
            this.isBelowTheBottom = isBelowTheBottom;
            this.view = view;
            this.isCompletelyOutOfSight = isBelowTheBottom || isOverTheTop;
        }

        @Override
        public int compareTo(StickyView o) {
            // Orders by adapter position, so onDrawOver's sort puts higher rows first.
            return Integer.compare(positionInTheList, o.positionInTheList);
        }
    }

    /**
     * A null view leaves that row out of the overlay; the positions are adapter positions used to
     * find the real row.
     */
    public interface FloatingLeaderboardViewInterface {
        int getFloatingViewPosition();

        View getFloatingView();

        int getCutFloatingViewPosition();

        View getCutFloatingView();
    }
}
