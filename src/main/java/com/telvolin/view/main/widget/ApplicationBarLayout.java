/*
 * Extends the material app bar so callers can ask whether it is fully expanded or fully collapsed.
 * Both constructors register one offset listener that rewrites two flags each time the offset
 * changes.
 */
package com.telvolin.view.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ApplicationBarLayout extends AppBarLayout {
    /**
     * Starts as expanded, before any offset has been reported.
     */
    private boolean isExpanded = true;
    private boolean isCollapsed = false;

    public ApplicationBarLayout(Context context) {
        super(context);
        init();
    }

    public ApplicationBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnOffsetChangedListener((OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Offsets run from 0 down to minus the total scroll range, so the absolute value
            // equals the range only when fully collapsed. Any value in between leaves both flags
            // false. If the range is 0, an offset of 0 matches this first test, so the bar reports
            // collapsed rather than expanded.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                isCollapsed = true;
                isExpanded = false;
            } else if (verticalOffset == 0) {
                isCollapsed = false;
                isExpanded = true;
            } else {
                isCollapsed = false;
                isExpanded = false;
            }
        });
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }
}
