package com.telvolin.view.matches.details.leaderboard;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Item decoration that pins up to three rows, the current user, the cut and the gold winner, to
 * the top or bottom of the leaderboard while their real rows are scrolled away or would be covered
 * by other pinned rows.
 */
public class FloatingLeaderboardView extends RecyclerView.ItemDecoration {

    private final FloatingLeaderboardView.FloatingLeaderboardViewInterface mListener;
    private final InvisibleLeaderboardViewGroup virtualParent;
    private int dx;
    private final Rect parentVisibleRect;
    private List<FloatingLeaderboardView.StickyView> stickyViewList;

    /**
     * @param mListener provides the floating views and their positions in the list
     * @param viewGroup parent used to measure and lay out floating views that are not attached yet
     */
    public FloatingLeaderboardView(@NonNull FloatingLeaderboardView.FloatingLeaderboardViewInterface mListener, InvisibleLeaderboardViewGroup viewGroup) {
        this.mListener = mListener;
        this.parentVisibleRect = new Rect();
        this.virtualParent = viewGroup;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        //Do not update anything for the view, if we have not finished measuring
        if (state.isMeasuring()){
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Get the top view and grab the position out of it, if null we will show nothing
        View topChild = layoutManager.getChildAt(0);
        if(topChild == null){
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION){
            return;

        }

        //Get the visible bounds of the RecyclerView
        parent.getGlobalVisibleRect(parentVisibleRect);


        // The current user, cut and gold winner views that may stick to the top or the bottom
        stickyViewList = new ArrayList<>(3);

        // A fresh list is built every frame; getPosOfClickedView hit-tests against the one from
        // the latest draw.
        addCurrentUser(parent, topChildPosition, stickyViewList);
        addCutView(parent, topChildPosition, stickyViewList);
        addWinnerView(parent, topChildPosition, stickyViewList);


        //Sort the list by the position of the views in the leaderboard
        Collections.sort(stickyViewList);


        int aboveTopHeight = 0;
        int belowBottomHeight = 0;
        // Number of views stuck to the top, also the lower bound of the index used for the views stuck to the bottom
        int stickyViewIndex = 0;



        //Calculate aboveTopHeight by adding the view heights
        for (; stickyViewIndex< stickyViewList.size(); stickyViewIndex++){
            // Only a leading run of over-the-top views counts. The first other view ends the run,
            // and stickyViewIndex ends as the number of views pinned to the top.
            if (stickyViewList.get(stickyViewIndex).isOverTheTop == true){
                aboveTopHeight += stickyViewList.get(stickyViewIndex).view.getHeight();
            }else {
                //Once we find view that is not above the top we are done
                break;
            }
        }
        // Index of the last view that is not stuck to the bottom
        int bottomStickyViewIndex = stickyViewList.size() - 1;
        //Calculate belowBottomHeight by adding the view heights
        for (; bottomStickyViewIndex >= 0 && bottomStickyViewIndex >= stickyViewIndex; bottomStickyViewIndex--){
            // Counts a trailing run of below-the-bottom views without reaching into the views
            // already pinned to the top.
            if (stickyViewList.get(bottomStickyViewIndex).isBelowTheBottom == true){
                belowBottomHeight += stickyViewList.get(bottomStickyViewIndex).view.getHeight();
            }else {
                break;
            }
        }

        // Visible views that would be covered by the views stuck to the top are stuck to the top as well
        int topStickyViewListIndex = Math.max(stickyViewIndex, 0);

        // Example: an over-the-top view of height 60 gives aboveTopHeight 60. A visible view at
        // y=20 with height 80 is then pinned too, because 20 < 60, and aboveTopHeight becomes 140.
        // The run stops at the first view that is out of sight or not covered.
        for (; topStickyViewListIndex < bottomStickyViewIndex + 1
                && topStickyViewListIndex < (stickyViewList.size());
                     topStickyViewListIndex++){
            if (stickyViewList.get(topStickyViewListIndex).isCompletelyOutOfSight == false){
                if (stickyViewList.get(topStickyViewListIndex).yPosition < aboveTopHeight){
                    aboveTopHeight += stickyViewList.get(topStickyViewListIndex).view.getHeight();
                    stickyViewIndex++;
                }else {
                    break;
                }
            }else {
                break;
            }
        }


        // Visible views that would be covered by the views stuck to the bottom are stuck to the bottom as well
        int bottomStickyViewListIndex = Math.max(bottomStickyViewIndex,
                0);
        // A visible row is pinned to the bottom when its bottom edge reaches into the bottom
        // stack. Example: with visible height 1000 and belowBottomHeight 50, a row at y=900 with
        // height 80 ends at 980 > 950, so it is pinned and belowBottomHeight becomes 130.
        for (; bottomStickyViewListIndex >= stickyViewIndex
                && bottomStickyViewListIndex < stickyViewList.size();
             bottomStickyViewListIndex--) {
            if (stickyViewList.get(bottomStickyViewListIndex).isCompletelyOutOfSight == false){
                if ((stickyViewList.get(bottomStickyViewListIndex).yPosition
                    + stickyViewList.get(bottomStickyViewListIndex).view.getHeight())
                    > (parentVisibleRect.height()-belowBottomHeight)){
                    belowBottomHeight += stickyViewList.get(bottomStickyViewListIndex).view.getHeight();
                    bottomStickyViewIndex--;
                }else {
                    break;
                }
            }else {
                break;
            }
        }
        // If the sticky views do not fit, all of them are drawn from the top
        if (belowBottomHeight > parentVisibleRect.height() || aboveTopHeight > (parentVisibleRect.height()-belowBottomHeight)){
            // Setting both indices to the list size puts every view in the top loop and leaves the
            // bottom loop empty. The top loop still stops once the visible height is filled.
            stickyViewIndex = stickyViewList.size();
            bottomStickyViewIndex = stickyViewIndex;
        }


        // Draw the view in our sticky views
        int currentHeight = 0;

        // The top stack grows downward from y=0, and each rect is stored for hit tests. Example:
        // heights 60 and 80 give rects 0..60 and 60..140.
        for (int i = 0; i < stickyViewList.size() && i < stickyViewIndex && currentHeight < parentVisibleRect.height(); i++){
            View view = stickyViewList.get(i).view;
            stickyViewList.get(i).rect.set(dx
                    , currentHeight
                    , view.getWidth() + dx
                    , view.getHeight() + currentHeight);
            currentHeight += view.getHeight();
            drawStickyView(c, view, currentHeight - view.getHeight());
        }

        currentHeight = 0;
        // The bottom stack grows upward from the visible height, last list entry first, down to
        // but excluding bottomStickyViewIndex. Example: height 1000 and views of 80 then 60 give
        // 920..1000 and 860..920.
        for (int i = Math.max(stickyViewList.size()-1, 0); i < stickyViewList.size() && i>=0 && i > bottomStickyViewIndex && currentHeight < parentVisibleRect.height(); i--){
            View view = stickyViewList.get(i).view;
            stickyViewList.get(i).rect.set(dx
                    , parentVisibleRect.height() - currentHeight - view.getHeight()
                    , view.getWidth() + dx
                    , parentVisibleRect.height() - currentHeight);
            currentHeight += view.getHeight();
            drawStickyView(c, view, parentVisibleRect.height() - currentHeight);
        }
    }

    /**
     * Skipped when there is no view, when the position is -1, or when it equals the current user's
     * position, so one row is never pinned twice. The gold container is forced visible on the
     * pinned copy.
     */
    public void addWinnerView(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
        // 1. Check if the view exists
        View highlightedView =
                mListener.getGoldWinnerFloatingView();

        // 2. Check if the suggested position is valid.
        if (highlightedView!=null && (mListener.getGoldWinnerFloatingViewPosition() != -1) && mListener.getGoldWinnerFloatingViewPosition() != mListener.getFloatingViewPosition()){
            // 3. Check if the view exists inside the virtualParent ViewGroup, if not we add it so we are able to measure and layout it.
            if (highlightedView.getParent() == null){
                // addView throws for a view that already has a parent, hence the getParent check;
                // the view is attached once and reused across frames.
                virtualParent.addView(highlightedView);
            }

            // 4. Get the bound view
            View boundView = highlightedView.findViewById(R.id.leaderDataContainer);
            // 4a. Show the gold container
            View goldContainer = boundView.findViewById(R.id.goldContainer);
            goldContainer.setVisibility(View.VISIBLE);
            // 5. Generate the correct object and add it to the list
            stickyViewList.add(getStickyView(parent, topChildPosition, boundView, mListener.getGoldWinnerFloatingViewPosition()));
        }

    }

    /**
     * Unlike the winner, a position of -1 is not filtered here; getStickyView always treats it as
     * over the top, since the top child's position is 0 or more.
     */
    public void addCutView(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
        // 1. Check if the view exists
        View cutView =
                mListener.getCutFloatingView();

        // 2. Check if the view exists
        if (cutView!=null){
            // 3. Check if the view exists inside the virtualParent ViewGroup, if not we add it so we are able to measure and layout it.
            if (cutView.getParent() == null) {
                virtualParent.addView(cutView);
            }

            // 4. Get the bound view
            // 4a. Move its position down by the space above the cut section
            View boundView = cutView.findViewById(R.id.cutSectionContainer);
            StickyView stickyView = getStickyView(parent, topChildPosition, boundView, mListener.getCutFloatingViewPosition());
            // getStickyView measured only the inner container; cutView itself is measured here so
            // its height is known.
            fixLayoutSize(parent, cutView);
            // Example: a cutView 120 high holding a 48 high container moves y down by 72.
            stickyView.yPosition += (cutView.getHeight() - boundView.getHeight());
            stickyView.isBelowTheBottom = stickyView.isBelowTheBottom || stickyView.yPosition > parentVisibleRect.height();
            // 5. Generate the correct object and add it to the list
            stickyViewList.add(stickyView);
        }
    }


    public void addCurrentUser(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
        // 1. Check if the view exists
        View floatingView = mListener.getFloatingView();
        // 2. Check if the view exists
        if (floatingView!=null){
            // 3. Check if the view exists inside the virtualParent ViewGroup, if not we add it so we are able to measure and layout it.
            if (floatingView.getParent() == null) {
                virtualParent.addView(floatingView);
            }
            // 4. Get the bound view
            // 4a. No other modifications take place
            View boundView = floatingView.findViewById(R.id.leaderDataContainer);
            // 5. Generate the correct object and add it to the list
            stickyViewList.add(getStickyView(parent, topChildPosition, boundView, mListener.getFloatingViewPosition()));
        }
    }

    /**
     * Assumes the layout manager's child i holds adapter position topChildPosition + i. Example:
     * with top child 10 and 8 children, position 13 maps to child 3 and is read from the layout,
     * position 20 is below the bottom and position 7 is over the top.
     */
    public StickyView getStickyView(RecyclerView parent, int topChildPosition, View addedView, int suggestedPosition){
        int relativePosition = suggestedPosition - topChildPosition;
        int layoutHeight = parent.getLayoutManager().getChildCount();
        // We are above the top view
        boolean isOverTheTop = relativePosition < 0;
        // We are below the bottom view
        boolean isBelowTheBottom = relativePosition >= layoutHeight;
        // Stays -1 when the view is not among the laid out children
        float yPosition = -1;

        // Get the position from the view displayed in the view hierarchy
        if (!isOverTheTop && !isBelowTheBottom){
            View foundView = parent.getLayoutManager().getChildAt(relativePosition);

            yPosition = foundView.getY();
            // A laid out row whose bottom edge is above y=0, or whose top is below the visible
            // height, also counts as out of view.
            isOverTheTop = isOverTheTop || (yPosition + foundView.getHeight()) < 0;
            isBelowTheBottom = isBelowTheBottom || yPosition >
                    parentVisibleRect.height();

        }

        //Measure and lay out the view so that its size is known
        fixLayoutSize(parent, addedView);

        return new StickyView(suggestedPosition, yPosition, isOverTheTop, isBelowTheBottom, addedView);
    }

    /**
     * Width is forced to the RecyclerView width less its horizontal padding. Height is
     * unspecified, so the view takes its own wanted height. The view needs layout params, as any
     * view inside a parent has.
     */
    private void fixLayoutSize(ViewGroup parent, View addedView) {
        //Resize the provided view to the size we like it to use
        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // Specs for children, taking the parent's padding into account
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                addedView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                addedView.getLayoutParams().height);
        addedView.measure(childWidthSpec, childHeightSpec);
        // Laid out at 0,0 so getWidth and getHeight are valid for drawing; the draw position comes
        // from the canvas translation instead.
        addedView.layout(0, 0, addedView.getMeasuredWidth(), addedView.getMeasuredHeight());
    }


