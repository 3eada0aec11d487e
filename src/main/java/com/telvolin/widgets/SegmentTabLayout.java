/*
 * Builds a horizontal strip of equal-width text tabs and tracks which index is selected.
 * setTabData replaces all children with new TextViews, each wired to onTabClicked with its own
 * index, and then updateTabs restyles every child from currentTab. A click either moves the
 * selection through setCurrentTab or, on the selected index, leaves it as it is. Either way, each
 * of the two listener kinds that is set gets onTabSelect or onTabReselect. currentTab is the only
 * selection state, and the highlight follows it only when updateTabs runs.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.widgets.util.ScreenUtilities;

/**
 * A row of equal segments, one a tab, of which one is selected. A tap on another segment selects it and
 * calls onTabSelect; a tap on the selected one calls onTabReselect. setCurrentTab selects without a call.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Fill of the rounded background behind the selected tab, whose text turns white against it.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#1E3A5F");
    private static final int UNSELECTED_TEXT_COLOR = Color.parseColor("#5A6472");

    /**
     * Starts at 0. setCurrentTab does not range-check it, so a value outside 0 to getTabCount() -
     * 1 leaves no tab highlighted.
     */
    private int currentTab;
    /**
     * The two listener slots have different interface types and are set by the two
     * setOnTabSelectListener overloads. Either may be null, and when both are set, both are called
     * for one click.
     */
    private com.flyco.tablayout.listener.OnTabSelectListener flycoListener;
    private com.dueeeke.tablayout.listener.OnTabSelectListener dueeekeListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // A final copy, so each click lambda captures its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int padding = ScreenUtilities.dpToPx(8);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> onTabClicked(position));
            // Width 0 with weight 1 gives every tab an equal share of the row. For example, three
            // tabs on a 300 px row get 100 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the old selection across new data when it still fits. For example, currentTab 3
        // with two new titles falls back to 0.
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setOnTabSelectListener(com.flyco.tablayout.listener.OnTabSelectListener listener) {
        flycoListener = listener;
    }

    public void setOnTabSelectListener(com.dueeeke.tablayout.listener.OnTabSelectListener listener) {
        dueeekeListener = listener;
    }

    /**
     * reselected is computed before setCurrentTab runs, because afterwards position would always
     * equal currentTab and every click would count as a reselect.
     */
    private void onTabClicked(int position) {
        boolean reselected = position == currentTab;
        if (!reselected) {
            setCurrentTab(position);
        }
        if (flycoListener != null) {
            if (reselected) flycoListener.onTabReselect(position); else flycoListener.onTabSelect(position);
        }
        if (dueeekeListener != null) {
            if (reselected) dueeekeListener.onTabReselect(position); else dueeekeListener.onTabSelect(position);
        }
    }

    /**
     * Casts each child to TextView, so it relies on the children being the ones setTabData added.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : UNSELECTED_TEXT_COLOR);
            if (selected) {
                // Creates a fresh rounded drawable on each update, so no background is shared
                // between tabs.
                GradientDrawable indicator = new GradientDrawable();
                indicator.setColor(SELECTED_COLOR);
                indicator.setCornerRadius(ScreenUtilities.dpToPx(6));
                tab.setBackground(indicator);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
