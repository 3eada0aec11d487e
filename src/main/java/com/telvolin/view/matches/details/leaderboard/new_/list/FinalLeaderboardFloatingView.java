/*
 * Draws the current-user row and the cut row pinned to the top or bottom edge of the RecyclerView
 * when their real rows scroll out of view or under another pinned row. On each onDrawOver it asks
 * the interface for the two floating views and attaches any without a parent to the invisible view
 * group. It measures and lays them out at the parent's width and sorts them by adapter position.
 * It then decides how many stack at the top and how many at the bottom, and draws them by
 * translating the canvas. Each drawn rectangle is stored so getPosOfClickedView can map a touch
 * back to an adapter position.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FinalLeaderboardFloatingView extends RecyclerView.ItemDecoration {

  private final FloatingLeaderboardViewInterface mListener;
  /**
   * Rebuilt on every draw pass and read by getPosOfClickedView; null until the first pass.
   */
  private List<StickyView> stickyViewList;
  /**
   * Filled by getGlobalVisibleRect; its height is the bottom limit used for all stacking and
   * drawing.
   */
  private final Rect parentVisibleRect;
  /**
   * Gives the floating views a parent, since they are not children of the RecyclerView.
   */
  private final InvisibleLeaderboardViewGroup virtualParent;

  public interface FloatingLeaderboardViewInterface {
    /**
     * get the position of the item in the adapter, to which the Floating View should be synced.
     *
     * @return adapter position to sync to.
     */
    int getFloatingViewPosition();

    /**
     * get a view bound to the currently observed position in the adapter.
     *
     * @return [View] for the observed item, or null if there is none.
     */
    View getFloatingView();

    int getCutFloatingViewPosition();

    View getCutFloatingView();
  }

  public FinalLeaderboardFloatingView(FloatingLeaderboardViewInterface listener, InvisibleLeaderboardViewGroup invisibleLeaderboardViewGroup) {
    mListener = listener;
    this.parentVisibleRect = new Rect();
    virtualParent = invisibleLeaderboardViewGroup;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    if(!state.isMeasuring()) {
      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      // The first laid-out child and its adapter position anchor the mapping from adapter
      // positions to child indices in getStickyView.
      View topView = layoutManager.getChildAt(0);

      if (topView == null) {
        return;
      }

      final int topChildPosition = parent.getChildAdapterPosition(topView);
      if (topChildPosition == RecyclerView.NO_POSITION) {
        return;
      }
      parent.getGlobalVisibleRect(parentVisibleRect);
      // Holds at most two entries: the current user and the cut.
      stickyViewList = new ArrayList<>(2);

      addCurrentUser(parent, topChildPosition, stickyViewList);
      addCutView(parent, topChildPosition, stickyViewList);
      // Sorting by adapter position keeps the rows in list order, so a higher-ranked row stacks
      // above a lower one.
      Collections.sort(stickyViewList);

      int startDrawnFromMarginTop = 0;
      int startDrawnFromMarginBottom = 0;

      // Leading entries whose rows have scrolled above the top are pinned there, and their heights
      // add up to the top margin.
      int numberOfAlwaysOnTopViews = 0;
      for (; numberOfAlwaysOnTopViews < stickyViewList.size(); numberOfAlwaysOnTopViews++) {
        if (stickyViewList.get(numberOfAlwaysOnTopViews).isOverTheTop) {
          startDrawnFromMarginTop += stickyViewList.get(numberOfAlwaysOnTopViews).view.getHeight();
        } else {
          break;
        }
      }

      // Trailing entries below the bottom are pinned there, scanning backwards without reaching
      // into the top group.
      int numberOfAlwaysOnBottomViews = stickyViewList.size() - 1;
      for (; numberOfAlwaysOnBottomViews >= 0 && numberOfAlwaysOnBottomViews >= numberOfAlwaysOnTopViews; numberOfAlwaysOnBottomViews--) {
        if (stickyViewList.get(numberOfAlwaysOnBottomViews).isBelowTheBottom) {
          startDrawnFromMarginBottom += stickyViewList.get(numberOfAlwaysOnBottomViews).view.getHeight();
        } else {
          break;
        }
      }

      // A visible row that now sits behind the top stack is pinned too. For example, if the cut is
      // pinned with height 60 and the current user's row is at y=40, then 40 < 60, so it joins the
      // top stack and the margin grows by its height.
      for (int i = Math.max(numberOfAlwaysOnTopViews, 0); i < numberOfAlwaysOnBottomViews + 1 && i < stickyViewList.size(); i++) {
        if (stickyViewList.get(i).isCompletelyOutOfSight) {
          break;
        }
        if (stickyViewList.get(i).yPosition < startDrawnFromMarginTop) {
          startDrawnFromMarginTop += stickyViewList.get(i).view.getHeight();
          numberOfAlwaysOnTopViews++;
        } else {
          break;
        }
      }

      // The mirror check for the bottom: the row's bottom edge would fall inside the bottom stack.
      for (int i = Math.max(numberOfAlwaysOnBottomViews, 0); i >= numberOfAlwaysOnTopViews && i < stickyViewList.size(); i--) {
        if (stickyViewList.get(i).isCompletelyOutOfSight) {
          break;
        }
        if (stickyViewList.get(i).yPosition + stickyViewList.get(i).view.getHeight() > parentVisibleRect.height() - startDrawnFromMarginBottom) {
          startDrawnFromMarginBottom += stickyViewList.get(i).view.getHeight();
          numberOfAlwaysOnBottomViews--;
        } else {
          break;
        }
      }

      //invalid case, just draw sticky views on top
      if (startDrawnFromMarginBottom > parentVisibleRect.height() || startDrawnFromMarginTop > parentVisibleRect.height() - startDrawnFromMarginBottom) {
        numberOfAlwaysOnTopViews = numberOfAlwaysOnBottomViews = stickyViewList.size();
      }

      int drawnFromTop = 0;
      // Draws top entries in list order from y=0 and stops once the next start would reach the
      // visible height.
      for (int i = 0; i < stickyViewList.size() && i < numberOfAlwaysOnTopViews
          && drawnFromTop < parentVisibleRect.height(); i++) {
        StickyView stickyView = stickyViewList.get(i);
        View stickyCurrentUserView = stickyView.view;
        stickyView.rect.set(0, drawnFromTop, stickyCurrentUserView.getWidth(), drawnFromTop + stickyCurrentUserView.getHeight());
        drawStickyView(c, stickyCurrentUserView, drawnFromTop);
        drawnFromTop += stickyCurrentUserView.getHeight();
      }

      int drawnFromBottom = 0;
      // Walks from the last entry down to just after numberOfAlwaysOnBottomViews, so the last
      // entry sits on the bottom edge.
      for (int i = Math.max(stickyViewList.size() - 1, 0); i < stickyViewList.size() && i >= 0 && i > numberOfAlwaysOnBottomViews
          && drawnFromBottom < parentVisibleRect.height(); i--) {
        StickyView stickyView = stickyViewList.get(i);
        View stickyCurrentUserView = stickyView.view;
        // For example, with a visible height of 800, nothing drawn yet and a view 100 tall, the
        // view spans 700 to 800.
        int startDrawAt = parentVisibleRect.height() - drawnFromBottom - stickyCurrentUserView.getHeight();
        int endAt = parentVisibleRect.height() - drawnFromBottom;
        stickyView.rect.set(0, startDrawAt, stickyCurrentUserView.getWidth(), endAt);
        drawStickyView(c, stickyCurrentUserView, startDrawAt);
        drawnFromBottom += stickyCurrentUserView.getHeight();
      }
    }
  }

  public void addCutView(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
    View floatingViewCut = mListener.getCutFloatingView();
    if (floatingViewCut != null) {
      // A floating view needs a parent before it is laid out and drawn, so it is attached once to
      // the invisible group.
      if(floatingViewCut.getParent() == null) {
        virtualParent.addView(floatingViewCut);
      }
      StickyView stickyCutView = getStickyView(parent, topChildPosition, floatingViewCut, mListener.getCutFloatingViewPosition());
      fixLayoutSize(parent, floatingViewCut);
      stickyViewList.add(stickyCutView);
    }
  }

  public void addCurrentUser(RecyclerView parent, int topChildPosition, List<StickyView> stickyViewList) {
    View floatingViewCurrentUser = mListener.getFloatingView();
    if (floatingViewCurrentUser != null) {
      if(floatingViewCurrentUser.getParent() == null) {
        virtualParent.addView(floatingViewCurrentUser);
      }
      stickyViewList.add(getStickyView(parent, topChildPosition, floatingViewCurrentUser, mListener.getFloatingViewPosition()));
    }
  }

  /**
   * Converts the adapter position into a child index, assuming children are consecutive from
   * topChildPosition. With the top child at 20 and the row at 23, the index is 3; a negative index
   * means the row is above the top, and an index at or past the child count means it is below the
   * bottom.
   */
  public StickyView getStickyView(RecyclerView parent, int topChildPosition, View headerView, int adapterPosition) {
    // Stays -1 for rows that are not laid out; those are flagged as out of sight, so this value is
    // not compared.
    float yPositionInParent = -1;
    int positionOfView = adapterPosition - topChildPosition;
    int size = parent.getLayoutManager().getChildCount();
    boolean isOverTheTop = positionOfView < 0;
    boolean isBelowTheBottom = positionOfView >= size;
    if (!isBelowTheBottom && !isOverTheTop) { // means is visible
      View child = parent.getLayoutManager().getChildAt(positionOfView);
      yPositionInParent = child.getY();
      // An attached child can still be fully outside the area: its bottom is above 0, or its top
      // is past the visible height.
      isOverTheTop = yPositionInParent + child.getHeight() < 0;
      isBelowTheBottom = yPositionInParent > parentVisibleRect.height();
    }
    fixLayoutSize(parent, headerView);
    return new StickyView(adapterPosition, yPositionInParent, isOverTheTop, isBelowTheBottom, headerView);
  }

  /**
   * Measures at the parent's exact width minus padding, honouring the view's own layout params.
   * Height is unspecified unless fixed in the params, and the view is laid out at the origin
   * because drawing positions it by translation.
   */
  private void fixLayoutSize(ViewGroup parent, View view) {
    // Specs for parent (RecyclerView)
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

    // Specs for children (headers)
    int childWidthSpec = ViewGroup.getChildMeasureSpec(
        widthSpec,
        parent.getPaddingLeft() + parent.getPaddingRight(),
        view.getLayoutParams().width
    );
    int childHeightSpec = ViewGroup.getChildMeasureSpec(
        heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(),
        view.getLayoutParams().height
    );
    view.measure(childWidthSpec, childHeightSpec);

    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  private void drawStickyView(Canvas c, View header, int drawOnY) {
    // Save and restore stop the translation from leaking into later drawing on the same canvas.
    c.save();
    c.translate(0, drawOnY);
    header.draw(c);
    c.restore();
  }


  // returns -2 when no sticky view was hit
  public int getPosOfClickedView(int posX, int posY) {
    // Rects come from the last draw pass. An entry that was not drawn keeps an empty Rect, which
    // contains no point, so it never matches.
    if (stickyViewList != null) {
      for (StickyView stickyView : stickyViewList) {
        if (stickyView.rect.contains(posX, posY)) {
          return stickyView.positionInTheList;
        }
      }
    }
    return -2;
  }

  /**
   * A snapshot of one floating view for a single draw pass, ordered by adapter position.
   */
  static class StickyView implements Comparable<StickyView>{
    final Rect rect = new Rect();
    final int positionInTheList;
    final float yPosition;
    final boolean isOverTheTop;
    final boolean isCompletelyOutOfSight;
    final boolean isBelowTheBottom;
    final View view;

    public StickyView(int positionInTheList, float yPosition, boolean isOverTheTop, boolean isBelowTheBottom, View view) {
      this.positionInTheList = positionInTheList;
      this.yPosition = yPosition;
      this.isOverTheTop = isOverTheTop;
      this.isBelowTheBottom = isBelowTheBottom;
      this.view = view;
      // An entry counts as completely out of sight when it is either above the top or below the
      // bottom.
      this.isCompletelyOutOfSight = isBelowTheBottom || isOverTheTop;
    }

    @Override
    public int compareTo(@NotNull FinalLeaderboardFloatingView.StickyView o) {
      return Integer.compare(positionInTheList, o.positionInTheList);
    }
  }
}