    /**
     * The inner save/restore limits the clip to the black fill, so the row itself is drawn
     * unclipped over it.
     */
    private void drawStickyView(Canvas c, View view, int position) {
        c.save();
        c.translate(dx, position);

        c.save();

        // clip rectangle
        c.clipRect(
                0, //left
                view.getHeight() / 2, //top
                view.getWidth(), //right
                view.getHeight() //bottom
        );

        // Fill the lower half of the view with opaque black before drawing the view on top
        c.drawColor(0xFF000000);
        c.restore();
        view.draw(c);
        c.restore();

    }

    /**
     * Finds the sticky view drawn at the given coordinates.
     *
     * @param xPosition
     * @param yPosition
     * @return the position of the view in the list, or {@link RecyclerView#NO_POSITION} - 1 if no sticky view contains the coordinates
     */
    public int getPosOfClickedView(int xPosition, int yPosition) {

        // NO_POSITION - 1 is -2, which keeps "nothing hit" apart from NO_POSITION.
        if (stickyViewList == null){
            //We have not initialized
            return RecyclerView.NO_POSITION-1;
        }
        // Only rects set in the latest draw can match; views not drawn that frame keep an empty
        // rect, which contains no point. The first match in list order wins.
        for (StickyView stickyView : stickyViewList) {
            if (stickyView.rect.contains(xPosition, yPosition)) {
                return stickyView.positionInTheList;
            }
        }

        return RecyclerView.NO_POSITION-1;
    }






