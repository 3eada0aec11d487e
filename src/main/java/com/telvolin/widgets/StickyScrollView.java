/*
 * Keeps tagged descendants pinned to the top edge while the content scrolls under them, and
 * reports when the bottom is reached. After each layout it walks the view tree to rebuild the list
 * of views whose tag equals STICKY_TAG. On each layout and scroll change, it sets every such
 * view's translationY to how far the scroll has passed that view's top. The bottom check compares
 * the scroll offset plus this view's height with the height of the first child.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view whose descendants tagged "sticky" stay at its top once scrolled past, and that tells its
 * listener when it is scrolled to the bottom.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public interface OnBottomReachedListener {
        void onBottomReached();
    }

    private final List<View> stickyViews = new ArrayList<>();
    private OnBottomReachedListener onBottomReachedListener;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener listener) {
        onBottomReachedListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children may have moved or been replaced, so the list is rebuilt from scratch after
        // every layout rather than kept.
        stickyViews.clear();
        findStickyViews(this);
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
        // t != oldt skips horizontal-only changes. For example, scrollY 1200 plus height 800
        // against a 2000 px child meets the check. The listener fires again on every further
        // vertical change that still meets it, not only once.
        if (onBottomReachedListener != null && t != oldt && getChildCount() > 0
                && t + getHeight() >= getChildAt(0).getHeight()) {
            onBottomReachedListener.onBottomReached();
        }
    }

    private void findStickyViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A tagged view is added without searching its own children, so a tagged view nested
            // inside another tagged view is not tracked.
            if (STICKY_TAG.equals(child.getTag())) {
                stickyViews.add(child);
            } else if (child instanceof ViewGroup) {
                findStickyViews((ViewGroup) child);
            }
        }
    }

    private void updateStickyViews() {
        for (View view : stickyViews) {
            // Takes scrollY minus the view's top, floored at 0. A view at top 500 stays put until
            // scrollY passes 500. At scrollY 650 it shifts down 150 px, so it sits at the visible
            // top.
            view.setTranslationY(Math.max(0, getScrollY() - topInScrollView(view)));
        }
    }

    /**
     * Sums getTop up the parent chain until this view is reached, giving the offset within the
     * scrolled content. getTop ignores translation, so the view's own sticky shift does not feed
     * back into the result.
     */
    private int topInScrollView(View view) {
        int top = view.getTop();
        for (View parent = (View) view.getParent(); parent != null && parent != this; parent = (View) parent.getParent()) {
            top += parent.getTop();
        }
        return top;
    }
}