    static class StickyView implements Comparable<StickyView>{
        /**
         * This is the position within our RecyclerView
         */
        int positionInTheList;
        /**
         * This is the current y position in the RecyclerView, -1 if the view is not among the laid out children
         */
        float yPosition;
        /**
         * True if the view is above the visible area
         */
        boolean isOverTheTop;
        /**
         * True if the view is below the visible area
         */
        boolean isBelowTheBottom;
        /**
         * True if either isOverTheTop or isBelowTheBottom is true
         */
        boolean isCompletelyOutOfSight;
        View view;
        Rect rect = new Rect();



        public StickyView(int position, float yPosition, boolean isOverTheTop, boolean isBelowTheBottom, View view) {
            this.positionInTheList = position;
            this.yPosition = yPosition;
            this.isOverTheTop = isOverTheTop;
            this.isBelowTheBottom = isBelowTheBottom;
            this.view = view;
            // Computed once here; later changes to isOverTheTop or isBelowTheBottom, as in
            // addCutView, do not update it.
            this.isCompletelyOutOfSight = isBelowTheBottom || isOverTheTop;
        }

        @Override
        public int compareTo(StickyView o) {
            // Orders by adapter position only, so the top and bottom stacks keep leaderboard
            // order.
            return Integer.compare(this.positionInTheList, o.positionInTheList);

        }
    }


    /**
     * Positions are adapter positions in the leaderboard. A null view leaves that row out, and so
     * does a gold winner position of -1.
     */
    public interface FloatingLeaderboardViewInterface {
        View getFloatingView();

        int getFloatingViewPosition();

        View getGoldWinnerFloatingView();

        int getGoldWinnerFloatingViewPosition();

        View getCutFloatingView();

        int getCutFloatingViewPosition();
    }



}
